package network

import org.greenrobot.weather.api.WeatherResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather service: the "weather/" service under the app's server_base_url setting, answering
 * in metric units for the position asked.
 */
interface WeatherApi {
    @GET("weather")
    fun getCurrentWeather(@Query("lat") lat: String, @Query("lon") lon: String, @Query("appid") apiKey: String): Call<WeatherResponse>

    /** Forty 3-hour steps from now. */
    @GET("forecast")
    fun getForecast(@Query("lat") lat: String, @Query("lon") lon: String, @Query("appid") apiKey: String): Call<WeatherResponse>
}

/** The weather client; its answers come on the main thread, where the screens set their views from them. */
object HttpClientHolder {
    val client: WeatherApi by lazy { serverApi("weather/", WeatherApi::class.java) }
}
