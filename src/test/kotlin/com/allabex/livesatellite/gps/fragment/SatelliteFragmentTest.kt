/*
 * Opens the satellite screen with a saved last position and checks that its map uses the Satellite
 * tile source, is centred on that position within 1e-4 degrees and starts at zoom 17.
 */
package com.allabex.livesatellite.gps.fragment

import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.fragment.LocationScreens.app
import com.allabex.livesatellite.gps.fragment.LocationScreens.screen
import mapui.SatellitePrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SatelliteFragmentTest {
    @Test
    fun showsTheSatelliteMapAtTheSavedPosition() {
        LocationScreens.setUp()
        SatellitePrefs.instance.setLastSavedLat(app, 41.0082f)
        SatellitePrefs.instance.setLastSavedLong(app, 28.9784f)
        // The screen's root view is itself the MapView, so requireView is cast directly.
        val map = LocationScreens.openAt(R.id.satelliteFragment).screen().requireView() as MapView
        assertEquals("Satellite", map.tileProvider.tileSource.name())
        assertEquals(41.0082, map.mapCenter.latitude, 1e-4)
        assertEquals(28.9784, map.mapCenter.longitude, 1e-4)
        assertEquals(17.0, map.zoomLevelDouble, 0.0)
    }
}
