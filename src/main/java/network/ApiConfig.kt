package network

import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.api.OsmdroidApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The geocoding client: the "photon/" service under the app's server_base_url setting.
 */
object ApiConfig {
    @JvmField
    val instance = this

    private val service: OsmdroidApiService by lazy {
        val context = AppContextHolder.appContext
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.server_base_url) + "photon/")
            // answers on the main thread, as Retrofit gives them on a device
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(OsmdroidApiService::class.java)
    }

    fun getApiKey(): OsmdroidApiService = service
}
