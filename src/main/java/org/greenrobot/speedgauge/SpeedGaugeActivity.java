/*
 * Shows the speed gauge screen. It inflates the gauge layout and then asks the configured
 * SpeedGaugeModule's ad provider for an interstitial handle bound to this activity.
 */
package org.greenrobot.speedgauge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.speed.SpeedGaugeBinding;

import ads.InterstitialLoader;

public final class SpeedGaugeActivity extends AppCompatActivity {

    private SpeedGaugeBinding binding;
    private InterstitialLoader.InterstitialHandle interstitial;

    private void initInterstitial() {
        interstitial = SpeedGaugeModule.Companion
                .requireInstance()
                .getModuleInters()
                .createLoader(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpeedGaugeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This throws IllegalStateException if SpeedGaugeModule.Companion.configure was not called
        // before the activity is created.
        initInterstitial();
    }
}
