package com.allabex.livesatellite.gps.fragment

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.allabex.livesatellite.gps.R
import mapui.SatellitePrefs
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

/**
 * The satellite view (the satelliteFragment destination): the map with satellite imagery, the
 * "satellite/" service under the app's server_base_url setting, at the position last saved in
 * SatellitePrefs.
 */
class SatelliteFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
        val url = getString(R.string.server_base_url) + "satellite/"
        return MapView(requireContext()).apply {
            setTileSource(XYTileSource("Satellite", 2, 19, 256, ".png", arrayOf(url)))
            setMultiTouchControls(true)
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            setMinZoomLevel(2.0)
            setMaxZoomLevel(19.0)
            val lat = SatellitePrefs.instance.getLastSavedLat(requireContext())
            // as on the other maps, a latitude of 190 or more means no position was saved
            if (lat < 190f) {
                controller.setZoom(17.0)
                controller.setCenter(GeoPoint(lat.toDouble(), SatellitePrefs.instance.getLastSavedLong(requireContext()).toDouble()))
            }
        }
    }
}
