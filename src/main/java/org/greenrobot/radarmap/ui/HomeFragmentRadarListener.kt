package org.greenrobot.radarmap.ui

import android.location.Location
import android.view.View
import ads.TestDeviceChecker
import model.RadarItem
import org.greenrobot.radarmap.util.RadarService

class HomeFragmentRadarListener(private val fragment: HomeFragment) : RadarService.RadarServiceListener {
    override fun onLocationChanged(location: Location) {
        if (TestDeviceChecker.isFragmentGone(fragment)) return
        fragment.updateLocation(location)
    }

    override fun onRadarsFound(radarList: List<RadarItem>) {
        if (TestDeviceChecker.isFragmentGone(fragment)) return

        fragment.radars = radarList
        // An empty list throws here, so callers must deliver at least one radar; the first one
        // becomes the selection.
        fragment.selectedRadar = radarList[0]
        fragment.radarAdapter.updateItems(radarList)
        fragment.binding.speedLimitTv.text =
            fragment.selectedRadar!!.speedLimit.toString()

        // Take the previous batch of markers off the map, then drop the list
        for (radarMarker in fragment.radarMarkers) {
            radarMarker.remove(fragment.binding.map)
        }
        fragment.binding.map.invalidate()
        fragment.radarMarkers.clear()
        fragment.binding.loadingLayout.visibility = View.GONE
        fragment.addRadarMarkers(radarList)
        // Location info is refreshed only on the first result, before dataReady is set.
        if (!fragment.dataReady) {
            fragment.showLocationInfo()
            fragment.dataReady = true
        }
    }
}
