/*
 * Provides location helpers: an asynchronous IP-to-location lookup and synchronous checks for
 * location permissions and GPS status. getLocationFromIp reads an API key from remote config and
 * enqueues a Retrofit call. IpLocationCallback then sends the outcome to either cb or errorCb.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.Log
import androidx.core.content.ContextCompat
import ads.RemoteConfigHelper
import network.ApiClient
import org.greenrobot.locationcore.api.model.IpLocation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LocationUtil {

    /**
     * JvmOverloads lets Java callers omit errorCb, which then defaults to a lambda that does
     * nothing.
     */
    @JvmOverloads
    fun getLocationFromIp(context: Context, cb: (IpLocation) -> Unit, errorCb: () -> Unit = {}) {
        val apiKey = RemoteConfigHelper.getStringWithOverride(context, "ip_to_location_api_key", true)
        // enqueue returns at once and the callbacks run later, when the request completes, so no
        // result is available when this method returns.
        ApiClient.api().getIpLocation(apiKey)
            .enqueue(IpLocationCallback(cb, errorCb))
    }

    fun hasFineLocationPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    fun isGpsEnabled(context: Context) =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * True if either the fine or the coarse permission is granted, whereas
     * hasFineLocationPermission rejects a grant that is coarse only.
     */
    fun hasAnyLocationPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED


    class IpLocationCallback(
        private val cb: (IpLocation) -> Unit,
        private val errorCb: () -> Unit
    ) : Callback<IpLocation> {
        override fun onResponse(call: Call<IpLocation>, response: Response<IpLocation>) {
            // A 2xx response with no body is still treated as an error, so cb only ever receives a
            // non-null IpLocation.
            if (response.isSuccessful) {
                val value = response.body()
                if (value != null) {
                    cb(value)
                } else {
                    Log.e("LocationUtil", "getLocationFromIp null response body")
                    errorCb()
                }
            } else {
                Log.e("LocationUtil", "getLocationFromIp error: ${response.errorBody()?.string()}")
                errorCb()
            }
        }

        /**
         * Retrofit calls this instead of onResponse for network or conversion failures.
         */
        override fun onFailure(call: Call<IpLocation>, t: Throwable) {
            Log.e("LocationUtil", "getLocationFromIP failure", t)
            errorCb()
        }
    }
}
