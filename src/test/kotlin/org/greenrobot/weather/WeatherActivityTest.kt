/*
 * Runs WeatherActivity and MortysWeatherFragment against the local stub server. With a coarse
 * location grant, the device fix picks the place; without one, the IP location does. The tests
 * read the current conditions, the hourly and daily forecasts, the location bar's permission and
 * settings flow, late answers reaching closed screens, and the error toast. Answers arrive while
 * real time passes, so every test polls with idleUntil rather than idling the looper once.
 */
package org.greenrobot.weather

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.allabex.livesatellite.gps.R
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import network.HttpClientHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class WeatherActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The stub server is started before each test, ahead of any screen's requests.
        StubServer.start()
    }

    /**
     * Polls for up to 5 s of real time. Each round sleeps 20 ms so work on other threads can
     * progress, then runs the main looper's tasks. It returns once check holds or the time is up,
     * without failing itself; the assertions after it report a miss.
     */
    private fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Grants coarse location only, turns the GPS provider on and posts one fix; it must run before
     * a screen reads the position.
     */
    private fun deviceAt(lat: Double, lon: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
        })
    }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun deviceLocationShowsCurrentWeatherAndForecast() {
        deviceAt(51.51, -0.12)
        val weather = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        val days = weather.findViewById<RecyclerView>(R.id.dayRV)
        // Waits until both the daily list's adapter and the temperature text are set from the
        // answers.
        idleUntil { days.adapter != null && weather.text(R.id.degreeTv).isNotEmpty() }
        // London in the weather server's data: 14.1 °C, feels like 13.2, wind 5.4 m/s, rain
        assertEquals("14°", weather.text(R.id.degreeTv))
        assertEquals("13°", weather.text(R.id.feelsLikeTv))
        assertEquals("5.4 m/s", weather.text(R.id.windNumberTv))
        assertEquals(app.getString(R.string.mn_weather_rainy), weather.text(R.id.weatherDescriptionTv))
        // The hourly list holds 8 entries.
        assertEquals(8, weather.findViewById<RecyclerView>(R.id.hourlyRV).adapter!!.itemCount)
    }

    @Test
    fun withoutPermissionTheIpLocationIsUsedAndTheForecastGroupedByDay() {
        val weather = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        val days = weather.findViewById<RecyclerView>(R.id.dayRV)
        idleUntil { days.adapter != null && weather.text(R.id.degreeTv).isNotEmpty() }
        // the IP service places this machine in Paris: 18.4 °C, scattered clouds; region and city from the geocoder
        assertEquals("18°", weather.text(R.id.degreeTv))
        assertEquals("Île-de-France / Paris", weather.text(R.id.locationName))
        assertEquals(app.getString(R.string.mn_weather_cloudy), weather.text(R.id.weatherDescriptionTv))

        // The test fetches the same forecast through the app's client, for the IP location's
        // coordinates, to build the expected rows.
        val steps = HttpClientHolder.client.getForecast("48.8584", "2.2945", "").execute().body()!!.list
        // The first 10 characters of dt_txt are the yyyy-MM-dd part, so the steps are grouped into
        // one entry per calendar day.
        val byDate = steps.groupBy { it.dt_txt.substring(0, 10) }
        // One row per distinct date.
        assertEquals(byDate.size, days.adapter!!.itemCount)
        // Measuring and laying out the list makes it bind rows, so positions 0 and 1 have views.
        days.measure(0, 0)
        days.layout(0, 0, 1000, 4000)
        val row = { i: Int -> days.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals(app.getString(R.string.mn_weather_today), row(0).findViewById<TextView>(R.id.dayNameTv).text.toString())
        val second = byDate.values.elementAt(1)
        // The expected min is the lowest temp_min of that day's steps, cut by toInt: steps of 11.8
        // and 12.3 give "11°".
        assertEquals("${second.minOf { it.main.temp_min }.toInt()}°", row(1).findViewById<TextView>(R.id.minDegreeTv).text.toString())
        assertEquals("${second.maxOf { it.main.temp_max }.toInt()}°", row(1).findViewById<TextView>(R.id.maxDegreeTv).text.toString())
    }

    @Test
    fun locationBarAsksPermissionThenOpensLocationSettingsAndLoadsOnReturn() {
        // Sets up TedPermission's content provider, as the system does at process start, before
        // the location bar's request goes through TedPermission.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        // GPS is off, so after the grant the screen must send the user to the location settings.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val screen = Robolectric.buildActivity(WeatherActivity::class.java).setup()
        val weather = screen.get()
        // Waits for the IP-based weather before tapping the location bar.
        idleUntil { weather.text(R.id.degreeTv).isNotEmpty() }
        weather.findViewById<View>(R.id.locationBar).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // TedPermission's screen asks; the user grants, with GPS still off
        val ted = Robolectric.buildActivity(TedPermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val request = shadowOf(ted).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // A fresh IntArray holds zeros, and 0 is PERMISSION_GRANTED, so every requested permission
        // is answered as granted.
        ted.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        shadowOf(Looper.getMainLooper()).idle()
        // Other activities may have been started first; the sequence reads them in order until the
        // location settings intent, and first throws NoSuchElementException if none is left.
        val settings = generateSequence { shadowOf(weather).nextStartedActivityForResult }
            .first { it.intent.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS }

        // back from the settings with GPS on: the device's position (London) is loaded
        deviceAt(51.51, -0.12)
        shadowOf(weather).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idleUntil { weather.text(R.id.degreeTv) == "14°" }
        assertEquals("14°", weather.text(R.id.degreeTv))
    }

    @Test
    fun compactWeatherShowsTheSamePlace() {
        // A plain FragmentActivity hosts the compact fragment in android.R.id.content; commitNow
        // attaches it at once.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MortysWeatherFragment()).commitNow()
        idleUntil { host.text(R.id.degreeTv).isNotEmpty() }
        // The compact view formats differently: "18°C" for the temperature, and feels-like without
        // a degree sign.
        assertEquals("18°C", host.text(R.id.degreeTv))
        assertEquals("Île-de-France / Paris", host.text(R.id.locationName))
        assertEquals("17", host.text(R.id.feelsLikeTv))
        assertEquals(app.getString(R.string.mn_weather_cloudy), host.text(R.id.weatherDescriptionTv))
    }

    @Test
    fun answersComingAfterTheScreensAreLeftAreDropped() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the weather screen opens, its requests go out, and the user leaves it; then the compact weather
        val openAndLeave = { settle: Boolean ->
            val weather = Robolectric.buildActivity(WeatherActivity::class.java).create().start().resume()
            if (settle) shadowOf(Looper.getMainLooper()).idle()
            weather.pause().stop().destroy()
            val compact = MortysWeatherFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, compact).commitNow()
            if (settle) shadowOf(Looper.getMainLooper()).idle()
            host.supportFragmentManager.beginTransaction().remove(compact).commitNow()
        }
        openAndLeave(false) // the IP lookups pending
        // Only now is there a device position, so the second round's requests are for mid-Pacific,
        // which the weather server answers with errors.
        deviceAt(0.0, -150.0)
        openAndLeave(true) // the device's last position read: the weather service's error answers pending
        // the answers reach screens that are gone, and the app goes on
        idleUntil { false }
    }

    @Test
    fun anErrorAnswerShowsTheErrorMessage() {
        deviceAt(0.0, -150.0) // mid-Pacific: no place of the weather server within reach
        Robolectric.buildActivity(WeatherActivity::class.java).setup()
        // Waits until any toast has been shown.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.mn_weather_error_response), ShadowToast.getTextOfLatestToast())
    }
}
