/*
 * Displays an osmdroid map with the user's position, radar markers, a speed readout and an
 * over-speed alert, all inside a location-permission fragment. Once location is ready the fragment
 * starts and binds RadarService and hands it a listener wrapping itself. Until that binding
 * completes, IP-based fixes go through updateLocation instead. updateLocation redraws the position
 * marker, checks speed against the current radar, saves the coordinates and recenters unless the
 * user has moved the map. The mapMoved flag is shared by centerMap, the map listener, the radar
 * list and the my-location button.
 */
package org.greenrobot.radarmap.ui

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
import app.res4.DrawableRes
import app.res4.StringIds
import app.res4.StringRes
import com.allabex.livesatellite.gps.R
import extensions.ClickHelper
import location.LocationPermissionFragment
import org.greenrobot.locationcore.api.model.IpLocation
import org.greenrobot.radarmap.util.RadarService
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import radar.DistanceMarkerInfo
import radar.LocationPrefs
import radar.databinding.MortysHomeFragmentBinding
import tiles.TileUrlProvider
import adapter.RadarAdapter
import model.RadarItem

class MortysHomeFragment : LocationPermissionFragment() {

    /**
     * On connect it takes the service from the LocalBinder, sets bound and gives the service a
     * listener built on this fragment. bound gates the IP fallback, the my-location button and
     * unbinding in onStop.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            mService = (service as RadarService.LocalBinder).service
            bound = true
            mService.setListener(MortysHomeRadarListener(this@MortysHomeFragment))
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Android calls this when the service connection is lost, not on unbindService, which
            // is why onStop clears bound itself.
            bound = false
        }
    }
    private lateinit var geocoder: Geocoder
    lateinit var binding: MortysHomeFragmentBinding

    private lateinit var mediaPlayer: MediaPlayer
    private var alertPlaying = false
    private var soundEnabled = true

    /**
     * Most recent fix passed to updateLocation; the my-location button recenters on it.
     */
    private var lastLocation: Location? = null

    var radars: List<RadarItem> = ArrayList()
    lateinit var radarAdapter: RadarAdapter

    private var radarsExpanded = false

    var radarMarkers = mutableListOf<Marker>()
    private var myLocationMarker: Marker? = null
    /**
     * Holds whichever marker createMarker built last, whether a radar or the user's position, and
     * is overwritten on every call.
     */
    private lateinit var marker: Marker
    private var radarInfoWindow: DistanceMarkerInfo? = null
    lateinit var mService: RadarService
    private var bound = false
    /**
     * While null, updateSpeed makes no limit check and onMarkerClick opens no info window.
     */
    var radar: RadarItem? = null

    /**
     * Set by user scroll or zoom and by tapping a radar in the list. Only the my-location button
     * clears it. While it is true, centerMap returns at once.
     */
    private var mapMoved = false
    var firstFix = false

    // region Service
    private fun startRadarService() {
        binding.loadingLayout.visibility = View.VISIBLE
        val i = Intent(requireActivity(), RadarService::class.java)
        // Binding delivers the service object through serviceConnection. Starting it as well keeps
        // it running after onStop unbinds.
        requireActivity().bindService(i, serviceConnection, Context.BIND_AUTO_CREATE)
        requireActivity().startService(i)
    }
    // endregion

    // region LocationPermissionFragment

    override fun setPermissionPromptVisible(visible: Boolean) {
        binding.bottomGpsInfo.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onLocationReady() {
        startRadarService()
    }

    override fun onLocationFound(ipLocation: IpLocation) {
        // Provider label is "gps" though the coordinates come from IP lookup; once the service is
        // bound, these coarse fixes are ignored.
        if (!bound) {
            val loc = Location("gps").apply {
                latitude = ipLocation.lat
                longitude = ipLocation.lon
            }

            updateLocation(loc)
        }
    }

    // endregion

    private fun createMarker(lat: Double, lon: Double, iconDrawableId: Int, width: Float, height: Float): Marker {
        // Bottom-center anchor puts the pin's tip on the point. Width and height are in dp, so 72
        // dp at density 2.0 becomes a 144 px bitmap. The resource must decode to a BitmapDrawable
        // or the cast throws.
        marker = Marker(binding.map)
        marker.position = GeoPoint(lat, lon)
        marker.setAnchor(0.5f, 1.0f)
        val icon =
            ResourcesCompat.getDrawable(resources, iconDrawableId, null) as BitmapDrawable
        val image: Bitmap = icon.bitmap
        val scaledMarkerBitmap =
            Bitmap.createScaledBitmap(image, (width * resources.displayMetrics.density).toInt(), (height * resources.displayMetrics.density).toInt(), true)
        marker.icon = BitmapDrawable(resources, scaledMarkerBitmap)
        binding.map.overlays.add(marker)
        binding.map.invalidate()
        marker.setOnMarkerClickListener { marker, mapView -> onMarkerClick(marker, mapView) }
        return marker
    }

    private fun onMarkerClick(marker: Marker, mapView: MapView): Boolean {
        // Returning true consumes the click. Only myLocationMarker is given the distance window;
        // any other marker gets a null infoWindow.
        if (marker.isInfoWindowOpen) {
            marker.closeInfoWindow()
        } else if (radar != null) {
            mapView.controller.animateTo(marker.position)

            // Create the info window
            radarInfoWindow = DistanceMarkerInfo(R.layout.mn_rm_custom_info_window, binding.map, marker)
            val text1 = String.format(getString(StringIds.mn_rm_radar_in_x), radar!!.distance.toString())

            radarInfoWindow!!.setText(text1)
            marker.infoWindow = if (marker == myLocationMarker) radarInfoWindow else null
            marker.showInfoWindow()
        }
        return true
    }

    private fun toggleRadarsLayout() {
        radarsExpanded = !radarsExpanded

        val ico = if (radarsExpanded) DrawableRes.mn_rm_ic_arrow_up else DrawableRes.mn_rm_ic_arrow_down
        binding.radarsLLCollapseBtn.setImageResource(ico)

        // The target is chosen from the state just flipped: expanded picks the collapsed_medium
        // dimension and collapsed picks the expanded one.
        val topListHeight = if (radarsExpanded) R.dimen.mn_rm_radars_layout_height_collapsed_medium else R.dimen.mn_rm_radars_layout_height_expanded
        val endHeight = requireContext().resources.getDimension(topListHeight).toInt()

        // Animates from the current measured height to the target, e.g. 300 px to 120 px, one int
        // per frame.
        val heights = intArrayOf(binding.radarsLL.measuredHeight, endHeight)
        ValueAnimator.ofInt(*heights).apply {
            addUpdateListener { onRadarsAnimationUpdate(it) }
            start()
        }
    }

    private fun onRadarsAnimationUpdate(it: ValueAnimator) {
        // Reassigning layoutParams makes the list relayout with the animated height on every
        // frame.
        val height = it.animatedValue as Int
        val params: ViewGroup.LayoutParams = binding.radarsLL.layoutParams
        params.height = height
        binding.radarsLL.layoutParams = params
    }

    /**
     * radarAdapter is set in onViewCreated and binding in onCreateView, so this must not run
     * before both. The position marker is rebuilt, not moved. wasOpen is read before closing so
     * the distance window can reopen on the new marker.
     */
    fun updateLocation(location: Location) {

        updateSpeed(location.speed)
        lastLocation = location

        val wasOpen = myLocationMarker?.isInfoWindowOpen

        myLocationMarker?.closeInfoWindow()
        myLocationMarker?.remove(binding.map)

        myLocationMarker = createMarker(location.latitude, location.longitude, DrawableRes.mn_rm_my_location, 72F, 72F)

        if (wasOpen == true) {
            showRadarInfo()
        }

        // Overrides createMarker's bottom anchor so the location icon is centered on the fix.
        myLocationMarker!!.setAnchor(0.5f, 0.5f)

        centerMap(location.latitude, location.longitude)

        // Stored as floats and read back in onCreateView to center the map before the first fix.
        context?.let { LocationPrefs.INSTANCE.setLastSavedLat(it, location.latitude.toFloat()) }
        context?.let { LocationPrefs.INSTANCE.setLastSavedLong(it, location.longitude.toFloat()) }

        // Refreshes the distance text in place when the window is already open on the new marker.
        if (radar != null && radarInfoWindow != null) {
            if (myLocationMarker!!.isInfoWindowOpen) {
                var text = String.format(getString(StringIds.mn_rm_radar_in_x), radar?.distance.toString())
                radarInfoWindow!!.setText(text)
                myLocationMarker!!.infoWindow = radarInfoWindow
            }
        }

        radarAdapter.setLocation(location)
    }

    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    private fun onSoundToggleClicked(view: View) {
        this.soundEnabled = !soundEnabled
        val id = if (soundEnabled) DrawableRes.mn_rm_ic_sound_on else DrawableRes.mn_rm_ic_sound_off
        binding.soundButton.setImageResource(id)
    }

    private fun onZoomInClicked(view: View) {
        binding.map.controller.zoomIn()
    }

    private fun onZoomOutClicked(view: View) {
        binding.map.controller.zoomOut()
    }

    private fun onRadarsToggleClicked(view: View) {
        toggleRadarsLayout()
    }

    private fun onMyLocationClicked(view: View) {
        // A non-null lastLocation means updateLocation has run, so myLocationMarker exists for the
        // !! below. Clearing mapMoved turns auto-centering back on.
        if (bound && lastLocation != null) {
            mapMoved = false
            centerMap(lastLocation!!.latitude, lastLocation!!.longitude)

            val wasOpen: Boolean = myLocationMarker!!.isInfoWindowOpen

            if (!wasOpen && radarInfoWindow != null) {
                showRadarInfo()
            }
        }
    }

    private fun onTurnOnGpsClicked(view: View) {
        initLocationPermission()
    }

    /**
     * Needs a non-null radar and myLocationMarker; without either, a !! here throws. The window is
     * anchored at the marker's center.
     */
    fun showRadarInfo() {
        radarInfoWindow = myLocationMarker?.let { DistanceMarkerInfo(R.layout.mn_rm_custom_info_window, binding.map, it) }
        val meters = radar!!.distance
        val string = String.format(getString(StringIds.mn_rm_radar_in_x), meters.toString())
        radarInfoWindow!!.setText(string)
        myLocationMarker?.infoWindow = radarInfoWindow
        myLocationMarker?.setInfoWindowAnchor(0.5f, 0.5f)
        myLocationMarker?.showInfoWindow()
    }

    fun addRadarMarkers(radarList: List<RadarItem>) {
        radarList.forEach {
            // RadarItem's y is used as latitude and x as longitude. Radar icons are 88 by 61 dp.
            val marker = createMarker(it.y, it.x, DrawableRes.mn_rm_radar_location, 88F, 61F)
            this.radarMarkers.add(marker)
        }
    }

    private fun showYourSpeed() {
        binding.yourSpeedBg.setImageResource(DrawableRes.mn_rm_img_your_speed)
        binding.speedDescTv.text = getString(StringIds.mn_rm_your_speed)
        // Clearing this lets the alert play again the next time the limit is exceeded.
        alertPlaying = false
    }

    private fun showSpeedLimit() {
        binding.yourSpeedBg.setImageResource(DrawableRes.mn_rm_img_speed_limit)
        binding.speedDescTv.text = getString(StringIds.mn_rm_slow_down)
        // The sound plays once per over-speed stretch, and alertPlaying stays true until
        // showYourSpeed runs. Muting only stops a new start.
        if (!alertPlaying && soundEnabled) {
            mediaPlayer.start()
            alertPlaying = true
        }
    }

    private fun updateSpeed(rawSpeed: Float) {
        // m/s to km/h
        val kmh = (rawSpeed * 3.6f).toInt()
        binding.yourSpeedTv.text = kmh.toString()

        // The comparison uses the truncated value: 13.9 m/s gives 50.04, which becomes 50 km/h,
        // and that is not above a limit of 50.
        radar?.let {
            if (kmh > it.speedLimit) {
                showSpeedLimit()
            } else {
                showYourSpeed()
            }
        }
    }

    private fun centerMap(lat: Double, lon: Double) {
        // Once the user has moved the map, it is no longer auto-centered
        if (mapMoved) {
            return
        }
        val geoPoint = GeoPoint(lat, lon)
        val controller = binding.map.controller
        // This exact zoom value is what the map listener compares against to tell auto-centering
        // from a user zoom, so both must change together.
        controller.setZoom(17.987654)
        controller.setCenter(geoPoint)
    }

    override fun onStop() {
        super.onStop()
        // Unbinds only if still bound. The started service keeps running.
        if (bound) {
            requireActivity().unbindService(serviceConnection)
            bound = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        geocoder = Geocoder(requireContext())
        // One player per fragment instance, released in onDestroy.
        mediaPlayer = MediaPlayer.create(context, StringRes.mn_rm_alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MortysHomeFragmentBinding.inflate(inflater, container, false)

        // osmdroid must load its configuration before the map fetches tiles. The source serves 256
        // px PNG tiles at zoom 2 to 19 from the provider's URL.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
        val ctx: Context = requireContext()
        val tileUrl = TileUrlProvider.getTileUrl(ctx)
        val tileSource: XYTileSource = XYTileSource("MapQuest", 2, 19, 256, ".png", arrayOf(tileUrl))
        binding.map.setTileSource(tileSource)
        binding.map.setBuiltInZoomControls(true)
        binding.map.setMultiTouchControls(true)
        binding.map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        binding.map.setMaxZoomLevel(19.0)

        var centerLat: Double? = null
        var centerLon: Double? = null
        context?.let { centerLat = LocationPrefs.INSTANCE.getLastSavedLat(it).toDouble() }
        context?.let { centerLon = LocationPrefs.INSTANCE.getLastSavedLong(it).toDouble() }
        // Runs before any fix, while mapMoved is still false, so the map opens at the last saved
        // coordinates when the saved latitude is below 190.
        if (centerLat != null && centerLon != null && centerLat!! < 190.0) {
            centerMap(centerLat!!, centerLon!!)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a list row sets mapMoved so later fixes don't pull the view back, then pans to
        // that radar.
        radarAdapter = RadarAdapter(radars) {
            mapMoved = true
            val r: RadarItem = radars[it]
            val geoPoint = GeoPoint(r.y, r.x)
            binding.map.controller.animateTo(geoPoint)
        }
        binding.radarListRecyclerView.adapter = radarAdapter

        binding.icBackIv.setOnClickListener(::onBackClicked)
        binding.soundButton.setOnClickListener(::onSoundToggleClicked)
        binding.zoomInButton.setOnClickListener(::onZoomInClicked)
        binding.zoomOutButton.setOnClickListener(::onZoomOutClicked)
        ClickHelper.bindClick(binding.radarsLLCollapseBtn, ::onRadarsToggleClicked)
        binding.pinLocationButton.setOnClickListener(::onMyLocationClicked)

        binding.map.addMapListener(object: MapListener {
            override fun onZoom(event: ZoomEvent?): Boolean {
                // Any zoom level other than the auto-center one comes from the user
                if (event?.zoomLevel != 17.987654) {
                    mapMoved = true
                }
                return true
            }

            override fun onScroll(event: ScrollEvent?): Boolean {
                // Zero-offset scroll events are ignored so programmatic recentering doesn't freeze
                // auto-centering.
                if (event != null && (event.x != 0 || event.y != 0)) {
                    mapMoved = true
                }
                return false
            }
        })

        ClickHelper.bindClick(binding.bottomGpsInfo.turnOnGpsButton, ::onTurnOnGpsClicked)
    }
}
