package com.allabex.livesatellite.gps.fragment

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.Fragment
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.allabex.livesatellite.gps.MainActivity
import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.room.AppDatabase
import com.allabex.livesatellite.gps.room.SavedLocationRepository
import com.gun0912.tedpermission.provider.TedPermissionProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Test helpers: the app's main screen opened at a destination of its graph, and a fed device fix. */
object LocationScreens {
    val app get() = RuntimeEnvironment.getApplication()

    /** What the system sets up (the manifest's provider), and a database of this test's own. */
    fun setUp() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        AppDatabase.getInstance()?.close()
        AppDatabase.setInstance(null)
        app.deleteDatabase("saved_location_database")
        SavedLocationRepository.setInstance(null)
        // the view models' factory is kept statically with the first test's application (and its database): drop it
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    /** MainActivity opened at a destination of its nav graph, as a deep link into the graph opens it. */
    fun openAt(destination: Int, args: Bundle? = null): ActivityController<MainActivity> {
        val intent = Intent(app, MainActivity::class.java)
            .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(R.id.nav_graph, destination))
            .putExtra(NavController.KEY_DEEP_LINK_EXTRAS, args)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent)
        shadowOf(main.get()).setCallingPackage(app.packageName) // the graph takes deep links from the app itself
        return main.setup().also { idle() }
    }

    /** The screen the nav host shows. */
    fun ActivityController<MainActivity>.screen(): Fragment =
        get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, frames included, until check holds (some answers come from other threads). */
    fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun feedFix(lat: Double, lon: Double) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }
}
