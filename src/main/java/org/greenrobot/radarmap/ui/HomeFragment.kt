/*
 * Shows a map screen that binds to RadarService, draws the user's position and the radar markers
 * on an osmdroid map, and lists radars in a collapsible panel. Once the location permission flow
 * reports ready, the fragment binds and starts the service, and its connection installs a
 * listener. Radar and location callbacks are posted to the main thread, where they fill the
 * adapter, add markers and move the location marker. A shared userInteracted flag decides whether
 * each location update recenters the map: map gestures and list taps set it, and the pin button
 * clears it. The last position is saved to LocationPrefs so the next launch can center the map
 * before any fix arrives.
 */
package org.greenrobot.radarmap.ui

import adapter.RadarAdapter
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Geocoder
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.os.IBinder
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import radar.databinding.HomeFragmentBinding
import app.res4.DrawableRes
import app.res4.StringRes
import com.allabex.livesatellite.gps.R
import extensions.ClickHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import location.LocationPermissionFragment
import model.RadarItem
import org.greenrobot.locationcore.api.model.IpLocation
import org.greenrobot.radarmap.util.RadarService
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import radar.DistanceMarkerInfo
import radar.LocationPrefs
import app.res4.StringIds
import tiles.TileUrlProvider

class HomeFragment : LocationPermissionFragment() {

    private lateinit var geocoder: Geocoder

    /**
     * True only between onServiceConnected and an unbind or disconnect; mService may be read only
     * while this is true.
     */
    private var serviceBound = false
    lateinit var mService: RadarService

    /**
     * Panel state toggled by toggleRadarsPanel; it picks the arrow icon and the target height.
     */
    private var radarsExpanded = false

    private var legendVisible = false

    lateinit var binding: HomeFragmentBinding
    var radars: List<RadarItem> = ArrayList()
    /**
     * Most recent fix, needed by the pin button to recenter; it stays null until the first update.
     */
    private var lastLocation: Location? = null
    /**
     * Distance text in the info window is built from this radar, so each path that opens the
     * window needs it non-null.
     */
    var selectedRadar: RadarItem? = null
    private var infoWindow: DistanceMarkerInfo? = null
    lateinit var radarAdapter: RadarAdapter
    private lateinit var alertPlayer: MediaPlayer

    /**
     * When true, location updates no longer recenter the map, so the camera stays where the user
     * moved it.
     */
    private var userInteracted = false

    var dataReady = false

    private lateinit var marker: Marker
    var radarMarkers: MutableList<Marker> = mutableListOf()
    private var locationMarker: Marker? = null

    /**
     * Callbacks run on the main thread, so the flag and listener are set before any other fragment
     * code reads them.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            val b = binder as RadarService.LocalBinder
            mService = b.getService()
            serviceBound = true
            mService.setListener(HomeFragmentRadarListener(this@HomeFragment))
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            serviceBound = false
        }
    }

    /**
     * Each callback is posted to Dispatchers.Main because the views and adapter it updates must be
     * changed on the UI thread.
     */
    inner class RadarListener : RadarService.RadarServiceListener {
        override fun onRadarsFound(radars: List<RadarItem>) {
            GlobalScope.launch(Dispatchers.Main) {
                dataReady = true
                this@HomeFragment.radars = radars
                binding.loadingLayout.setVisibility(View.GONE)
                radarAdapter.updateItems(radars)
                addRadarMarkers(radars)
            }
        }

        override fun onLocationChanged(location: Location) {
            GlobalScope.launch(Dispatchers.Main) {
                updateLocation(location)
            }
        }
    }

    /**
     * Sizes are in dp and are converted to pixels with the screen density, e.g. 72 dp at density
     * 2.0 gives a 144 px icon. The drawable must be a BitmapDrawable or the cast throws. The new
     * marker is also stored in the shared marker field and is added to the map before it is
     * returned.
     */
    private fun createMarker(lat: Double, lon: Double, res: Int, w: Float, h: Float): Marker {
        val map = binding.map

        // Add a marker
        marker = Marker(map)
        marker.setPosition(GeoPoint(lat, lon))
        // Bottom-center anchor puts the pin's tip on the coordinate.
        marker.setAnchor(0.5f, 1f)

        // Resize the drawable
        val originalDrawable = ResourcesCompat.getDrawable(resources, res, null)
        val originalBitmap = (originalDrawable as BitmapDrawable).bitmap
        val resizedBitmap = Bitmap.createScaledBitmap(
            originalBitmap,
            (w * resources.displayMetrics.density).toInt(),
            (h * resources.displayMetrics.density).toInt(),
            true
        )
        val resizedDrawable = BitmapDrawable(resources, resizedBitmap)

        marker.setIcon(resizedDrawable)

        // Add the marker to the map and refresh
        binding.map.overlays.add(marker)
        binding.map.invalidate()

        // Set click listener on each marker
        marker.setOnMarkerClickListener { m, mapView ->

            if (m.isInfoWindowShown()) {
                m.closeInfoWindow()
            } else {
                if (selectedRadar != null) {
                    mapView.controller.animateTo(m.getPosition())
                    infoWindow = DistanceMarkerInfo(
                        R.layout.mn_rm_custom_info_window,
                        binding.map,
                        m
                    )
                    infoWindow!!.setText(
                        String.format(
                            getString(StringIds.mn_rm_radar_in_x),
                            "${selectedRadar!!.distance}"
                        )
                    )
                    m.setInfoWindow(if (m == locationMarker) infoWindow else null)
                    m.showInfoWindow()
                }
            }

            true
        }

        return marker
    }

    private fun toggleRadarsPanel() {
        radarsExpanded = !radarsExpanded
        // Set the arrow up or down depending on the state of the panel
        binding.radarsLLCollapseBtn.setImageResource(
            if (radarsExpanded) DrawableRes.mn_rm_ic_arrow_up else DrawableRes.mn_rm_ic_arrow_down
        )

        // Animates from the panel's current measured height to a dimension resource, writing the
        // layout height on every frame.
        val endHeight = requireContext().resources.getDimension(
            if (radarsExpanded) R.dimen.mn_rm_radars_layout_height_collapsed else R.dimen.mn_rm_radars_layout_height_expanded
        ).toInt()
        val animator = ValueAnimator.ofInt(binding.radarsLL.measuredHeight, endHeight)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = binding.radarsLL.layoutParams
            layoutParams.height = value
            binding.radarsLL.layoutParams = layoutParams
        }
        animator.start()
    }

    /**
     * The old location marker is removed and a new one created at each fix, so the info-window
     * state is captured first and reopened on the new marker.
     */
    fun updateLocation(newLocation: Location) {
        showSpeed(newLocation.speed)
        lastLocation = newLocation

        // Save the visibility status of the info window
        val isInfoWindowVisible = locationMarker?.isInfoWindowShown()

        // Close the info window of the previous locationMarker
        locationMarker?.closeInfoWindow()

        // Take the previous locationMarker off the map
        locationMarker?.remove(binding.map)
        // Create the marker for the current location
        locationMarker = createMarker(
            newLocation.latitude,
            newLocation.longitude,
            DrawableRes.mn_rm_my_location,
            72f,
            72f
        )

        // Update the info window if it was opened for the previous locationMarker
        if (isInfoWindowVisible == true) {
            showLocationInfo()
        }

        // Overrides the bottom-center anchor from createMarker so the location icon is centered on
        // the position.
        locationMarker!!.setAnchor(0.5f, 0.5f)

        // Does nothing while userInteracted is set.
        centerMap(newLocation.latitude, newLocation.longitude)

        // Keep the last location for when the app is closed & reopened
        context?.let { LocationPrefs.INSTANCE.setLastSavedLat(it, newLocation.latitude.toFloat()) }
        context?.let { LocationPrefs.INSTANCE.setLastSavedLong(it, newLocation.longitude.toFloat()) }

        // Update the current location info window if it is opened to reflect the new location
        if (selectedRadar != null) {
            if (infoWindow != null && locationMarker!!.isInfoWindowShown()) {
                infoWindow!!.setText(
                    String.format(getString(StringIds.mn_rm_radar_in_x), "${selectedRadar!!.distance}")
                )

                locationMarker!!.setInfoWindow(infoWindow)
            }
        }
        // Passes the new position to the adapter so the list can reflect the current location.
        radarAdapter.setLocation(newLocation)
    }

    /**
     * Builds a fresh distance window on the location marker and shows it, centered on the icon; it
     * needs selectedRadar to be set.
     */
    fun showLocationInfo() {
        // Set up the info window for the location marker
        infoWindow = if (locationMarker != null) {
            DistanceMarkerInfo(
                R.layout.mn_rm_custom_info_window,
                binding.map,
                locationMarker!!
            )
        } else {
            null
        }
        infoWindow!!.setText(
            String.format(getString(StringIds.mn_rm_radar_in_x), "${selectedRadar!!.distance}")
        )
        locationMarker?.setInfoWindow(infoWindow)
        locationMarker?.setInfoWindowAnchor(0.5f, 0.5f)

        locationMarker?.showInfoWindow()
    }

    /**
     * Each radar's y is used as latitude and x as longitude. Markers are appended to radarMarkers
     * and to the map, and earlier ones are not removed.
     */
    fun addRadarMarkers(data: List<RadarItem>) {
        for (r in data) {
            marker = createMarker(
                r.y,
                r.x,
                DrawableRes.mn_rm_radar_location,
                88f,
                61f
            )
            radarMarkers.add(marker)
        }
    }

    private fun showSpeed(newSpeed: Float) {
        // Convert m/s to km/h
        val speed = (newSpeed * 3.6f).toInt()
        binding.yourSpeedTv.setText(speed.toString())
    }

    private fun centerMap(latitude: Double, longitude: Double) {
        if (userInteracted) return

        // Center the map on current location
        val point = GeoPoint(latitude, longitude)
        binding.map.controller.apply {
            // This exact zoom value is also checked in onZoom, so zoom events at this level are
            // not counted as user interaction.
            setZoom(17.987654)
            setCenter(point)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        geocoder = Geocoder(requireContext())
        // Released in onDestroy.
        alertPlayer = MediaPlayer.create(context, StringRes.mn_rm_alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = HomeFragmentBinding.inflate(inflater, container, false)

        // Loads osmdroid's configuration from the default shared preferences before the map view
        // is configured.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
        val ctx = requireContext()
        // Create a custom tile source for MapQuest
        val tiles = TileUrlProvider.getTileUrl(ctx)
        // Tiles come from the URL given by TileUrlProvider, with zoom levels 2 to 19, 256 px tiles
        // and a .png suffix. The top level matches setMaxZoomLevel below.
        binding.map.setTileSource(
            XYTileSource(
                "MapQuest",
                2,
                19,
                256,
                ".png",
                arrayOf(tiles)
            )
        )
        binding.map.setBuiltInZoomControls(true)
        binding.map.setMultiTouchControls(true)
        // Built-in zoom buttons stay hidden; the layout's own zoom buttons call the controller
        // instead.
        binding.map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        binding.map.setMaxZoomLevel(19.0)

        val lastSavedLat: Double? = context?.let { LocationPrefs.INSTANCE.getLastSavedLat(it).toDouble() }
        val lastSavedLong: Double? = context?.let { LocationPrefs.INSTANCE.getLastSavedLong(it).toDouble() }
        // A saved latitude of 190 or more is treated as no saved position, and the map is left
        // uncentered.
        if (lastSavedLat != null && lastSavedLong != null && lastSavedLat < 190) {
            centerMap(lastSavedLat, lastSavedLong)
        }

        return binding.root
    }

    // Disconnect from the radar service
    override fun onStop() {
        super.onStop()
        // Unbinds only if bound, and clears the flag so onLocationReady binds again on the next
        // fix.
        if (serviceBound) {
            requireActivity().unbindService(serviceConnection)
            serviceBound = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        alertPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up RecyclerView with main list of distances
        radarAdapter = RadarAdapter(radars) { position ->
            userInteracted = true
            val radar = radars[position]
            val geoPoint = GeoPoint(radar.y, radar.x)
            binding.map.controller.animateTo(geoPoint)
        }
        binding.radarListRecyclerView.adapter = radarAdapter

        binding.icArrowBack.setOnClickListener {
            activity?.finish()
        }

        binding.zoomInButton.setOnClickListener {
            binding.map.controller.zoomIn()
        }

        binding.zoomOutButton.setOnClickListener {
            binding.map.controller.zoomOut()
        }

        // INVISIBLE keeps the speed layout's space reserved, so the rest of the screen does not
        // shift.
        binding.icShowInfos.setOnClickListener {
            if (legendVisible) {
                legendVisible = false
                binding.speedLayout.visibility = View.INVISIBLE
            } else {
                legendVisible = true
                binding.speedLayout.visibility = View.VISIBLE
            }
        }

        // Set the map to follow the user's location
        binding.pinLocationButton.setOnClickListener {
            if (serviceBound && lastLocation != null) {
                userInteracted = false
                centerMap(
                    lastLocation!!.latitude,
                    lastLocation!!.longitude
                )

                val visible = locationMarker!!.isInfoWindowShown()
                if (!visible && infoWindow != null) showLocationInfo()
            }
        }

        // Detect if the user interacts with the map
        binding.map.addMapListener(object : MapListener {
            override fun onZoom(event: ZoomEvent?): Boolean {
                // A zoom level other than the default one means the user zoomed
                if (event?.getZoomLevel() != 17.987654) {
                    userInteracted = true
                }
                return true
            }

            override fun onScroll(event: ScrollEvent?): Boolean {
                // A scroll event with a nonzero offset counts as user interaction. Returning false
                // leaves the event for other listeners.
                if (event != null && (event.getX() != 0 || event.getY() != 0)) {
                    userInteracted = true
                }
                return false
            }
        })

        // Expand or collapse the radar list
        ClickHelper.bindClick(binding.radarsLLCollapseBtn) {
            toggleRadarsPanel()
        }

        ClickHelper.bindClick(binding.bottomGpsInfo.turnOnGpsButton) {
            initLocationPermission()
        }
    }

    private fun bindRadarService() {
        // The loading layout stays visible until onRadarsFound hides it.
        binding.loadingLayout.setVisibility(View.VISIBLE)

        val intent = Intent(requireActivity(), RadarService::class.java)
        // Binding delivers the service and its listener, and startService keeps the service
        // running after onStop unbinds.
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        requireActivity().startService(intent)
    }

    override fun onLocationReady() {
        if (!serviceBound) {
            bindRadarService()
        }
    }

    /**
     * An IP-based position is used only while the service is not bound, so it never replaces
     * service-provided fixes.
     */
    override fun onLocationFound(location: IpLocation) {
        if (!serviceBound) {
            updateLocation(Location("gps").apply {
                latitude = location.lat
                longitude = location.lon
            })
        }
    }

    override fun setPermissionPromptVisible(visible: Boolean) {
        binding.bottomGpsInfo.root.isVisible = visible
    }
}
