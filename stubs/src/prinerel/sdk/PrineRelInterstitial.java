/* Stand-in for the PrineRel ad SDK's interstitial and app-open ad (see prinerel.sdk.base.PrineRel). */
package prinerel.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.listener.PrineRelFullScreenCallBack;

public class PrineRelInterstitial {
    static final int NO_FILL = 400;
    private final String zoneId;
    private final PrineRelFullScreenCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PrineRelInterstitial(Activity activity, String zoneId, PrineRelFullScreenCallBack callBack) {
        this.zoneId = zoneId;
        this.callBack = callBack;
    }

    public void refreshAd(boolean showWhenReady) {
        handler.postDelayed(() -> {
            if (PrineRel.fillAds) callBack.onReady(zoneId, 0);
            else callBack.onFail(NO_FILL);
        }, PrineRel.loadDelayMs);
    }

    public void show(String tag) {
        handler.post(() -> callBack.onShown(zoneId));
        handler.post(() -> callBack.onDismiss(zoneId));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
