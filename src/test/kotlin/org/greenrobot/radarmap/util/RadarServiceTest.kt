/*
 * Starts RadarService directly and records every radar list it reports to its listener. Two GPS
 * fixes at the same spot with opposite headings check which cameras the service keeps: those
 * ahead, or those beyond 1500 m, nearest first and at most 20.
 */
package org.greenrobot.radarmap.util

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import model.RadarItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RadarServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A GPS fix, one second after the last, as the device would report it. */
    private fun fix(lat: Double, lon: Double, heading: Float) {
        // Advancing the clock first keeps the fixes one second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            // 52° points north-east; 232° (52 + 180) is the reverse.
            bearing = heading
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Delivers the fix so the service reports before the assertions read found.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun keepsCamerasAheadOrBeyond1500mNearestFirstAtMost20() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val found = mutableListOf<List<RadarItem>>()
        val service = Robolectric.buildService(RadarService::class.java).create().startCommand(0, 1).get()
        service.setListener(object : RadarService.RadarServiceListener {
            override fun onLocationChanged(lastLocation: Location) {}
            override fun onRadarsFound(radars: List<RadarItem>) {
                // toList keeps a copy of each report, so what is recorded stays as received even
                // if the service reuses the list.
                found += radars.toList()
            }
        })

        // heading north-east on the Quai de Grenelle: its camera lies 523 m ahead, another 310 m to the west
        fix(48.8520, 2.2830, 52f)
        val ahead = found.last()
        // The nearest kept camera is the one ahead, at longitude 2.2876, latitude 48.8556.
        assertEquals(2.2876 to 48.8556, ahead[0].x to ahead[0].y)
        // The western camera is near and not ahead, so it must be filtered out.
        assertTrue(ahead.none { it.x to it.y == 2.2790 to 48.8530 })
        // More cameras qualify than the cap, so exactly 20 come back.
        assertEquals(20, ahead.size)
        // Distances must already be in ascending order.
        assertEquals(ahead.map { it.distance!! }.sorted(), ahead.map { it.distance!! })

        // turned around: the camera is now behind, the far ones stay
        fix(48.8520, 2.2830, 232f)
        // Behind and within 1500 m now, the former camera ahead drops out, and every camera kept
        // is a far one.
        assertTrue(found.last().none { it.x to it.y == 2.2876 to 48.8556 })
        assertTrue(found.last().all { it.distance!! > 1500 })
    }
}
