package network

import org.greenrobot.locationcore.api.LocationApiService

/**
 * The IP-location client: the "ip/" service under the app's server_base_url setting.
 */
object ApiClient {
    private val service: LocationApiService by lazy { serverApi("ip/", LocationApiService::class.java) }

    @JvmStatic
    fun api(): LocationApiService = service
}
