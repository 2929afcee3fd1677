/*
 * Hosts the radar map navigation graph above a bottom native ad. onCreate inflates the binding and
 * sets it as the content view before initDependencies runs. initDependencies creates the
 * interstitial handle from RadarMapModule, binds the native ad and builds the navigation graph.
 * The graph's start destination comes from the "start_destination" intent extra. The binding and
 * layout must exist first, because both setup steps read views from them.
 */
package org.greenrobot.radarmap

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import ads.InterstitialLoader
import ads.NativeAdStyle
import ads.TestDeviceChecker
import com.allabex.livesatellite.gps.R
import app.res4.IdRes
import app.res4.ViewIds
import radar.databinding.RadarMapActivityBinding

class RadarMapActivity : AppCompatActivity() {

    private lateinit var binding: RadarMapActivityBinding

    private lateinit var interstitial: InterstitialLoader.InterstitialHandle

    private fun initDependencies() {
        interstitial = RadarMapModule.getInstance().moduleInters.createLoader(this)
        setupAds()
        setupNavGraph()
    }

    /**
     * Maps the extra to a fragment id. For example, "destination_home_mortys" gives
     * mortysHomeFragment, while a missing or unknown value falls back to homeFragment.
     */
    private fun startDestinationId(): Int {
        return when (intent?.getStringExtra("start_destination")) {
            "destination_home" -> {
                ViewIds.homeFragment
            }
            "destination_home_mortys" -> {
                ViewIds.mortysHomeFragment
            }
            else -> {
                ViewIds.homeFragment
            }
        }
    }

    private fun setupAds() {
        // Uses the style configured on the module when present, otherwise a default style with
        // title and body.
        val style = RadarMapModule.getInstance().nativeAdStyle
            ?: NativeAdStyle.Builder(this).withTitle().withBody().build()
        RadarMapModule.getInstance().moduleNative
            .bindNativeAd(this, binding.llBottomAdContainer, style)

        // The ad is bound in every case. Only the container's visibility depends on the
        // test-device check, which hides it when ads are blocked.
        binding.llBottomAdContainer.visibility =
            if (!TestDeviceChecker.shouldBlockAds(this)) View.VISIBLE else View.GONE
    }

    private fun setupNavGraph() {
        val navHost =
            supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        val inflater = navHost.navController.navInflater
        val navGraph = inflater.inflate(IdRes.mn_rm_navigation)
        // The start destination is set before the graph is assigned, because assigning the graph
        // to the controller navigates to its start destination.
        navGraph.setStartDestination(startDestinationId())
        navHost.navController.graph = navGraph
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Replaces the default exit animation with a left-to-right slide after the back navigation
        // has been handled.
        overridePendingTransition(R.anim.qw_cmn_from_left, R.anim.qw_cmn_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RadarMapActivityBinding.inflate(layoutInflater)
        // The layout must be attached before initDependencies, because setupNavGraph looks up the
        // nav host fragment inside it.
        setContentView(binding.root)
        initDependencies()
    }

    companion object
}
