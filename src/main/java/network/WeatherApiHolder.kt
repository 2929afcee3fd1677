package network

import org.greenrobot.weather.api.IpResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The IP-location service of the weather screens: the "ip/" service under server_base_url. */
interface IpApi {
    @GET("json")
    fun getIp(@Query("key") apiKey: String): Call<IpResponse>
}

/** The IP-location client of the weather screens; its answers come on the main thread. */
object WeatherApiHolder {
    val api: IpApi by lazy { serverApi("ip/", IpApi::class.java) }
}
