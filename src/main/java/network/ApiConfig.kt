package network

import com.allabex.livesatellite.gps.api.OsmdroidApiService

/**
 * The geocoding client: the "photon/" service under the app's server_base_url setting.
 */
object ApiConfig {
    @JvmField
    val instance = this

    private val service: OsmdroidApiService by lazy { serverApi("photon/", OsmdroidApiService::class.java) }

    fun getGeocodingService(): OsmdroidApiService = service
}
