/*
 * Fills a weather home screen with today's date, a place label, current conditions and a forecast.
 * When the view is created, a granted coarse-location permission plus an enabled GPS provider
 * leads to the fused client's last known location; otherwise coordinates come from an IP lookup
 * service. Either path reverse-geocodes the coordinates into a "region / city" label, then starts
 * the current-weather and forecast requests with the Remote Config weather key. Tapping the
 * location bar while access is lacking asks for permission and, if GPS is off, opens location
 * settings, whose return retries the lookup. Network answers arrive asynchronously and write
 * straight into the view binding.
 */
package org.greenrobot.weather

import ads.PermissionRequester
import ads.RemoteConfigHelper
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.allabex.livesatellite.gps.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import forecast.ui.DailyForecastAdapter
import forecast.ui.HourlyForecastAdapter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import network.HttpClientHolder
import network.WeatherApiHolder
import org.greenrobot.weather.api.HourlyList
import org.greenrobot.weather.api.IpResponse
import org.greenrobot.weather.api.WeatherResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weather.WeatherResourceMapper
import weather.ui.HomeWeatherFragmentBinding

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every callback that touches views relies on the view having
     * been inflated first.
     */
    private lateinit var binding: HomeWeatherFragmentBinding
    /**
     * Created in onViewCreated; requestLocation is only reached after that point, so the lateinit
     * is set by then.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Set only in onViewCreated: true when both the permission and GPS were present there. The
     * location bar click acts only while it is false, and nothing else in this class changes it.
     */
    private var hasLocationAccess  = false

    /**
     * Uses the default locale, so day and month names are localised. It is read once at view
     * creation, so the shown date stays fixed while the screen remains open.
     */
    private fun formatCurrentDate(): String {
        // Format the current date as "EEEE, d MMMM" (e.g. "Monday, 24 June")
        val dateFormat = SimpleDateFormat("EEEE, d MMMM", Locale.getDefault())
        val currentDate = Date()
        return dateFormat.format(currentDate)
    }

    /**
     * Coordinates travel as strings straight into the request. The first weather entry's icon code
     * drives the icon, the background and the description lookups, and each lookup is applied
     * independently.
     */
    private fun fetchCurrentWeather(lat: String, lon: String, apiKey: String) {
        // Retrofit runs these callbacks on the main thread on Android, so views are set directly;
        // an answer that comes after the fragment has left its activity is dropped.
        HttpClientHolder.client.getCurrentWeather(lat, lon, apiKey).enqueue(object : Callback<WeatherResponse> {
            override fun onResponse(call: Call<WeatherResponse>, response: Response<WeatherResponse>) {
                if (context == null) return
                if (response.isSuccessful) {
                    response.body()?.let { weatherResponse ->
                        binding.degree.text = weatherResponse.main.temp.toInt().toString()+"°"
                        binding.windNumber.text = String.format(getString(R.string.mn_weather_x_ms),weatherResponse.wind.speed.toString())
                        binding.feelsLike.text = weatherResponse.main.feels_like.toInt().toString() + "°"
                        WeatherResourceMapper.INSTANCE.getIconRes(weatherResponse.weather[0].icon)?.let { binding.bigWeatherIcon.setImageResource(it) }
                        WeatherResourceMapper.INSTANCE.getBackgroundRes(weatherResponse.weather[0].icon)?.let { binding.backgroundImage.setImageResource(it) }
                        // If the mapper has no description for the icon code, the text is set to
                        // null and appears empty.
                        binding.weatherDescription.text = WeatherResourceMapper.INSTANCE.getDescriptionRes(weatherResponse.weather[0].icon)?.let {
                            getString(it)
                        }
                    }
                } else {
                    // Only a non-success HTTP status shows the toast. A successful response with a
                    // null body leaves the views untouched.
                    showWeatherError()
                }
            }
            override fun onFailure(call: Call<WeatherResponse>, t: Throwable) {
                showWeatherError()
            }
        })
    }

    /**
     * The forecast answer is used only when cnt is at least 8; otherwise neither recycler gets an
     * adapter and no error is shown.
     */
    private fun fetchForecast(lat: String, lon: String, apiKey: String) {
        HttpClientHolder.client.getForecast(lat, lon, apiKey).enqueue(object : Callback<WeatherResponse> {
            override fun onResponse(call: Call<WeatherResponse>, response: Response<WeatherResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let { forecastResponse ->
                        if (forecastResponse.cnt >= 8) { // Check if there are at least 8 items in the list
                            // The hourly row is the first 8 entries in list order.
                            val hourlyList = forecastResponse.list.subList(0, 8)

                            // Set up the hourly forecast adapter
                            val hourlyAdapter = HourlyForecastAdapter(hourlyList)
                            binding.hourlyRecycler.adapter = hourlyAdapter

                            for (i in forecastResponse.list.indices) {
                                // Keeping the first 10 characters turns a "YYYY-MM-DD hh:mm:ss"
                                // string into "YYYY-MM-DD". Entries on the same day then share one
                                // key for the grouping below.
                                val date = forecastResponse.list[i].dt_txt.substring(0, 10) // Keep the first 10 characters (the date part)
                                forecastResponse.list[i].dt_txt = date
                            }

                            // Group list items by day
                            val dailyForecastMap = mutableMapOf<String, MutableList<HourlyList>>()
                            for (item in forecastResponse.list) {
                                val date = item.dt_txt

                                // Add the item to the map for that day's forecast
                                dailyForecastMap.getOrPut(date) { mutableListOf() }.add(item)
                            }

                            val dailyAdapter = DailyForecastAdapter(dailyForecastMap)
                            binding.dayRecycler.adapter=dailyAdapter
                        }
                    }
                } else {
                    showWeatherError()
                }
            }
            override fun onFailure(call: Call<WeatherResponse>, t: Throwable) {
                showWeatherError()
            }
        })
    }

    private fun fetchLocationFromIp() {

        // Runs from onViewCreated, so requireActivity finds an attached activity at this point.
        val ipApiKey = RemoteConfigHelper.getStringWithOverride(requireActivity(), "ip_to_location_api_key", true)
        val call = WeatherApiHolder.api.getIp(ipApiKey)
        call.enqueue(object : Callback<IpResponse> {
            override fun onResponse(call: Call<IpResponse>, response: Response<IpResponse>) {
                // An unsuccessful response or a failure leaves the screen unchanged, with no error
                // toast, unlike the weather calls; so does an answer after the fragment has left.
                if (context == null) return
                if (response.isSuccessful) {
                    response.body()?.let { ipResponse ->
                        val latitude = ipResponse.lat
                        val longitude = ipResponse.lon

                        // Use Geocoder to get the region and city name
                        val geocoder = Geocoder(requireContext(), Locale.getDefault())
                        try {
                            // Asks for at most one address. Only IOException is caught, and a
                            // failed lookup leaves the label unchanged while the weather requests
                            // still go out.
                            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
                            if (addresses != null && addresses.isNotEmpty()) {
                                val address = addresses[0]
                                val region = address.adminArea // Region (e.g., state or province)
                                val city = address.subAdminArea // City

                                binding.locationName.text = "$region / $city"
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        // Call getCurrentWeather and getForecast with the current location
                        val weatherApiKey = RemoteConfigHelper.getString(requireActivity(), "open_weather_api_key")

                        // The two requests run independently, so either one can fill its part of
                        // the screen or show its own error toast without waiting for the other.
                        fetchCurrentWeather(latitude.toString(), longitude.toString(), weatherApiKey)
                        fetchForecast(latitude.toString(), longitude.toString(), weatherApiKey)
                    }
                }
            }


            override fun onFailure(call: Call<IpResponse>, t: Throwable) {
            }
        })
    }

    private fun requestLocation() {
        // lastLocation can yield null when no recent fix is cached. In that case nothing is
        // fetched, and there is no fallback to the IP lookup.
        val locationTask: Task<Location> = fusedLocationClient.lastLocation
        locationTask.addOnSuccessListener { location: Location? ->
            if (location != null && context != null) {
                // Call weather APIs with the current location
                val latitude = location.latitude.toString()
                val longitude = location.longitude.toString()

                // Use Geocoder to get the region and city name
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                try {
                    val addresses: List<Address>? = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    if (addresses != null && addresses.isNotEmpty()) {
                        val address = addresses[0]
                        val region = address.adminArea // Region (e.g., state or province)
                        val city = address.subAdminArea // City

                        binding.locationName.text = "$region / $city"
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // The weather key is read again on each call rather than cached in a field.
                val weatherApiKey = RemoteConfigHelper.getString(requireActivity(), "open_weather_api_key")

                fetchCurrentWeather(latitude, longitude, weatherApiKey)
                fetchForecast(latitude, longitude, weatherApiKey)
            }
        }.addOnFailureListener {
            // Failures to get the last location are ignored
        }
    }

    private fun requestLocationPermission() {
        // When the requester invokes this callback, GPS state decides between locating now and
        // sending the user to settings.
        PermissionRequester.requestPermissionsSimple(listOf(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (isGpsEnabled()) {
                // GPS is enabled, get location here
                requestLocation()
            } else {
                // Prompt user to enable GPS
                openLocationSettings()
            }
        }
    }

    /**
     * Only the GPS provider is checked, so a device with network-based location alone is treated
     * as having location off.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Does nothing when the fragment has no context.
     */
    fun showWeatherError() {
        context?.let { Toast.makeText(it, it.getString(R.string.mn_weather_error_response), Toast.LENGTH_SHORT).show() }
    }

    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The request code must match the check in onActivityResult, which is the only place the
        // return from settings is handled.
        startActivityForResult(intent, 12345)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen's result code is ignored. GPS state is checked again, and if it is
        // still off nothing further happens.
        if (requestCode == 12345) {
            if (isGpsEnabled()) {
                // GPS is now enabled, get location here
                requestLocation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = HomeWeatherFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        binding.date.text = formatCurrentDate()

        // Both conditions are required: permission granted but GPS off also takes the IP path.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            isGpsEnabled()) {
            hasLocationAccess = true
            requestLocation()
        } else {
            hasLocationAccess = false
            fetchLocationFromIp()
        }

        // After access was found, tapping the bar does nothing; otherwise each tap runs the
        // permission flow again.
        binding.locationBar.setOnClickListener {
            if (!hasLocationAccess) {
                requestLocationPermission()
            }
        }
    }

}
