/*
 * The host's stand-in for the device's geocoder (android.location.Geocoder, a platform service backed by an
 * outside geocoding backend; Robolectric's own answers nothing): the two sync lookups go to the Photon
 * geocoder under the app's server_base_url setting, and its places become addresses. With no server, or
 * no place near or named, the answer is an empty list. Set for every run in robolectric.properties.
 */
package host

import android.location.Address
import android.location.Geocoder
import com.allabex.livesatellite.gps.R
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

@Implements(Geocoder::class)
class ShadowGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        photon("reverse?lat=$latitude&lon=$longitude&radius=$REVERSE_RADIUS_KM&limit=$maxResults")

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        photon("api?q=${URLEncoder.encode(locationName, "UTF-8")}&limit=$maxResults")

    private fun photon(query: String): List<Address> {
        val body = try {
            URL(RuntimeEnvironment.getApplication().getString(R.string.server_base_url) + "photon/" + query).readText()
        } catch (e: IOException) {
            return emptyList()
        }
        val features = JSONObject(body).getJSONArray("features")
        return (0 until features.length()).map { i ->
            val place = features.getJSONObject(i).getJSONObject("properties")
            val point = features.getJSONObject(i).getJSONObject("geometry").getJSONArray("coordinates")
            Address(Locale.getDefault()).apply {
                longitude = point.getDouble(0)
                latitude = point.getDouble(1)
                featureName = place.optString("name", null)
                thoroughfare = place.optString("street", null)
                subLocality = place.optString("district", null)
                subAdminArea = place.optString("city", null)
                adminArea = place.optString("state", null)
                setAddressLine(0, listOfNotNull(featureName, thoroughfare, subAdminArea).joinToString(", "))
            }
        }
    }

    private companion object {
        /** km: the nearest place in town, as a device's geocoder always answers the nearest street. */
        const val REVERSE_RADIUS_KM = 10
    }
}
