package org.greenrobot.radarmap.ui

import ads.TestDeviceChecker
import android.location.Location
import android.view.View
import org.greenrobot.radarmap.util.RadarService
import model.RadarItem

// Receives location and radar updates from RadarService and shows them in the fragment.
class MortysHomeRadarListener(private val fragment: MortysHomeFragment) : RadarService.RadarServiceListener {

    override fun onLocationChanged(location: Location) {
        // Drop the update once the fragment is gone, because the steps below write to its binding.
        if (TestDeviceChecker.isFragmentGone(fragment)) return
        fragment.updateLocation(location)
    }

    override fun onRadarsFound(radars: List<RadarItem>) {
        if (TestDeviceChecker.isFragmentGone(fragment)) return
        fragment.radars = radars
        fragment.radar = radars[0]
        fragment.radarAdapter.updateItems(radars)

        val binding = fragment.binding
        binding.speedLimitTv.text = fragment.radar!!.speedLimit.toString()

        for (marker in fragment.radarMarkers) marker.remove(binding.map)
        binding.map.invalidate()
        fragment.radarMarkers.clear()

        binding.loadingLayout.visibility = View.GONE
        fragment.addRadarMarkers(radars)

        // Only the first radar result triggers showRadarInfo. firstFix then stays true, so
        // later results only refresh the list and the markers.
        if (!fragment.firstFix) {
            fragment.showRadarInfo()
            fragment.firstFix = true
        }
    }
}
