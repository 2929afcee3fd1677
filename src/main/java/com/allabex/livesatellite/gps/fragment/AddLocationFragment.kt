/*
 * Lets the user pick a point on an osmdroid map and save it, with its reverse-geocoded address, as
 * a named SavedLocation through the shared SavedLocationViewModel. The view setup shows a blue
 * current-location marker from a Locus fix or an IP-based fix, and the user can add draggable pins
 * by button or by address search. Each placed or dragged pin goes through reverseGeocode, which
 * writes selectedLat, selectedLng and selectedAddress. The save dialog reads those three fields,
 * so what gets saved is the last position geocoded. The page_type argument ("Home", "Office" or
 * other) decides the saved name.
 */
package com.allabex.livesatellite.gps.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.allabex.livesatellite.gps.MainActivity
import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.room.SavedLocation
import com.allabex.livesatellite.gps.room.SavedLocationViewModel
import location.LocationPermissionFragment
import ui.binding.AddLocationBinding
import extensions.ClickHelper
import app.location.LocationUtil
import mapui.SatellitePrefs
import tiles.TileUrlProvider
import ads.TestDeviceChecker
import com.birjuvachhani.locus.Locus
import org.greenrobot.locationcore.api.model.IpLocation
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddLocationFragment : LocationPermissionFragment() {

    private var viewBinding: AddLocationBinding? = null
    /**
     * Throws a NullPointerException whenever viewBinding is null, so it is only usable once
     * onCreateView has set it.
     */
    private val binding get() = viewBinding!!

    private lateinit var pinMarker: Marker
    private var locationMarker: Marker? = null

    /**
     * An IP-derived fix waiting to be drawn; showPendingLocation draws it once and clears it.
     */
    private var pendingLocation: Location? = null
    /**
     * Set by showLocation; once set, later IP-based fixes are ignored and the my-location button
     * can recenter on it.
     */
    private var currentLocation: Location? = null
    private var pageType: String? = null
    /**
     * Set after the first add-pin click, so that button drops at most one pin; address search does
     * not check it.
     */
    private var pinPlaced = false
    private lateinit var geocoder: Geocoder

    private val viewModel by activityViewModels<SavedLocationViewModel>()

    /**
     * Both stay 0.0 until some marker is reverse-geocoded, and the save button refuses while
     * selectedLat is 0.0.
     */
    private var selectedLat: Double = 0.0
    private var selectedLng: Double = 0.0
    private var selectedAddress: String = ""


    companion object
    {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageType = arguments?.getString("page_type")
        geocoder = Geocoder(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AddLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map must have its tile source before anything centers it or adds markers; restoring
        // the last center first lets a pending fix shown afterwards take over the center.
        setupMap()
        restoreLastMapCenter()
        showPendingLocation()
        proceedIfLocationAvailable()
        setupListeners()
    }

    override fun setPermissionPromptVisible(visible: Boolean) {
        binding.bottomGpsInfo.isVisible = visible
    }

    /**
     * Called with the location ready, it retries the GPS path that may have stopped early in
     * onViewCreated.
     */
    override fun onLocationReady() {
        proceedIfLocationAvailable()
    }

    override fun onLocationFound(ipLocation: IpLocation) {
        if (currentLocation != null) return
        // Builds a Location from the IP coordinates so it can follow the same drawing path as a
        // Locus fix.
        val loc = Location("gps").apply {
            latitude = ipLocation.lat
            longitude = ipLocation.lon
        }
        pendingLocation = loc
        showPendingLocation()
    }

    private fun setupMap() {
        Configuration.getInstance()
            .load(context, PreferenceManager.getDefaultSharedPreferences(context))

        val osmUrl = TileUrlProvider.getTileUrl(requireContext())
        // Zoom range 2 to 19 with 256-pixel PNG tiles, all served from the single URL that
        // TileUrlProvider returns.
        val tileSource = XYTileSource(
            "MapQuest",
            2,
            19,
            256,
            ".png",
            arrayOf(osmUrl)
        )
        binding.map.apply {
            setTileSource(tileSource)
            setMultiTouchControls(true)
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            setMinZoomLevel(2.0)
            setMaxZoomLevel(19.0)
        }
    }

    private fun restoreLastMapCenter() {
        val lat = context?.let { SatellitePrefs.instance.getLastSavedLat(it) }
        val lng = context?.let { SatellitePrefs.instance.getLastSavedLong(it) }
        if (lat != null && lng != null) {
            // Centers only when the stored latitude is below 190.
            if (lat < 190f) {
                centerMap(lat.toDouble(), lng.toDouble())
            }
        }
    }

    private fun showPendingLocation() {
        pendingLocation?.let {
            showLocation(it)
            pendingLocation = null
        }
    }

    private fun showLocation(location: Location) {
        // Stops without touching the view or currentLocation when isActivityGone reports true for
        // the context.
        if (TestDeviceChecker.isActivityGone(context)) return
        currentLocation = location

        // Removes the previous blue marker so that only one current-location marker is on the map.
        locationMarker?.let { it.remove(binding.map) }

        // Not draggable, so pinMarker is unchanged and this only sets the selected position while
        // no pin exists yet.
        locationMarker = placeMarker(
            location.latitude,
            location.longitude,
            R.drawable.ic_location_blue,
            50f,
            50f
        )
        centerMap(location.latitude, location.longitude)
        // Stores the coordinates as floats, which restoreLastMapCenter reads back to center the
        // map on the next visit.
        context?.let { SatellitePrefs.instance.setLastSavedLat(it, location.latitude.toFloat()) }
        context?.let { SatellitePrefs.instance.setLastSavedLong(it, location.longitude.toFloat()) }

        var address = ""

        try {
            // Takes the first line of the first of up to two results; an empty list throws and is
            // caught, leaving the text blank.
            address =  geocoder.getFromLocation(location.latitude, location.longitude, 2)?.get(0)?.getAddressLine(0).orEmpty()
        } catch (e: Exception) {
            Log.e("AddLocationFrag", "Error finding getFromLocaiton", e)
        }
        binding.myLocationAddress.text = address
    }

    private fun proceedIfLocationAvailable() {
        val util = LocationUtil
        val ctx = requireContext()
        // Returns quietly if GPS is off or no location permission is held, so no request is made
        // until onLocationReady calls again.
        if (!util.isGpsEnabled(ctx)) return
        if (!util.hasAnyLocationPermission(ctx)) return
        requestCurrentLocation()
    }

    private fun requestCurrentLocation() {
        // The callback draws the location only when the result carries one.
        Locus.getCurrentLocation(requireContext()) { result ->
            result.location?.let { showLocation(it) }
            result.error
        }
    }

    // helpers
    private fun centerMap(lat: Double, lng: Double) {
        val point = GeoPoint(lat, lng)
        val controller = binding.map.controller
        // Every centering also resets the zoom to 17, whatever the user had zoomed to.
        controller.setZoom(17)
        controller.setCenter(point)
    }
    private fun placeMarker(
        lat: Double,
        lng: Double,
        iconRes: Int,
        widthDp: Float,
        heightDp: Float,
        draggable:Boolean=false
    ): Marker {
        val marker = Marker(binding.map).apply {
            isDraggable = draggable
        }
        // pinMarker is the user's pin: the draggable marker dropped or searched for last.
        if (draggable) pinMarker = marker

        marker.position = GeoPoint(lat, lng)

        // The cast requires the icon resource to decode to a BitmapDrawable; any other drawable
        // type throws here.
        val drawable = ResourcesCompat.getDrawable(resources, iconRes, null) as BitmapDrawable
        // Converts dp to pixels, e.g. 36dp at density 2.0 gives 72 px, and the icon bitmap is
        // scaled to that size.
        val w = (widthDp * resources.displayMetrics.density).toInt()
        val h = (heightDp * resources.displayMetrics.density).toInt()
        val bmp = Bitmap.createScaledBitmap(drawable.bitmap, w, h, true)
        marker.icon = BitmapDrawable(resources, bmp)

        binding.map.overlays.add(marker)
        binding.map.invalidate()
        // A pin placed overwrites selectedLat, selectedLng and selectedAddress, so the dialog saves
        // whichever pin was placed or dragged last; the blue current-location marker does so only
        // while the user has placed no pin, so a fix arriving later leaves the user's pin selected.
        if (draggable || !::pinMarker.isInitialized) reverseGeocode(lat, lng)
        // Dragging a pin to a new spot geocodes it again on drag end, making that spot the one the
        // dialog saves.
        marker.setOnMarkerDragListener(object : Marker.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker) {}
            override fun onMarkerDragEnd(marker: Marker) {
                val point = marker.position
                reverseGeocode(point.latitude, point.longitude)
            }
            override fun onMarkerDragStart(marker: Marker) {}
        })
        return marker
    }

    // Location picker drop pin
    private fun dropPinAtCenter() {
        val center = binding.map.mapCenter
        // Adds 0.0003 degrees of latitude, so the pin lands just north of the map center.
        val markerLat = center.latitude + 0.0003
        val markerLng = center.longitude
        placeMarker(markerLat, markerLng, R.drawable.ic_pin_blue, 36f, 36f,true)
        // Tells the user the pin has to be held before it can be dragged.
        Toast.makeText(requireContext(), R.string.drag_by_holding, Toast.LENGTH_SHORT).show()
    }

    private fun setupListeners() {
        ClickHelper.bindClick(binding.icBack) {
            findNavController().navigateUp()
        }
        ClickHelper.bindClick(binding.addLocationButton) {
            showSaveDialog()
        }
        ClickHelper.bindClick(binding.myLocationButton) {
            // Does nothing until a current location has been shown.
            currentLocation?.let { loc ->
                centerMap(loc.latitude, loc.longitude)
            }
        }
        ClickHelper.bindClick(binding.addPinButton) {
            if (!pinPlaced) {
                dropPinAtCenter()
                pinPlaced = true
            }
        }
        // Only the IME search action runs a search and returns true to consume the event; other
        // actions are left to the default handling.
        binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAddress(binding.searchEt.text.toString())
                true
            } else false
        }
        val turnOnGpsBtn = binding.bottomGpsInfo.findViewById<View>(R.id.turnOnGpsButton)
        ClickHelper.bindClick(turnOnGpsBtn) {
           // Starts the permission flow from the inherited base class, which can end in
           // onLocationReady.
           initLocationPermission()
        }
    }

    /**
     * Runs in the view lifecycle scope, so the search job is cancelled along with the view.
     */
    private fun searchAddress(searchString: String) = viewLifecycleOwner.lifecycleScope.launch {
        try {
            // Uses only the first match. An empty or null result shows a toast, and exceptions are
            // only logged. The lookup goes over the network, so it runs off the main thread.
            val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocationName(searchString, 1) }
            if (addresses != null && addresses.isNotEmpty()) {
                val lat = addresses[0].latitude
                val lng = addresses[0].longitude
                centerMap(lat, lng)
                // Adds a new draggable pin at each result without removing earlier pins; the
                // newest becomes pinMarker and the selection.
                placeMarker(
                    lat,
                    lng,
                    R.drawable.ic_pin_blue, 36f, 36f,true
                )
            } else {
                Toast.makeText(context, getString(R.string.address_not_found),
                    Toast.LENGTH_SHORT).show()
            }
        }
        catch (e: Exception) {
            Log.e("AddLocationFrag", "Error finding address from location", e)
        }
    }


    private fun showSaveDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // The dialog is shown before its views are looked up, because findViewById on an
        // AlertDialog only finds views once its content exists.
        val dialog: AlertDialog = dialogBuilder.setView(R.layout.dialog_add_location).show()

        // Set layout params
        val params = dialog.window?.attributes
        params?.gravity = Gravity.CENTER
        if (params != null) {
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog.window?.attributes = params
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Round off lat/lng to 3 decimal places
        val roundedLat = Math.round(selectedLat * 1000) / 1000.0
        val roundedLng = Math.round(selectedLng * 1000) / 1000.0

        // Set UI elements
        val latTV = dialog.findViewById<TextView>(R.id.latitudeTV)
        val lngTV = dialog.findViewById<TextView>(R.id.longitudeTV)
        latTV?.text = roundedLat.toString()
        lngTV?.text = roundedLng.toString()

        val nameET = dialog.findViewById<EditText>(R.id.nameET)
        // Prefills the name for the Home and Office pages; other page types start with an empty
        // field.
        if (pageType == "Home") {
            // Set "Home" if applicable
            nameET?.setText("Home")
        } else if (pageType == "Office") {
            // Else set "Office"
            nameET?.setText("Office")
        }
        val saveButton = dialog.findViewById<TextView>(R.id.saveButton)

        // Handle Save Button
        saveButton?.setOnClickListener {
            val name = nameET?.text.toString()
            // Saving needs a non-empty name and a selected latitude other than 0.0; otherwise only
            // a toast is shown.
            if (name.isNotEmpty() && selectedLat != 0.0) {
                (activity as MainActivity).runAction {

                    // Home and Office pages save under fixed names and ignore what was typed, so
                    // the name field only matters for other page types.
                    val locationName = if (pageType == "Home")
                        "Default_Home"
                    else if (pageType == "Office")
                        "Default_Office"
                    else name

                    // The saved record holds the rounded coordinates next to the address found for
                    // the unrounded ones.
                    val newLocation = SavedLocation(
                        locationName,
                        selectedAddress,
                        roundedLat,
                        roundedLng
                    )

                    viewModel.updateLocation(newLocation)
                    Toast.makeText(requireContext(), R.string.location_added, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                    // After saving, the dialog closes and the fragment navigates back.
                    findNavController().navigateUp()
                }
            } else {
                Toast.makeText(requireContext(), R.string.please_add_name, Toast.LENGTH_SHORT).show()
            }
        }

        // Close button
        val closeButton = dialog.findViewById<ImageView>(R.id.closeButton)
        closeButton?.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun reverseGeocode(lat: Double, lng: Double) {
        selectedLat = lat
        selectedLng =  lng
        // The new position has no address unless the geocoder finds one for it.
        selectedAddress = ""
        try {
            // This lookup runs on the calling thread, and if it fails the address stays empty
            // while the coordinates are still updated.
            selectedAddress = geocoder.getFromLocation(lat, lng, 2)?.get(0)?.getAddressLine(0).orEmpty()
        } catch (e: Exception) {
            Log.e("AddLocationFrag", "Error finding getFromLocaiton", e)
        }
    }
}
