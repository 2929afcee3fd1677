package tiles

import android.content.Context
import com.allabex.livesatellite.gps.R

/**
 * Where the map tiles come from: the "tiles/" service under the app's server_base_url setting,
 * as {z}/{x}/{y}.png.
 */
object TileUrlProvider {
    @JvmField
    val instance = this

    fun getTileUrl(context: Context): String = context.getString(R.string.server_base_url) + "tiles/"
}
