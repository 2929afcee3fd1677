/*
 * Drives AddLocationFragment, opened in "New" mode through LocationScreens' shared setup, along
 * each way it can reach a position. A grant given on TedPermission's screen leads to the device
 * fix. A denial leaves the grant-permission prompt shown. With GPS off, a turn-on dialog sends the
 * user to the location settings. With no access, the stub server's IP location centres the map.
 * Each test answers what the app asks, then reads the bottom prompt, the map centre and the saved
 * latitude.
 */
package location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.fragment.AddLocationFragment
import com.allabex.livesatellite.gps.fragment.LocationScreens
import com.allabex.livesatellite.gps.fragment.LocationScreens.app
import com.allabex.livesatellite.gps.fragment.LocationScreens.feedFix
import com.allabex.livesatellite.gps.fragment.LocationScreens.idle
import com.allabex.livesatellite.gps.fragment.LocationScreens.screen
import com.gun0912.tedpermission.TedPermissionActivity
import mapui.SatellitePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LocationPermissionFragmentTest {
    /**
     * Both location permissions, granted together when a test answers with a grant.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun setUp() = LocationScreens.setUp()

    /**
     * Returns the handle the tests pause, resume and ask for the current screen.
     */
    private fun openAddLocation() = LocationScreens.openAt(R.id.addLocationFragment, bundleOf("page_type" to "New"))

    /**
     * The bottom GPS info bar; whether it is shown tells if the screen still asks the user for
     * something.
     */
    private fun prompt(screen: AddLocationFragment) = screen.requireView().findViewById<View>(R.id.bottomGpsInfo)

    private fun promptText(screen: AddLocationFragment) = screen.requireView().findViewById<TextView>(R.id.pleaseTurnGps).text.toString()

    private fun mapCenter(screen: AddLocationFragment) = screen.requireView().findViewById<MapView>(R.id.map).mapCenter

    /** TedPermission's screen, opened by the request, answering with the given grant. */
    private fun answerPermissionRequest(grant: Int): TedPermissionActivity {
        // The request started TedPermission's activity; building that intent stands in for the
        // system opening it, and setup makes it issue the request read next.
        val ted = Robolectric.buildActivity(TedPermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val request = shadowOf(ted).lastRequestedPermission
        // A grant is recorded on the app before the result arrives, so later permission checks
        // agree with the answer; a denial leaves the app's permissions as they were.
        if (grant == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*location)
        // One result per requested permission, each equal to grant.
        ted.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { grant })
        // Runs what the answer posted before the test goes on.
        idle()
        return ted
    }

    @Test
    fun grantedPermissionGoesOnToTheDeviceFix() {
        val main = openAddLocation()
        // The main activity is paused while TedPermission's screen is in front and resumed after
        // the answer, as on a device.
        main.pause()
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED)
        main.resume()
        // The map centre and the saved last latitude must both follow this fix; the saved latitude
        // is a Float, hence the float tolerance below.
        feedFix(41.0082, 28.9784)
        val screen = main.screen() as AddLocationFragment
        assertFalse(prompt(screen).isShown)
        assertEquals(41.0082, mapCenter(screen).latitude, 1e-4)
        assertEquals(41.0082f, SatellitePrefs.instance.getLastSavedLat(app), 1e-4f)
    }

    @Test
    fun deniedPermissionShowsThePrompt() {
        val main = openAddLocation()
        main.pause()
        answerPermissionRequest(PackageManager.PERMISSION_DENIED)
        // TedPermission's denied message, with its settings path; the user closes it
        val denied = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.qw_cmn_default_permission_denied_msg), denied.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Closing the denied dialog ends TedPermission's flow, after which the screen must show
        // the grant-permission prompt.
        denied.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        main.resume()
        val screen = main.screen() as AddLocationFragment
        assertTrue(prompt(screen).isShown)
        assertEquals(app.getString(R.string.mn_lc_please_grant_location_permission), promptText(screen))
    }

    @Test
    fun gpsOffAsksToTurnItOnThenGoesOnWhenItIs() {
        // Access is granted but the GPS provider is off, so the screen must ask to turn GPS on
        // rather than for permission.
        shadowOf(app).grantPermissions(*location)
        shadowOf(LocationScreens.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = openAddLocation()
        val screen = main.screen() as AddLocationFragment
        assertEquals(app.getString(R.string.mn_lc_please_turn_on_gps), promptText(screen))
        // The dialog is a child fragment of the screen, looked up by its tag.
        val dialog = screen.childFragmentManager.findFragmentByTag("turn_on_gps_dialog") as TurnOnGpsDialogFragment
        dialog.requireView().findViewById<View>(R.id.yesButton).performClick()
        idle()
        // Tapping yes must start the location source settings for a result on the host activity.
        val settings = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        // GPS is turned on before the result comes back with RESULT_CANCELED, so the screen has to
        // go on although the settings screen returned no OK.
        shadowOf(LocationScreens.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(main.get()).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        feedFix(40.7128, -74.006)
        assertFalse(prompt(screen).isShown)
        assertEquals(-74.006, mapCenter(screen).longitude, 1e-4)
    }

    @Test
    fun withoutAccessTheIpLocationFromTheServerCentresTheMap() {
        // The stub server is up before the screen opens, so the IP lookup it makes gets an answer.
        StubServer.start()
        val main = openAddLocation()
        val screen = main.screen() as AddLocationFragment
        // Polls, running the main looper, until the saved latitude falls below 190f, and only then
        // reads the map centre.
        LocationScreens.idleUntil { SatellitePrefs.instance.getLastSavedLat(app) < 190f }
        // stubs/server/data/ip/locations.txt gives this machine's address 48.8584, 2.2945
        assertEquals(48.8584, mapCenter(screen).latitude, 1e-4)
        assertEquals(2.2945, mapCenter(screen).longitude, 1e-4)
        // The prompt stays shown, since there is still no location access.
        assertTrue(prompt(screen).isShown)
    }
}
