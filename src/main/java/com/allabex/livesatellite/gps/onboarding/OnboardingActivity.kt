/*
 * Plugs this app's pages, views and ads into the shared onboarding base. After the base's onCreate
 * it wires the dots indicator and the next button, and it gives the base three page providers and
 * the main screen as the place onboarding ends. The base calls the overrides below, and
 * setLastPageState swaps the button label between next and the last-page text.
 */
package com.allabex.livesatellite.gps.onboarding

import ads.AdProvider
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.allabex.livesatellite.gps.InterstitialNativeBannerAds
import com.allabex.livesatellite.gps.MainActivity
import com.allabex.livesatellite.gps.R
import onboarding.OnboardingConfig
import util.Provider

/**
 * The app's onboarding: three pages with dots and a next button, then the main screen.
 */
class OnboardingActivity : onboarding.OnboardingActivity() {
    private lateinit var nextButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lookups below need the activity's layout, and this class sets none itself, so they
        // come after super.onCreate.
        super.onCreate(savedInstanceState)
        setDotsIndicator(findViewById(R.id.onboarding_dots))
        nextButton = findViewById(R.id.onboarding_next)
        nextButton.setOnClickListener { goToNextPage() }
    }

    override fun createHomeIntent() = Intent(this, MainActivity::class.java)

    override fun createPageList(): List<Any?> = listOf(
        page(R.drawable.onboarding_background_1, R.string.onboarding_title_1, R.string.onboarding_text_1, R.raw.onboarding_animation_1, 0),
        page(R.drawable.onboarding_background_2, R.string.onboarding_title_2, R.string.onboarding_text_2, R.raw.onboarding_animation_2, 1),
        page(R.drawable.onboarding_background_3, R.string.onboarding_title_3, R.string.onboarding_text_3, R.raw.onboarding_animation_3, 2),
    )

    /**
     * Each page is wrapped in a Provider, so its fragment is built only when the provider runs.
     * position is the page's index, 0 to 2 in createPageList.
     */
    private fun page(drawable: Int, title: Int, text: Int, lottie: Int, position: Int) =
        Provider { OnboardingFragment.newInstance(drawable, title, text, lottie, position) }

    override fun getInterstitialConfig(): AdProvider = InterstitialNativeBannerAds.INSTANCE.createShowProvider("inters_tut_enabled")

    override fun createConfig(): OnboardingConfig = OnboardingConfig.Builder().build()

    /**
     * nextButton is lateinit, so this must not be called before onCreate has assigned it.
     */
    override fun setLastPageState(enabled: Boolean) {
        nextButton.setText(if (enabled) R.string.mn_onboarding_last_page_button_text else R.string.mn_onboarding_next)
    }

    override fun onPageSelected(position: Int) {
    }
}
