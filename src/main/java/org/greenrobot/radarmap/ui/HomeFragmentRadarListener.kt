package org.greenrobot.radarmap.ui

import android.location.Location
import android.view.View
import ads.TestDeviceChecker
import model.RadarItem
import org.greenrobot.radarmap.util.RadarService

class HomeFragmentRadarListener(private val fragment: HomeFragment) : RadarService.RadarServiceListener {
    override fun onLocationChanged(location: Location) {
        if (TestDeviceChecker.isFragmentGone(fragment)) return
        fragment.applyLocation(location)
    }

    override fun onRadarsFound(radarList: List<RadarItem>) {
        if (TestDeviceChecker.isFragmentGone(fragment)) return

        fragment.radars = radarList
        // An empty list throws here, so callers must deliver at least one radar; the first one
        // becomes the selection.
        fragment.selectedRadar = radarList[0]
        fragment.radarAdapter.submitList(radarList)
        fragment.binding.speedLimitTv.text =
            fragment.selectedRadar!!.speedLimit.toString()

        // Hand every pending marker to the map view, then drop the pending list
        for (radarMarker in fragment.radarMarkers) {
            radarMarker.addTo(fragment.binding.map)
        }
        fragment.binding.map.invalidate()
        // Cleared after adding so a later call does not add the same markers twice.
        fragment.radarMarkers.clear()
        fragment.binding.loadingLayout.visibility = View.GONE
        fragment.applyRadars(radarList)
        // Location info is refreshed only on the first result after isDataReady is set.
        if (!fragment.isDataReady) {
            fragment.refreshLocationInfo()
            fragment.isDataReady = true
        }
    }
}
