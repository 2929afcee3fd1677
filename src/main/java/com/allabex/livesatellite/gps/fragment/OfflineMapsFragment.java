/*
 * Shows an osmdroid map centred on the device, lets the user search places by name or by category,
 * and downloads the tiles of the visible area for offline use while keeping a list of downloaded
 * areas in a view model. A location fix comes from a one-shot Locus request or, when none is known
 * yet, from an IP lookup. Each fix replaces the location marker, recentres the map and is saved to
 * preferences so the next view can restore it. Both searches query a geocoding service around the
 * map centre, plot each feature and zoom to fit, widening the radius through the shared
 * searchRadius field when a reply is empty. Dialogs name a download, list and filter downloaded
 * maps, and confirm deletes; static bridge methods let callbacks reach the private members.
 */
package com.allabex.livesatellite.gps.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.birjuvachhani.locus.LocationResult;
import com.birjuvachhani.locus.Locus;
import com.allabex.livesatellite.gps.R;
import com.allabex.livesatellite.gps.api.Feature;
import com.allabex.livesatellite.gps.api.FeatureCollection;
import com.allabex.livesatellite.gps.api.OsmdroidApiService;
import com.allabex.livesatellite.gps.model.SearchItem;
import com.allabex.livesatellite.gps.room.DownloadedMap;
import com.allabex.livesatellite.gps.room.SavedLocationViewModel;

import adapters.DownloadedMapsAdapter;
import adapters.SearchItemAdapter;
import ads.TestDeviceChecker;
import app.location.LocationUtil;
import location.LocationPermissionFragment;
import mapui.MarkerLabelItem;
import mapui.SatellitePrefs;
import mapui.SearchCategories;
import network.ApiConfig;
import tiles.TileUrlProvider;
import ui.binding.OfflineMapsBinding;
import extensions.ClickHelper;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.locationcore.api.model.IpLocation;
import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.cachemanager.CacheManager;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All view access goes through requireBinding, so every method that touches the map or widgets
 * must run after onCreateView has set the binding.
 */
public final class OfflineMapsFragment extends LocationPermissionFragment {

    /**
     * Set in onCreateView; null before that, which makes requireBinding throw.
     */
    private OfflineMapsBinding binding;
    /**
     * locationMarker is the single marker for the device position, replaced on each fix; marker is
     * overwritten by every addLocationMarker call, so it only ever holds the most recently added
     * marker.
     */
    private Marker locationMarker, marker;
    /**
     * The last accepted fix. While it is null an IP-based location may still be applied, and the
     * download button shows a wait message instead of opening the dialog.
     */
    private Location currentLocation;
    /**
     * Created in setupMap against the map view; startMapDownload does nothing while it is null.
     */
    private CacheManager downloader;
    private Geocoder geocoder;

    /**
     * Replaced with a new label object each time a marker's label is opened.
     */
    private MarkerLabelItem markerLabel;
    private SearchItemAdapter searchItemsAdapter;
    private DownloadedMapsAdapter downloadedMapsAdapter;
    /**
     * Holds an IP-based fix between onLocationFound and applyPendingLocation, which applies it and
     * clears it right away.
     */
    private Location pendingLocation;

    /**
     * Both views belong to the downloaded-maps dialog and are reassigned each time it opens;
     * onDeleteConfirmed toggles them so an empty list shows the placeholder instead.
     */
    private LinearLayout emptyLayout;
    private RecyclerView downloadedMapsRv;

    /**
     * Resolved on the first getViewModel call and reused after that.
     */
    private final Lazy<SavedLocationViewModel> viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SavedLocationViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(null, this), new ViewModelFactoryProducer(this));

    /**
     * Holds the search radius in km for the next retry. It starts at 3, grows by 2
     * after each empty result, and is reset to 3 only after a non-empty result or when the search
     * is closed. Starting from 3, the retries use radii 5, 7, … 21; once it passes 20, retrying
     * stops, so at most ten requests are made.
     */
    private int searchRadius = 3;

    /**
     * The geocoder is built once here and used synchronously by showDownloadDialog to name the
     * area being downloaded.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        geocoder = new Geocoder(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = OfflineMapsBinding.inflate(inflater, container, false);
        return requireBinding().getRoot();
    }

    /**
     * setupMap must run first, because the listeners, the restored position and the search list
     * all use the map view through the binding.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupMap();
        setupListeners();
        restoreSavedLocation();
        setupSearchList();
    }

    /**
     * Moves the map to the last saved position only when both stored values exist and the latitude
     * is below 190; otherwise the map keeps its default view until a fix arrives.
     */
    private void restoreSavedLocation() {
        Float savedLat = null;


        Context context = getContext();
        if (context != null) {
            savedLat = SatellitePrefs.instance.getLastSavedLat(context);
        }

        Float lng = null;

        Context context1 = getContext();
        if (context1 != null) {
            lng = SatellitePrefs.instance.getLastSavedLong(context1);
        }

        if (savedLat != null && lng != null && savedLat < 190f) {
            moveMapTo(savedLat, lng);
        }
    }

    /**
     * For each feature it picks a pin icon from the feature's category value and a label, adds a
     * 30 by 36 dp marker, and then zooms to fit all results. The close icon is shown so the user
     * can clear them later.
     */
    private void showSearchResults(FeatureCollection collection) {
        if (TestDeviceChecker.isFragmentGone(this)) {
            return;
        }
        requireBinding().closeSearchIV.setVisibility(View.VISIBLE);

        for (Feature feature : collection.getFeatures()) {

            int iconRes = SearchCategories.instance.getPinIcon(requireContext(), feature.getProperties().getOsm_value());
            // The label falls back from name to street to an empty string, so a feature with
            // neither still gets a marker with a blank label.
            String name = feature.getProperties().getName();
            if (name == null) {
                name = feature.getProperties().getStreet();
                if (name == null) {
                    name = "";
                }
            }

            // The coordinates list is in GeoJSON order, longitude first, so index 1 is passed as
            // latitude and index 0 as longitude.
            addLocationMarker(
                    feature.getGeometry().getCoordinates().get(1),
                    feature.getGeometry().getCoordinates().get(0),
                    iconRes,
                    30f,
                    36f,
                    name,
                    false

            );
        }

        zoomToResults(collection);
    }

    private void showNoResultsToast() {
        Toast.makeText(requireContext(), getString(R.string.no_search_result), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds one GeoPoint per feature and fits the map to their bounding box. A single result
     * gives a box of zero size around that point.
     */
    private void zoomToResults(FeatureCollection collection) {
        List<GeoPoint> points = new ArrayList<>();
        for (Feature feature : collection.getFeatures()) {
            points.add(new GeoPoint(
                    feature.getGeometry().getCoordinates().get(1),
                    feature.getGeometry().getCoordinates().get(0)
            ));
        }

        BoundingBox box = BoundingBox.fromGeoPoints(points);
        // Posted to the view's queue so the zoom runs after the markers added in the same pass are
        // in place.
        requireBinding().map.post(() -> requireBinding().map.zoomToBoundingBox(box, true));
    }

    /**
     * Skipped once the activity is gone, since every step below needs the map and resources.
     */
    private void applyLocation(Location location) {
        if (TestDeviceChecker.isActivityGone(getContext())) {
            return;
        }
        currentLocation = location;
        // The old marker is removed before a new one is added, so repeated fixes never leave more
        // than one position marker.
        if (locationMarker != null) {
            locationMarker.remove(requireBinding().map);
        }
        locationMarker = addLocationMarker(
                location.getLatitude(),
                location.getLongitude(),
                R.drawable.icon_fav_bg,
                50f, 50f, getString(R.string.my_location),
                false);
        // Recentres at zoom 17, the same level used when restoring and by the my-location button.
        moveMapTo(
                location.getLatitude(),
                location.getLongitude()
        );

        // Stored as floats, which keep about seven significant digits; a latitude of 51.5073512
        // reads back as about 51.50735.
        Context context = getContext();
        if (context != null) {
            SatellitePrefs.instance.setLastSavedLat(context, (float) location.getLatitude());
        }

        Context context1 = getContext();
        if (context1 != null) {
            SatellitePrefs.instance.setLastSavedLong(context1, (float) location.getLongitude());
        }
    }

    /**
     * Sets a fixed zoom of 17 before centring, so any earlier zoom the user chose is replaced.
     */
    private void moveMapTo(double lat, double lng) {
        GeoPoint point = new GeoPoint(lat, lng);
        IMapController controller = requireBinding().map.getController();
        controller.setZoom(17);
        controller.setCenter(point);
    }

    /**
     * Adds a marker whose icon is a drawable resource scaled from dp to pixels, and installs a
     * click handler that toggles a label showing markerName. The resource must decode to a
     * BitmapDrawable, otherwise the cast throws.
     */
    private Marker addLocationMarker(
            double lat,
            double lng,
            int iconRes,
            float widthDp,
            float heightDp,
            String markerName,
            boolean isDraggable
    ) {

        // Assigns the shared field as well as returning the marker, so callers that need to keep
        // it, such as applyLocation, use the return value.
        marker = new Marker(requireBinding().map);
        marker.setDraggable(isDraggable);
        marker.setPosition(new GeoPoint(lat, lng));

        BitmapDrawable iconDrawable = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), iconRes, null);
        Objects.requireNonNull(iconDrawable);
        Bitmap bitmap = iconDrawable.getBitmap();

        Resources resources = getResources();
        // Scale the icon from dp to pixels
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                bitmap, (int) (widthDp * getResources().getDisplayMetrics().density), (int) (heightDp * getResources().getDisplayMetrics().density), true);

        BitmapDrawable resizedDrawable = new BitmapDrawable(resources, scaledBitmap);

        marker.setIcon(resizedDrawable);

        // Redraws the map so the new overlay appears at once.
        requireBinding().map.getOverlays().add(marker);
        requireBinding().map.invalidate();
        marker.setOnMarkerClickListener((Marker marker, MapView mapView) -> {
            // A click on an open label closes it; otherwise the map pans to the marker and a fresh
            // label is attached and shown.
            if (marker.isInfoWindowOpen()) {
                marker.closeInfoWindow();
            } else {
                mapView.getController().animateTo(marker.getPosition());
                MapView map = requireBinding().map;
                markerLabel = new MarkerLabelItem(R.layout.custom_info_window, map);
                markerLabel.setMarkerName(markerName);
                marker.setInfoWindow(markerLabel);
                // Moves the icon anchor to the top centre when the label opens, and this stays in
                // effect for later clicks.
                marker.setAnchor(0.5f, 0.0f);
                marker.showInfoWindow();
            }
            // Returning true consumes the click, so the map's own marker click handling does not
            // run.
            return true;
        });

        return marker;
    }


    @Override
    public void onLocationReady() {
        requestLocationIfReady();
    }

    @Override
    public void onLocationFound(IpLocation location) {
        // An IP-based location is ignored once a real fix exists, so it cannot overwrite a more
        // exact position.
        if (currentLocation != null) {
            return;
        }
        // Wraps the IP result's coordinates in a Location so it can pass through the same
        // applyLocation path as a GPS fix.
        Location localLocation = new Location("gps");
        localLocation.setLatitude(location.getLat());
        localLocation.setLongitude(location.getLon());
        pendingLocation = localLocation;
        applyPendingLocation();
    }

    private void applyPendingLocation() {
        Location localLocation = pendingLocation;
        if (localLocation != null) {
            Objects.requireNonNull(localLocation);
            applyLocation(localLocation);
            pendingLocation = null;
        }
    }

    @Override
    public void setPermissionPromptVisible(boolean visible) {
        requireBinding().permissionPrompt.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void requestLocationIfReady() {

        if (LocationUtil.INSTANCE.isGpsEnabled(requireContext()) && LocationUtil.INSTANCE.hasAnyLocationPermission(requireContext())) {
            fetchLocation();
        }
    }

    private void fetchLocation() {
        // Adapts the Kotlin callback that Locus expects; invoke forwards to handleResult and
        // returns Unit.
        final class LocationReceiver implements Function1<LocationResult, Unit> {

            public final void handleResult(LocationResult result) {
                Location loc = result.getLocation();
                // Only a non-null location updates the map; a result carrying an error produces no
                // update.
                if (loc != null) {
                    updateLocation(OfflineMapsFragment.this, loc);
                }
                result.getError();
            }

            @Override
            public Unit invoke(LocationResult obj) {
                handleResult(obj);
                return Unit.INSTANCE;
            }
        }

        Locus.INSTANCE.getCurrentLocation(requireContext(), new LocationReceiver());
    }

    /**
     * Queries places matching the item's tags within maxDist of the map centre read at call time,
     * so each retry uses wherever the map is centred when it runs. Longitude goes before latitude
     * in the call.
     */
    private void searchByTags(SearchItem searchItem, int maxDist) {
        String lat = String.valueOf(requireBinding().map.getMapCenter().getLatitude());
        String lng = String.valueOf(requireBinding().map.getMapCenter().getLongitude());
        OsmdroidApiService service = ApiConfig.instance.getGeocodingService();
        List<String> tagList = searchItem.getTagList();
        Call call = OsmdroidApiService.DefaultImpls.getReverseGeocodesDefault(service, lng, lat, tagList, maxDist, 0, 16, null);
        call.enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) {
                // An unsuccessful HTTP reply and a network failure both end in the no-results
                // toast, while a successful reply with no body ends silently.
                if (!response.isSuccessful()) {
                    notifyNoResults(OfflineMapsFragment.this);
                    return;
                }

                FeatureCollection collection = (FeatureCollection) response.body();
                if (collection == null) {
                    return;
                }
                if (!collection.getFeatures().isEmpty()) {
                    showResults(OfflineMapsFragment.this, collection);
                    // A non-empty reply resets the radius to 3 so the next search starts small
                    // again.
                    setSearchRadius(OfflineMapsFragment.this, 3);
                } else {
                    // Nothing found: widen the radius and retry, up to a limit
                    if (getSearchRadius(OfflineMapsFragment.this) > 20) {
                        return;
                    }
                    setSearchRadius(OfflineMapsFragment.this, getSearchRadius(OfflineMapsFragment.this) + 2);
                    retryTagSearch(OfflineMapsFragment.this, searchItem, getSearchRadius(OfflineMapsFragment.this));
                }

            }

            @Override
            public void onFailure(Call call, Throwable th) {
                notifyNoResults(OfflineMapsFragment.this);
            }
        });
    }

    /**
     * Searches by free text inside a box built from maxDist around the map centre, so each retry
     * with a larger radius widens the box.
     */
    private void searchByName(String query, int maxDist) {
        String box = buildSearchBox(maxDist);
        OsmdroidApiService service = ApiConfig.instance.getGeocodingService();
        Call call = OsmdroidApiService.DefaultImpls.getSearchQueryDefault(service, query, box, 0, 4, null);
        call.enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    notifyNoResults(OfflineMapsFragment.this);
                    return;
                }
                // The same reply handling as the tag search, with retries calling retryNameSearch
                // with the same query.
                FeatureCollection collection = (FeatureCollection) response.body();
                if (collection == null) {
                    return;
                }
                if (!collection.getFeatures().isEmpty()) {
                    showResults(OfflineMapsFragment.this, collection);
                    setSearchRadius(OfflineMapsFragment.this, 3);
                } else {
                    // Nothing found: widen the radius and retry, up to a limit
                    if (getSearchRadius(OfflineMapsFragment.this) > 20) {
                        return;
                    }
                    setSearchRadius(OfflineMapsFragment.this, getSearchRadius(OfflineMapsFragment.this) + 2);
                    retryNameSearch(OfflineMapsFragment.this, query, getSearchRadius(OfflineMapsFragment.this));
                }

            }

            @Override
            public void onFailure(Call call, Throwable th) {
                notifyNoResults(OfflineMapsFragment.this);
            }
        });
    }

    private void setupMap() {
        // osmdroid's configuration is loaded from the default shared preferences before the map
        // takes a tile source.
        Configuration.getInstance().load(getContext(), PreferenceManager.getDefaultSharedPreferences(getContext()));

        String tileUrl = TileUrlProvider.instance.getTileUrl(requireContext());

        // The tile source uses a single base URL from TileUrlProvider, 256-pixel PNG tiles and
        // zoom levels 2 to 19, which matches the min and max zoom set below.
        requireBinding().map.setTileSource(new XYTileSource("MapQuest", 2, 19, 256, ".png", new String[]{tileUrl}));
        downloader = new CacheManager(requireBinding().map);

        requireBinding().map.setMultiTouchControls(true);
        // Built-in zoom buttons are hidden; zooming is done only with multi-touch gestures.
        requireBinding().map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        requireBinding().map.setMinZoomLevel(2.0);
        requireBinding().map.setMaxZoomLevel(19.0);
    }

    /**
     * Clicks on category items reach applySearchItem through SearchItemHandler and
     * selectSearchItem.
     */
    private void setupSearchList() {

        List<SearchItem> items = SearchCategories.instance.getSearchItems();
        searchItemsAdapter = new SearchItemAdapter(new SearchItemHandler(this));
        requireBinding().searchItemsRv.setAdapter(searchItemsAdapter);
        searchItemsAdapter.submitList(items);
    }

    /**
     * Removes every overlay, including the position marker, then puts the position marker back
     * when a fix is known, so search pins go and the device marker stays.
     */
    private void clearSearchResults() {
        requireBinding().map.getOverlays().clear();
        requireBinding().map.invalidate();

        Location location = currentLocation;
        if (location != null) {
            locationMarker = addLocationMarker(
                    location.getLatitude(),
                    location.getLongitude(),
                    R.drawable.icon_fav_bg,
                    50f, 50f, getString(R.string.my_location),
                    false);
        }
    }

    /**
     * Keeps the maps whose address or name contains the query, ignoring case; the query "ber"
     * keeps a map named "Berlin". A null list is passed on as null.
     */
    private void filterDownloadedMaps(String query, List<DownloadedMap> downloadedMaps) {
        List<DownloadedMap> filtered = null;

        if (downloadedMaps != null) {
            filtered = new ArrayList<>();
            for (DownloadedMap map : downloadedMaps) {
                String addr = map.getMapAddress();
                // Lowercasing with Locale.ROOT keeps the match independent of the device
                // language's case rules.
                Locale locale = Locale.ROOT;
                String value = addr.toLowerCase(locale);
                String value2 = query.toLowerCase(locale);
                if (StringsKt.contains(value, value2, false)) {
                    filtered.add(map);
                } else {
                    String value3 = map.getMapName().toLowerCase(locale);
                    String value4 = query.toLowerCase(locale);
                    if (StringsKt.contains(value3, value4, false)) {
                        filtered.add(map);
                    }
                }
            }
        }

        downloadedMapsAdapter.submitList(filtered);
    }

    /**
     * Shows the category name in the search field, clears earlier results and starts a tag search
     * at 3 km.
     */
    private void applySearchItem(SearchItem item) {
        String name = getString(item.getNameRes());
        requireBinding().searchEditText.setText(name);
        clearSearchResults();
        searchByTags(item, 3);
    }

    /**
     * Wires the back, download, downloaded-maps, my-location and close-search buttons and the
     * keyboard search action.
     */
    private void setupListeners() {
        OfflineMapsBinding viewBinding = requireBinding();
        ClickHelper.bindClick(viewBinding.icBack, (v) -> onBackClicked(this, v));
        ClickHelper.bindClick(viewBinding.downloadMap, (v) -> onDownloadMapClicked(this, v));
        ClickHelper.bindClick(viewBinding.downloadedMapsIV, (v) -> onDownloadedMapsClicked(this, v));
        viewBinding.searchEditText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(viewBinding, this, v, actionId, event));
        viewBinding.map.setOnTouchListener((v, event) -> {
            // ACTION_UP closes any open marker labels when a touch ends.
            // Returning false lets the map still pan and zoom.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                InfoWindow.closeAllInfoWindowsOn(requireBinding().map);
            }
            return false;
        });

        ClickHelper.bindClick(viewBinding.myLocationButton, (view) -> onLocationButtonClicked(this, view));

        ClickHelper.bindClick(viewBinding.closeSearchIV, (v) -> onCloseSearchClicked(this, viewBinding, v));
    }

    /**
     * Opens a dialog that names the visible area by reverse geocoding the map centre, then starts
     * the tile download when the user confirms. The name and address are passed to the button
     * through holders, so the click sees whatever the geocoder lookup set.
     */
    private void showDownloadDialog() {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(R.layout.dialog_download_map)
                .show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
        if (params != null) {
            params.gravity = Gravity.CENTER;
        }
        if (params != null) {
            params.flags &= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }


        Window window1 = dialog.getWindow();
        if (window1 != null) {
            window1.setAttributes(params);
        }

        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }


        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView cityNameTv = dialog.findViewById(R.id.cityNameTv);
        TextView districtNameTv = dialog.findViewById(R.id.districtNameTv);

        Ref.ObjectRef<String> mapName = new Ref.ObjectRef<>();
        mapName.element = "";
        Ref.ObjectRef<String> mapAddress = new Ref.ObjectRef<>();
        mapAddress.element = "";

        // Uses the centre of the visible bounding box, the same area startMapDownload will fetch.
        double lat = requireBinding().map.getBoundingBox().getCenterLatitude();
        double lon = requireBinding().map.getBoundingBox().getCenterLongitude();
        try {

            // Asks for up to two addresses and uses only the first. An empty list throws inside
            // get(0) and lands in the catch, leaving name and address as empty strings.
            List<Address> address = geocoder.getFromLocation(lat, lon, 2);

            Address first;
            // String.valueOf turns a missing admin area into the text "null", and the district
            // line below behaves the same.
            String city = String.valueOf(address != null && (first = address.get(0)) != null ? first.getAdminArea() : null);

            String dist = String.valueOf(address != null && (first = address.get(0)) != null ? first.getSubAdminArea() : null);

            // The map name prefers the sub-locality and falls back to the street name.
            String place = address != null && (first = address.get(0)) != null ? first.getSubLocality() : null;
            if (place == null) {
                Address fallback = address != null ? address.get(0) : null;
                place = String.valueOf(fallback != null ? fallback.getThoroughfare() : null);
            }

            mapName.element = place;

            if (cityNameTv != null) {
                cityNameTv.setText(city);
            }
            if (districtNameTv != null) {
                districtNameTv.setText(dist);
            }

            // Joined as district then city, so district "A" and city "B" give "A,B".
            mapAddress.element = dist + "," + city;

        } catch (Exception e) {
            Log.e("OfflineMapsFrag", "Error finding getFromLocaiton", e);
        }

        TextView downloadButtonTv = dialog.findViewById(R.id.downloadButtonTv);
        if (downloadButtonTv != null) {
            ClickHelper.bindClick(downloadButtonTv, (v) -> onDownloadClicked(mapName, mapAddress, this, dialog, v));
        }

        ImageView closeButton = dialog.findViewById(R.id.closeButton);
        if (closeButton != null) {
            ClickHelper.bindClick(closeButton, (v) -> onDownloadDialogClose(dialog, v));
        }
    }

    /**
     * Downloads tiles for the visible bounding box at zoom levels 4 to 19; DownloadListener
     * receives the dialog and the map record.
     */
    private void startMapDownload(AlertDialog dialog, DownloadedMap map) {
        CacheManager tileDownloader = downloader;
        if (tileDownloader != null) {
            tileDownloader.downloadAreaAsync(requireContext(), requireBinding().map.getBoundingBox(), 4, 19, new DownloadListener(dialog, this, map));
        }
    }

    /**
     * Shows a bottom dialog listing downloaded maps, with a search field to filter them and a
     * delete action on each item.
     */
    private void showDownloadedMaps() {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_downloaded_bottom);

        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog height is 80% of the screen height; on a 2000-pixel-tall screen that is
            // 1600 pixels.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.8));
        }
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();
        List<DownloadedMap> storedMaps = getViewModel().getDownloadedMaps();
        // A snapshot copy taken when the dialog opens and shown first; the search field filters the
        // maps stored when it changes, so a map deleted meanwhile stays gone.
        List<DownloadedMap> filterList = storedMaps != null ? CollectionsKt.toList(storedMaps) : null;

        downloadedMapsRv = dialog.findViewById(R.id.downloadedMapsRv);

        emptyLayout = dialog.findViewById(R.id.emptyLayout);
        EditText searchET = dialog.findViewById(R.id.searchET);

        // Only an empty list shows the placeholder; a null list falls into the else branch and
        // shows the list view.
        if (filterList != null && filterList.isEmpty()) {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            if (downloadedMapsRv != null) {
                downloadedMapsRv.setVisibility(View.GONE);
            }
        } else {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
            if (downloadedMapsRv != null) {
                downloadedMapsRv.setVisibility(View.VISIBLE);
            }
        }

        if (searchET != null) {
            searchET.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        // Filtering starts at three characters. One or two characters leave the
                        // current list unchanged, and clearing the field restores the full list.
                        if (s.length() >= 3) {
                            applyFilter(OfflineMapsFragment.this, s.toString(), getViewModel().getDownloadedMaps());
                        }
                        if (s.length() == 0) {
                            // The adapter is read from the field when the text changes, so it is
                            // the one created further down in this method.
                            DownloadedMapsAdapter adapter = getDownloadedAdapterOf(OfflineMapsFragment.this);
                            adapter.submitList(getViewModel().getDownloadedMaps());
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }

        // A new adapter is created each time the dialog opens; delete clicks go through
        // DeleteHandler.
        downloadedMapsAdapter = new DownloadedMapsAdapter(new DeleteHandler(this));
        if (downloadedMapsRv != null) {
            downloadedMapsRv.setAdapter(downloadedMapsAdapter);
        }
        downloadedMapsAdapter.submitList(filterList);

        ImageView closeButton = dialog.findViewById(R.id.closeButton);
        if (closeButton != null) {
            ClickHelper.bindClick(closeButton, (v) -> onDialogCloseClicked(dialog, v));
        }
    }

    private SavedLocationViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * Shows a delete confirmation for one downloaded map; delete removes it and refreshes the
     * list, while cancel and close only dismiss.
     */
    private void showDeleteDialog(DownloadedMap downloadedItem) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(R.layout.dialog_delete)
                .show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
        if (params != null) {
            params.gravity = Gravity.CENTER;
        }
        if (params != null) {
            params.flags &= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }

        Window window1 = dialog.getWindow();
        if (window1 != null) {
            window1.setAttributes(params);
        }

        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }


        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView delete = dialog.findViewById(R.id.deleteTv);
        if (delete != null) {
            ClickHelper.bindClick(delete, (v) -> onDeleteConfirmed(this, downloadedItem, dialog, v));
        }

        TextView cancel = dialog.findViewById(R.id.cancelTv);
        if (cancel != null) {
            ClickHelper.bindClick(cancel, (v) -> onCancelClicked(dialog, v));
        }

        ImageView closeButton = dialog.findViewById(R.id.closeButton);
        if (closeButton != null) {
            ClickHelper.bindClick(closeButton, (v) -> onCloseClicked(dialog, v));
        }
    }

    /**
     * Throws NullPointerException when called before onCreateView has set the binding.
     */
    private final OfflineMapsBinding requireBinding() {
        OfflineMapsBinding offlineMapsBinding = binding;
        Objects.requireNonNull(offlineMapsBinding);
        return offlineMapsBinding;
    }

    // Bounding box of roughly distKm around the map centre, as "minLon,minLat,maxLon,maxLat"
    private final String buildSearchBox(int distKm) {
        double lat = requireBinding().map.getMapCenter().getLatitude();
        double lng = requireBinding().map.getMapCenter().getLongitude();

        // One degree of latitude spans about 111 km, and a degree of longitude shrinks by the
        // cosine of the latitude. At latitude 60 with 3 km, latRange is about 0.027 and lonRange
        // about 0.054 degrees. Near the poles the cosine nears zero, so lonRange grows without
        // bound.
        double latRange = (double) distKm / 111.0d;
        double lonRange = (double) distKm / (Math.cos(Math.toRadians(lat)) * 111.0d);

        return (lng - lonRange) + "," + (lat - latRange) + "," + (lng + lonRange) + "," + (lat + latRange);
    }

    private static void onBackClicked(OfflineMapsFragment offlineMapsFragment, View v) {
        androidx.navigation.fragment.NavHostFragment.findNavController(offlineMapsFragment).navigateUp();
    }

    /**
     * A fix is required before the dialog opens, although the dialog names and downloads the
     * visible map area rather than this location.
     */
    private static void onDownloadMapClicked(OfflineMapsFragment offlineMapsFragment, View v) {
        if (offlineMapsFragment.currentLocation != null) {
            offlineMapsFragment.showDownloadDialog();
        } else {
            Toast.makeText(offlineMapsFragment.requireContext(), offlineMapsFragment.getString(R.string.please_wait_to_get_location), Toast.LENGTH_SHORT).show();
        }
    }

    private static void onDownloadedMapsClicked(OfflineMapsFragment offlineMapsFragment, View v) {
        offlineMapsFragment.showDownloadedMaps();
    }

    private static boolean onSearchAction(OfflineMapsBinding offlineMapsBinding, OfflineMapsFragment offlineMapsFragment, TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        // Any editor action other than search is left unhandled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Starts at 3 km and neither clears earlier results nor resets searchRadius, so new
            // pins are added beside any already shown.
            offlineMapsFragment.searchByName(offlineMapsBinding.searchEditText.getText().toString(), 3);
            handled = true;
        }
        return handled;
    }

    /**
     * Does nothing until a fix is known.
     */
    private static void onLocationButtonClicked(OfflineMapsFragment offlineMapsFragment, View view) {
        Location location = offlineMapsFragment.currentLocation;
        if (location != null) {
            offlineMapsFragment.moveMapTo(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Clears results, hides the close icon, empties the search field and resets the radius so the
     * next search starts again at 3 km.
     */
    private static void onCloseSearchClicked(OfflineMapsFragment offlineMapsFragment, OfflineMapsBinding offlineMapsBinding, View v) {
        offlineMapsFragment.clearSearchResults();
        offlineMapsBinding.closeSearchIV.setVisibility(View.GONE);
        offlineMapsFragment.requireBinding().searchEditText.getText().clear();
        offlineMapsFragment.searchRadius = 3;
    }

    private static void onDownloadDialogClose(AlertDialog dialog, View it) {
        dialog.dismiss();
    }

    private static void onCloseClicked(AlertDialog dialog, View it) {
        dialog.dismiss();
    }

    private static void onDialogCloseClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCancelClicked(AlertDialog dialog, View it) {
        dialog.dismiss();
    }

    /**
     * The holders carry the values set in showDownloadDialog, or empty strings when geocoding
     * failed.
     */
    private static void onDownloadClicked(Ref.ObjectRef<String> mapName, Ref.ObjectRef<String> mapAddress, OfflineMapsFragment offlineMapsFragment, AlertDialog dialog, View it) {
        DownloadedMap downloaded = new DownloadedMap(mapName.element, mapAddress.element);
        Objects.requireNonNull(dialog);
        offlineMapsFragment.startMapDownload(dialog, downloaded);
    }

    /**
     * Deletes through the view model, then reads the list back and shows a copy of it. Any filter
     * typed in the search field is not applied again, so all remaining maps are listed.
     */
    private static final void onDeleteConfirmed(OfflineMapsFragment fragment, DownloadedMap downloadedItem, AlertDialog dialog, View it) {
        fragment.getViewModel().deleteDownloadedMap(downloadedItem);

        List<DownloadedMap> locations = fragment.getViewModel().getDownloadedMaps();
        List<DownloadedMap> filterList = locations != null ? CollectionsKt.toList(locations) : null;
        fragment.downloadedMapsAdapter.submitList(filterList);

        dialog.dismiss();

        // The same empty or filled toggle as when the dialog opens, so deleting the last map shows
        // the placeholder.
        if (filterList != null && filterList.isEmpty()) {
            if (fragment.emptyLayout != null) {
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
            if (fragment.downloadedMapsRv != null) {
                fragment.downloadedMapsRv.setVisibility(View.GONE);
            }
        } else {
            if (fragment.emptyLayout != null) {
                fragment.emptyLayout.setVisibility(View.GONE);
            }
            if (fragment.downloadedMapsRv != null) {
                fragment.downloadedMapsRv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Bridge methods from here on let callbacks, listeners and handler objects reach private
     * members and the searchRadius field.
     */
    public static final void showResults(OfflineMapsFragment fragment, FeatureCollection collection) {
        fragment.showSearchResults(collection);
    }

    public static final void notifyNoResults(OfflineMapsFragment fragment) {
        fragment.showNoResultsToast();
    }

    public static final void updateLocation(OfflineMapsFragment fragment, Location location) {
        fragment.applyLocation(location);
    }

    public static final void selectSearchItem(OfflineMapsFragment fragment, SearchItem item) {
        fragment.applySearchItem(item);
    }

    public static final void promptDelete(OfflineMapsFragment fragment, DownloadedMap map) {
        fragment.onDeleteRequested(map);
    }

    private void onDeleteRequested(DownloadedMap item) {
        showDeleteDialog(item);
    }

    public static final SavedLocationViewModel getViewModelOf(OfflineMapsFragment fragment) {
        return fragment.getViewModel();
    }

    public static final DownloadedMapsAdapter getDownloadedAdapterOf(OfflineMapsFragment fragment) {
        return fragment.downloadedMapsAdapter;
    }

    public static final void applyFilter(OfflineMapsFragment fragment, String query, List maps) {
        fragment.filterDownloadedMaps(query, maps);
    }

    /**
     * Used by the tag search to retry with a wider radius; the name search uses retryNameSearch
     * the same way.
     */
    public static final void retryTagSearch(OfflineMapsFragment fragment, SearchItem item, int radius) {
        fragment.searchByTags(item, radius);
    }

    public static final int getSearchRadius(OfflineMapsFragment fragment) {
        return fragment.searchRadius;
    }

    public static final void setSearchRadius(OfflineMapsFragment fragment, int radius) {
        fragment.searchRadius = radius;
    }

    public static final void retryNameSearch(OfflineMapsFragment fragment, String query, int radius) {
        fragment.searchByName(query, radius);
    }
}
