/*
 * Splash screen that shows loading and logo images until the splash base class reports completion.
 * It then picks the next screen: onboarding while it is still due, otherwise the main screen. If
 * interstitials are blocked, that screen starts at once. Otherwise the choice goes to an app-open
 * ad loader that shows its ad and then launches the screen. The ad step is packaged as a
 * no-argument function and run through StartupGate.
 */
package com.allabex.livesatellite.gps;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.allabex.livesatellite.gps.onboarding.OnboardingActivity;

import app.splash.BaseSplashActivity;

import kotlin.jvm.functions.Function0;

import onboarding.OnboardingPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import hc.StartupGate;

import app.prinerel.AppOpenLoader;

import ads.TestDeviceChecker;

import kotlin.Unit;

import ui.binding.ActivityInitialBinding;

public final class InitialActivity extends BaseSplashActivity {
    private ActivityInitialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityInitialBinding binding = ActivityInitialBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setContentView(binding.getRoot());
        // Glide loads both drawables off the main thread and ties each request to this activity's
        // lifecycle.
        Glide.with(this).load(R.drawable.bg_loading).into(binding.loadingImage);
        Glide.with(this).load(R.drawable.app_logo).into(binding.logoImage);
    }

    /**
     * Onboarding wins whenever OnboardingPrefs says it should still be shown; every other case
     * goes to MainActivity.
     */
    private final Intent getStartIntent() {
        return OnboardingPrefs.INSTANCE.shouldShow(this)
                ? new Intent(this, OnboardingActivity.class)
                : new Intent(this, MainActivity.class);
    }

    @Override
    public void onSplashComplete() {
        // The destination is decided once, before any ad runs, and is handed to the ad loader in
        // showOrLaunch.
        final Intent intent = getStartIntent();
        // Wrapped as a Kotlin Function0 so StartupGate can call it; invoke returns Unit to match
        // that no-result signature.
        final class SplashAdStep extends Lambda implements Function0 {
            SplashAdStep() {
                super(0);
            }

            public final void showSplashAd() {
                // When ads are disabled the chosen screen starts at once, with no ad.
                if (TestDeviceChecker.isInterstitialBlocked()) {
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back on the next screen
                    // does not return here.
                    finish();
                    return;
                }
                // The same intent is passed to showOrLaunch, so the loader launches the chosen
                // screen itself rather than this method.
                new AppOpenLoader("appopen_splash_enabled", "prinerel_appopen_id")
                        .setRevenueListener(revenue -> MyApplication.Companion.trackRevenue(revenue))
                        .initialize(InitialActivity.this)
                        .showOrLaunch("splash_inters", InitialActivity.this, "appopen_splash_enabled", intent);
            }

            @Override
            public Object invoke() {
                showSplashAd();
                return Unit.INSTANCE;
            }
        }
        StartupGate.INSTANCE.run(this, new SplashAdStep());
    }
}
