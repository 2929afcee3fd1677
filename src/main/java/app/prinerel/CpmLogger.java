package app.prinerel;

import prinerel.sdk.listener.PrineRelFullScreenCallBack;

import android.util.Log;

abstract class CpmLogger {
    // Converts the per-impression revenue into a CPM value and forwards it to the listener.
    static void logCpm(PrineRelFullScreenCallBack.PrineRelImpressionData data,
                               CpmListener listener,
                               String eventSuffix) {
        // Null impression data or no listener means nothing is logged or reported.
        if(data != null && listener != null) {
            // Revenue is per impression, so multiplying by 1000 gives CPM, e.g. 0.0025 becomes
            // 2.5.
            final double cpm = data.Revenue * 1000;
            Log.d("QW_PrineRelCpmUtils", "Logged cpm value: " + cpm + " for " + eventSuffix);
            listener.reportCpm(cpm);
        }
    }
}
