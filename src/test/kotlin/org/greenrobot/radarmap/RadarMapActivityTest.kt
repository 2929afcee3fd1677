/*
 * Runs RadarMapActivity against one real RadarService and simulated GPS fixes. It checks the speed
 * panel, the alert sound, the radar list and the map markers as the car passes a camera at 40 and
 * then 70 km/h. setUp hands the service's binder to bindService. Each test runs the service's
 * start command by hand, because Robolectric records started services without running them. Every
 * fix goes through drive, which first advances the clock by a second.
 */
package org.greenrobot.radarmap

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.allabex.livesatellite.gps.R
import org.greenrobot.radarmap.util.RadarService
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RadarMapActivityTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The single service controller; setUp creates it and each test runs its start command.
     */
    private val service = Robolectric.buildService(RadarService::class.java)
    /**
     * Every MediaPlayer the app creates, collected by the create listener so the tests can read
     * the alert player's state.
     */
    private val players = mutableListOf<MediaPlayer>()

    /** What the device and its host give the screen: location access, the alert sound, the service run. */
    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Robolectric has no media info of its own; giving every source 300 ms lets players
        // prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Any bindService to RadarService's component gets this instance's binder, so the activity
        // talks to the same service the test starts.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadarService::class.java), service.create().get().onBind(null))
    }

    private fun drive(lat: Double, lon: Double, kmh: Int) {
        // Advancing the clock first keeps consecutive fixes one second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            bearing = 52f
            // Speed is in m/s: 40 km/h / 3.6 ≈ 11.11 m/s, which the screen must show back as "40".
            speed = kmh / 3.6f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Delivers the fix and runs what it posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun drivingPastACameraListsItAndWarnsAboveItsLimit() {
        // A plain activity acts as the caller; openRadarMap starts the radar map from it, and the
        // started intent is then built into RadarMapActivity.
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RadarMapModule::Companion.get().openRadarMap(home)
        val map = Robolectric.buildActivity(RadarMapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the screen started its service: the host runs it
        assertEquals(RadarService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        service.startCommand(0, 1)

        drive(48.8520, 2.2830, 40)
        val text = { id: Int -> map.findViewById<TextView>(id).text.toString() }
        // At 40 km/h under a limit of 50, the description reads "your speed" and the alert player
        // is only prepared.
        assertEquals("50", text(R.id.speedLimitTv))
        assertEquals("40", text(R.id.yourSpeedTv))
        assertEquals(app.getString(R.string.mn_rm_your_speed), text(R.id.speedDescTv))
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(players.single()).state)
        val list = map.findViewById<RecyclerView>(R.id.radarListRecyclerView)
        // The list has no real window; measuring and laying it out at 1000×2000 makes it bind
        // rows, so position 0 has a view.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The nearest listed radar is 523 m ahead.
        assertEquals(app.getString(R.string.mn_rm_radar_in_x, "523"), first.findViewById<TextView>(R.id.distanceTV).text.toString())

        drive(48.8530, 2.2845, 70)
        // At 70 km/h over the 50 limit, the description turns to slow down and the alert starts;
        // single() also asserts that no second player was created.
        assertEquals(app.getString(R.string.mn_rm_slow_down), text(R.id.speedDescTv))
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.single()).state)
        // the map follows the car
        assertEquals(48.8530, map.findViewById<MapView>(R.id.map).mapCenter.latitude, 1e-4)
        // the car's marker and the markers of the radars listed now, none left from before
        assertEquals(list.adapter!!.itemCount + 1, map.findViewById<MapView>(R.id.map).overlays.count { it is Marker })
    }

    @Test
    fun theRadarMapsOtherScreenKeepsOneMarkerForTheCar() {
        // start_destination "destination_home" opens the activity straight on its other
        // destination rather than through openRadarMap.
        val intent = Intent(app, RadarMapActivity::class.java).putExtra("start_destination", "destination_home")
        val screen = Robolectric.buildActivity(RadarMapActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        service.startCommand(0, 1)
        val map = screen.findViewById<MapView>(R.id.map)
        val list = screen.findViewById<RecyclerView>(R.id.radarListRecyclerView)
        drive(48.8520, 2.2830, 40)
        drive(48.8530, 2.2845, 70)
        // After two fixes, there is one marker per listed radar plus one for the car, so none
        // remain from the first fix.
        assertEquals(list.adapter!!.itemCount + 1, map.overlays.count { it is Marker })
        // Exactly one marker sits at the last fix's latitude with its info window open: the car's.
        assertEquals(1, map.overlays.count { it is Marker && it.position.latitude == 48.8530 && it.isInfoWindowShown })
    }
}
