package org.greenrobot.radarmap.ui

import ads.AdUtils
import android.location.Location
import android.view.View
import org.greenrobot.radarmap.util.RadarService
import radar.RadarItem

// Receives location and radar updates from RadarService and shows them in the fragment.
class MortysHomeRadarListener(private val fragment: MortysHomeFragment) : RadarService.RadarServiceListener {

    override fun onLocationChanged(location: Location) {
        // Drop the update once the fragment is gone, because the steps below write to its binding.
        if (AdUtils.isFragmentGone(fragment)) return
        fragment.updateLocationFrom(location)
    }

    override fun onRadarsFound(radars: List<RadarItem>) {
        if (AdUtils.isFragmentGone(fragment)) return
        fragment.radars = radars
        fragment.radar = radars[0]
        fragment.radarAdapter.updateItems(radars)

        val binding = fragment.binding
        binding.speedLimitTv.text = fragment.radar!!.speedLimit.toString()

        for (marker in fragment.radarMarkers) marker.addTo(binding.map)
        binding.map.invalidate()
        fragment.radarMarkers.clear()

        binding.loadingLayout.visibility = View.GONE
        fragment.addRadarMarkersOf(radars)

        // Only the first radar result triggers refreshRadarInfo. firstFix then stays true, so
        // later results only refresh the list and the markers.
        if (!fragment.firstFix) {
            fragment.refreshRadarInfo()
            fragment.firstFix = true
        }
    }
}
