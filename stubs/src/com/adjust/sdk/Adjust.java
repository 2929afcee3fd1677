/*
 * Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android is not served here). Nothing is sent
 * anywhere: the start, events and ad revenue are only logged (tag "Adjust").
 */
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void initSdk(AdjustConfig config) {
        Log.i("Adjust", "init " + config.appToken + " (" + config.environment + ")");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "event " + event.eventToken);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.i("Adjust", "ad revenue " + adRevenue.revenue + " " + adRevenue.currency + " (" + adRevenue.source + ")");
    }
}
