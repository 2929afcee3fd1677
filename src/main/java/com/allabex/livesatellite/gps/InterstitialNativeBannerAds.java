/*
 * Singleton ad manager shared by the feature modules. For a given activity it builds an
 * interstitial loader and a native-banner loader, and each loader reports paid events to the
 * application's revenue tracker. MyApplication turns this manager into show providers and native
 * binders, each keyed by its own feature string, for the compass, radar and speed gauge modules.
 */
package com.allabex.livesatellite.gps;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.prinerel.InterstitialLoader;
import app.prinerel.NativeAdLoader;

import ads.BaseAdManager;
import ads.BorderedAd;
import ads.NativeAdType;

public final class InterstitialNativeBannerAds extends BaseAdManager {
    public static final InterstitialNativeBannerAds INSTANCE = new InterstitialNativeBannerAds();

    private InterstitialNativeBannerAds() {
    }

    /**
     * The interstitial and banner revenue hooks both forward to the same tracker, so both ad kinds
     * are counted the same way.
     */
    private static final void reportInterstitialRevenue(double revenue) {
        MyApplication.Companion.trackRevenue(revenue);
    }

    private static final void reportNativeBannerRevenue(double revenue) {
        MyApplication.Companion.trackRevenue(revenue);
    }

    @Override
    protected ads.InterstitialLoader.InterstitialHandle createInterstitialLoader(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each call builds a new loader bound to the given activity.
        return new InterstitialLoader("inters_all_enabled", "prinerel_inters_id")
                .setRevenueListener(revenue -> InterstitialNativeBannerAds.reportInterstitialRevenue(revenue))
                .initialize(activity);
    }

    @Override
    protected BorderedAd.AdHolder createNativeLoader(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new NativeAdLoader("prinerel_app_id", "prinerel_native_banner_id", NativeAdType.NATIVE_BANNER)
                .setRevenueListener(revenue -> InterstitialNativeBannerAds.reportNativeBannerRevenue(revenue))
                .initialize(activity);
    }
}
