package network

import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.allabex.livesatellite.gps.R
import org.greenrobot.weather.api.IpResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The IP-location service of the weather screens: the "ip/" service under server_base_url. */
interface IpApi {
    @GET("json")
    fun getIp(@Query("key") apiKey: String): Call<IpResponse>
}

/** The IP-location client of the weather screens; its answers come on the main thread. */
object WeatherApiHolder {
    val api: IpApi by lazy {
        Retrofit.Builder()
            .baseUrl(AppContextHolder.appContext.getString(R.string.server_base_url) + "ip/")
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(AppContextHolder.appContext))
            .build()
            .create(IpApi::class.java)
    }
}
