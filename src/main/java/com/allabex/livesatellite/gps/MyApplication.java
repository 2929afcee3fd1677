/*
 * Application entry point. It stores itself as a process-wide instance, then sets up analytics,
 * remote config, the ad SDK, notifications, location and the feature modules. Feature modules get
 * their ad providers from the shared ad managers here, before any activity runs. The Companion's
 * trackRevenue sends every ad revenue value to Adjust, along with the CPM threshold list, and to
 * Firebase.
 */
package com.allabex.livesatellite.gps;

import android.app.Application;

import cc.AdjustHelper;

import exit.ExitDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.location.LocationModule;

import app.prinerel.PrineRelManager;

import org.greenrobot.compassm.CompassModule;
import org.greenrobot.periodicnotification.PeriodicNotificationConfig;
import org.greenrobot.radarmap.RadarMapModule;
import org.greenrobot.speedgauge.SpeedGaugeModule;
import org.greenrobot.staticnotification.StaticNotificationConfig;

import ads.FirebaseCpmTracker;
import ads.RemoteConfigHelper;

import appcontext.AppContextHolder;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import w4.ConfigDefaults;

public class MyApplication extends Application {

    /**
     * Null until onCreate assigns it; getApplication throws if it is read before then.
     */
    private static MyApplication instance;

    public static final MyApplication getInstance() {
        return instance;
    }

    public static final Companion Companion = new Companion();
    /**
     * Pairs each CPM threshold, 5 and 100, with a string resource; the whole list goes to
     * AdjustHelper on every revenue report.
     */
    private static final List cpmLevels = CollectionsKt.listOf(new Pair[]{TuplesKt.to(5, R.string.adjust_cpm_5), TuplesKt.to(100, R.string.adjust_cpm_100)});

    public static final class Companion {

        private Companion() {
        }

        public final MyApplication getApplication() {
            MyApplication application = MyApplication.getInstance();
            if (application != null) {
                return application;
            }
            // This throws UninitializedPropertyAccessException naming "instance", so the return
            // below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void trackRevenue(double revenue) {
            AdjustHelper.INSTANCE.trackRevenue(getApplication(), revenue, getCpmLevels());
            FirebaseCpmTracker.logRevenue(revenue);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything initialised below which calls getApplication or trackRevenue
        // finds the instance.
        instance = this;
        AppContextHolder.appContext = this;
        AdjustHelper.INSTANCE.init(this, R.string.adjust_app_token, null);
        RemoteConfigHelper.init(this, ConfigDefaults.Companion.get());
        PrineRelManager.init(this, "prinerel_app_id");
        // Mask 16 marks the fifth argument as omitted, so its default applies instead of the null
        // passed there.
        PeriodicNotificationConfig.Companion.initialize$default(PeriodicNotificationConfig.Companion, this, R.string.periodic_notif_title, R.string.periodic_notif_text, R.drawable.notif_icon, null, 16, null);
        StaticNotificationConfig.Companion.setup(this, R.string.static_notif_title, R.string.static_notif_text, R.drawable.notif_icon);
        LocationModule.INSTANCE.init(this);
        // ExitDialog gets ExitAds as its ad manager; mask 2 leaves the second argument at its
        // default.
        ExitDialog.Companion.initDefaults(ExitDialog.Companion, ExitAds.INSTANCE, null, 2, null);
        // Each module gets providers built from its own key strings, e.g. compass_inters_enabled
        // and compass_native_enabled.
        CompassModule.Companion.initWithDefaults(CompassModule.Companion, InterstitialNativeBannerAds.INSTANCE.createShowProvider("compass_inters_enabled"), InterstitialNativeBannerAds.INSTANCE.createNativeBinder("compass_native_enabled"), null, 4, null);
        RadarMapModule.Companion.initialize$default(RadarMapModule.Companion, this, InterstitialNativeBannerAds.INSTANCE.createShowProvider("radar_inters_enabled"), InterstitialNativeBannerAds.INSTANCE.createNativeBinder("radar_native_enabled"), null, 8, null);
        SpeedGaugeModule.Companion.configure(InterstitialNativeBannerAds.INSTANCE.createShowProvider("speedgauge_inters_enabled"));
    }

    public static final List getCpmLevels() {
        return cpmLevels;
    }
}
