/*
 * Shows current weather for the device's position, taking coordinates from the fused last-known
 * location when coarse location permission is granted and the GPS provider is on, and from an IP
 * lookup otherwise. Both paths reverse-geocode the coordinates to label the place, then pass them
 * as strings, with an API key from remote config, to loadWeather, which fills the temperature,
 * feels-like value, icon and description. Each answer arrives asynchronously, so each lookup
 * callback checks for a context before using requireContext, requireActivity or the binding.
 */
package org.greenrobot.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

import com.allabex.livesatellite.gps.R

import java.io.IOException
import java.util.Locale

import network.HttpClientHolder
import network.WeatherApiHolder

import weather.ui.MortysWeatherBinding

import weather.WeatherResourceMapper

import org.greenrobot.weather.api.IpResponse
import org.greenrobot.weather.api.WeatherResponse

import ads.RemoteConfigHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MortysWeatherFragment : Fragment() {

    /**
     * Set in onViewCreated, so loadLastLocation must not run before that.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set in onCreateView; the lookup callbacks write results into its views.
     */
    private lateinit var binding: MortysWeatherBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MortysWeatherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Both conditions must hold. Permission granted with GPS switched off still takes the IP
        // path, because only GPS_PROVIDER is checked.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            isGpsEnabled(requireContext())) {
            loadLastLocation()
        } else {
            loadLocationByIp()
        }
    }

    /**
     * An unsuccessful response, a null body or a network failure leaves the screen unchanged, with
     * no error toast; so does an answer after the fragment has left its activity.
     */
    private fun loadLocationByIp() {
        // The key is read with the override helper, unlike the weather key, which uses plain
        // getString.
        val apiKey = RemoteConfigHelper.getStringWithOverride(requireActivity(), "ip_to_location_api_key", true)

        WeatherApiHolder.api.getIp(apiKey).enqueue(object : Callback<IpResponse> {
            override fun onResponse(call: Call<IpResponse>, response: Response<IpResponse>) {
                // The reply can arrive after the fragment has detached, when requireContext and
                // requireActivity would throw IllegalStateException.
                if (context == null) return
                if (response.isSuccessful) {
                    response.body()?.let {
                        val lat = it.lat
                        val lon = it.lon
                        val geocoder = Geocoder(requireContext(), Locale.getDefault())
                        try {
                            // A maximum of 1 means at most the first match is used. An IOException
                            // skips only the label, and the weather request still goes out.
                            val addresses = geocoder.getFromLocation(lat, lon, 1)
                            if (addresses != null && addresses.isNotEmpty()) {
                                val region = addresses[0].adminArea
                                val city = addresses[0].subAdminArea
                                // Region and sub-region join with a slash, for example "Ontario /
                                // Toronto".
                                val location = "$region / $city"
                                binding.locationName.text = location
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        val apiKey = RemoteConfigHelper.getString(requireActivity(), "open_weather_api_key")
                        // Double.toString gives the query text, for example 52.52 becomes "52.52".
                        loadWeather(lat.toString(), lon.toString(), apiKey)
                    }
                }
            }

            override fun onFailure(call: Call<IpResponse>, t: Throwable) {
            }
        })
    }

    private fun loadLastLocation() {
        // The task can succeed with a null Location when no recent fix exists, which is why the
        // callback takes Location?.
        val lastLocation: Task<Location> = fusedLocationClient.lastLocation

        val successCallback: (Location?) -> Unit = { location: Location? ->
            location?.takeIf { context != null }?.let {
                val lat = location.latitude.toString()
                val lon = location.longitude.toString()
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                try {
                    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    if (addresses != null && addresses.isNotEmpty()) {
                        val region = addresses[0].adminArea
                        val city = addresses[0].subAdminArea
                        val location = "$region / $city"
                        binding.locationName.text = location
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                val apiKey = RemoteConfigHelper.getString(requireActivity(), "open_weather_api_key")
                loadWeather(lat, lon, apiKey)
            }
        }

        val errorCallback: (Exception) -> Unit = { exception: Exception ->

        }

        lastLocation.addOnSuccessListener(successCallback)
            .addOnFailureListener(errorCallback)
    }

    /**
     * Checks only the GPS provider, so network-based location being on does not count.
     */
    private fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * A non-2xx response or a transport failure shows a toast; a successful response with a null
     * body shows nothing, and so does any answer after the fragment has left its activity.
     */
    private fun loadWeather(lat: String, lon: String, apiKey: String) {
        // Uses HttpClientHolder.client, while the IP lookup goes through WeatherApiHolder.api.
        val client = HttpClientHolder.client
        val call = client.getCurrentWeather(lat, lon, apiKey)

        call.enqueue(object : Callback<WeatherResponse> {
            override fun onResponse(call: Call<WeatherResponse>, response: Response<WeatherResponse>) {
                if (context == null) return
                if (response.isSuccessful) {
                    val weatherResponse = response.body()
                    weatherResponse?.let {
                        // toInt truncates toward zero, so 21.8 shows as "21°C" and -3.7 as "-3°C".
                        val tempString = it.main.temp.toInt().toString() + "°C"
                        binding.degree.text = tempString

                        // Truncated the same way, but shown without a unit suffix.
                        val feelsLike = it.main.feels_like.toInt().toString()
                        binding.feelsLike.text = feelsLike

                        // If the icon code has no mapped drawable, the previous image stays.
                        WeatherResourceMapper.INSTANCE.getIconRes(it.weather[0].icon)?.let { iconRes ->
                            binding.bigWeatherIcon.setImageResource(iconRes)
                        }

                        // An unmapped icon code yields null here, which clears the description
                        // text.
                        binding.weatherDescription.text = WeatherResourceMapper.INSTANCE.getDescriptionRes(it.weather[0].icon)?.let { resId ->
                            getString(resId)
                        }
                    }
                } else {
                    showErrorToast()
                }
            }

            override fun onFailure(call: Call<WeatherResponse>, t: Throwable) {
                // Unlike onResponse, this has no context guard; showErrorToast does its own null
                // check instead.
                showErrorToast()
            }
        })
    }

    fun showErrorToast() {
        // Uses the nullable context, so a detached fragment shows nothing instead of throwing.
        context?.let { Toast.makeText(it, it.getString(R.string.mn_weather_error_response), Toast.LENGTH_SHORT ).show() }
    }
}
