/*
 * Singleton ad manager for the exit flow. It offers no interstitial and builds a large native ad
 * in the exit layout. Each paid ad event goes to the application's shared revenue tracker.
 */
package com.allabex.livesatellite.gps;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.prinerel.NativeAdLoader;

import ads.BaseAdManager;
import ads.BorderedAd;
import ads.NativeAdType;

public final class ExitAds extends BaseAdManager {
    public static final ExitAds INSTANCE = new ExitAds();

    private ExitAds() {
    }

    /**
     * Forwards to MyApplication.Companion.trackRevenue, which reports the value to both Adjust and
     * Firebase.
     */
    private static final void reportExitRevenue(double revenue) {
        MyApplication.Companion.trackRevenue(revenue);
    }

    @Override
    protected ads.InterstitialLoader.InterstitialHandle createInterstitialLoader(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // No interstitial loader is built for the exit flow.
        return null;
    }

    @Override
    protected BorderedAd.AdHolder createNativeLoader(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new NativeAdLoader("exit_native", "prinerel_native_id", NativeAdType.NATIVE_LARGE, R.layout.exit_native_ad)
                .setRevenueListener(revenue -> ExitAds.reportExitRevenue(revenue))
                .initialize(activity);
    }
}
