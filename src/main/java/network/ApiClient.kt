package network

import androidx.core.content.ContextCompat
import app.location.LocationModule
import com.allabex.livesatellite.gps.R
import org.greenrobot.locationcore.api.LocationApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The IP-location client: the "ip/" service under the app's server_base_url setting.
 */
object ApiClient {
    private val service: LocationApiService by lazy {
        val context = LocationModule.app
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.server_base_url) + "ip/")
            // answers on the main thread, as Retrofit gives them on a device
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LocationApiService::class.java)
    }

    @JvmStatic
    fun api(): LocationApiService = service
}
