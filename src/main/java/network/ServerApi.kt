package network

import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.allabex.livesatellite.gps.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A client of one service (its path) under the app's server_base_url setting; its answers come on
 * the main thread, as Retrofit gives them on a device.
 */
fun <T> serverApi(path: String, service: Class<T>): T {
    val context = AppContextHolder.appContext
    return Retrofit.Builder()
        .baseUrl(context.getString(R.string.server_base_url) + path)
        .callbackExecutor(ContextCompat.getMainExecutor(context))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
