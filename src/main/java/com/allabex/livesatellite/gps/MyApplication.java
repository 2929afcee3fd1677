package com.allabex.livesatellite.gps;

import android.app.Application;

import cc.AdjustHelper;

import exit.ExitDialog;

import ha.Checks;

import java.util.List;

import app.location.AppInitializer;

import app.prinerel.PrineRelManager;

import org.greenrobot.compassm.CompassModule;
import org.greenrobot.periodicnotification.PeriodicNotification;
import org.greenrobot.radarmap.RadarModule;
import org.greenrobot.speedgauge.SpeedGaugeModule;
import org.greenrobot.staticnotification.StaticNotification2;

import ads.FirebaseCpmTracker;
import ads.RemoteConfigHelper;

import u9.PairFactory;
import u9.ValuePair;

import v9.ListUtils;

import w4.ConfigDefaults;

public final class MyApplication extends Application {

    /**
     * Assigned in onCreate and null before it.
     */
    private static MyApplication instance;

    public static final MyApplication getInstance() {
        return instance;
    }

    public static final Companion Companion = new Companion();
    /**
     * Revenue thresholds 5 and 100, each paired with a string resource. They are passed to Adjust
     * with every revenue event.
     */
    private static final List cpmLevels = ListUtils.listOf(new ValuePair[]{PairFactory.create(5, R.string.adjust_cpm_5), PairFactory.create(100, R.string.adjust_cpm_100)});

    public static final class Companion {

        private Companion() {
        }

        /**
         * A call made before onCreate reaches the uninitialized-property check instead of getting
         * an instance.
         */
        public final MyApplication getApplication() {
            MyApplication application = MyApplication.getInstance();
            if (application != null) {
                return application;
            }
            Checks.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        /**
         * Every ad revenue event from splash, interstitial, native and exit ads is reported to
         * both Adjust and Firebase.
         */
        public final void trackRevenue(double revenue) {
            AdjustHelper.INSTANCE.trackRevenue(getApplication(), revenue, getCpmLevels());
            FirebaseCpmTracker.logRevenue(revenue);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so a revenue callback fired during the initialization below can already
        // reach getApplication.
        instance = this;
        // Adjust and remote config are set up before the ad network and before the feature modules
        // that receive ad handles.
        AdjustHelper.INSTANCE.init(this, R.string.adjust_app_token, null);
        RemoteConfigHelper.init(this, ConfigDefaults.Companion.get());
        PrineRelManager.init(this, "prinerel_app_id");
        PeriodicNotification.Companion.initWithDefaults(PeriodicNotification.Companion, this, R.string.periodic_notif_title, R.string.periodic_notif_text, R.drawable.notif_icon, null, 16, null);
        StaticNotification2.Companion.init(this, R.string.static_notif_title, R.string.static_notif_text, R.drawable.notif_icon);
        AppInitializer.Companion.init(this);
        ExitDialog.Companion.initWithDefaults(ExitDialog.Companion, InterstitialNativeBannerAds.INSTANCE, null, 2, null);
        // Each module gets its ad handles keyed by its own remote flag names.
        CompassModule.Companion.initWithDefaults(CompassModule.Companion, InterstitialNativeBannerAds.INSTANCE.interstitialFor("compass_inters_enabled"), InterstitialNativeBannerAds.INSTANCE.nativeFor("compass_native_enabled"), null, 4, null);
        RadarModule.Companion.initWithDefaults(RadarModule.Companion, this, InterstitialNativeBannerAds.INSTANCE.interstitialFor("radar_inters_enabled"), InterstitialNativeBannerAds.INSTANCE.nativeFor("radar_native_enabled"), null, 8, null);
        SpeedGaugeModule.Companion.init(InterstitialNativeBannerAds.INSTANCE.interstitialFor("speedgauge_inters_enabled"));
    }

    public static final List getCpmLevels() {
        return cpmLevels;
    }
}
