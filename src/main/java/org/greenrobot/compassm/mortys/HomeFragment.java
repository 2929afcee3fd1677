/*
 * Drives a compass screen that turns a dial with device orientation. It shows the user's position
 * on a tile map with rounded coordinates and a looked-up address, and can swap the map for a live
 * back-camera preview. Setup follows the fragment lifecycle: onCreate makes the geocoder,
 * onCreateView inflates the binding, and onViewCreated wires the click handlers, the orientation
 * sensor and the map. Sensor readings flow through a callback into updateRotation, which animates
 * both dial images from the last stored angle. Location comes either from Locus updates, once GPS
 * and permission checks pass, or from an IP lookup used only while no location is known; both
 * paths end in updateLocation.
 */
package org.greenrobot.compassm.mortys;

import android.content.Context;
import android.hardware.SensorEvent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import app.location.LocationUtil;
import app.res3.LayoutRes;
import app.res3.StringResources;
import app.res3.ViewIds;
import app.ui.compass.HomeFragmentBinding;

import com.birjuvachhani.locus.LocationResult;
import com.birjuvachhani.locus.Locus;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import location.LocationPermissionFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.locationcore.api.model.IpLocation;
import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;

import ads.PermissionRequester;
import ads.TestDeviceChecker;

import tiles.TileUrlProvider;

public final class HomeFragment extends LocationPermissionFragment {
    private HomeFragmentBinding binding;
    /**
     * True once a camera has been bound for the current view; the permission callback reads and
     * sets it, and onDestroyView clears it.
     */
    private boolean cameraStarted;

    /**
     * Last target angle in degrees; the next animation starts from it, so each turn continues from
     * where the previous one ended.
     */
    private float currentRotation;
    private Geocoder geocoder;

    /**
     * Holds the latest location shown; while it is non-null, IP-based locations are ignored.
     */
    private Location currentLocation;

    private OrientationSensor orientationSensor;

    /**
     * Both animations are built before currentRotation is overwritten, because
     * createRotateAnimation reads it as the start angle: moving from 30 to 90 animates each view
     * from -30 to -90 over 400 ms. Each view gets its own animation instance. The label truncates
     * the angle, so 90.7 shows as 90°.
     */
    private void updateRotation(float targetRotation) {
        Log.d("TAG", "will set rotation from " + currentRotation + " to " + targetRotation);
        RotateAnimation rotateAnimation = createRotateAnimation(targetRotation, 400);
        RotateAnimation rotateAnimation2 = createRotateAnimation(targetRotation, 400);
        currentRotation = targetRotation;
        getBinding().compassBgIv.startAnimation(rotateAnimation);
        getBinding().indicatorIv.startAnimation(rotateAnimation2);
        StringBuilder sb = new StringBuilder();
        sb.append((int) targetRotation);
        sb.append('°');
        getBinding().degreeTv.setText(sb.toString());
    }

    /**
     * Throws NullPointerException when no view exists, that is before onCreateView or after
     * onDestroyView, so callers must run only while the view is alive.
     */
    private HomeFragmentBinding getBinding() {
        HomeFragmentBinding homeFragmentBinding = binding;
        Intrinsics.checkNotNull(homeFragmentBinding);
        return homeFragmentBinding;
    }

    private OrientationSensor.OrientationCallback createSensorListener() {
        return (rotation, event) -> onSensorChanged(HomeFragment.this, rotation, event);
    }

    /**
     * setFillAfter keeps the end angle once the animation finishes, so the dial stays turned
     * instead of snapping back to its layout rotation.
     */
    private RotateAnimation createRotateAnimation(float targetRotation, long duration) {
        // Angles are negated so the dial turns against the heading; self-relative 0.5f pivots about
        // the view's own center.
        RotateAnimation rotateAnimation = new RotateAnimation(-currentRotation, -targetRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }

    private void setupMap() {
        // osmdroid settings are loaded from the default shared preferences before the map is
        // configured, so the map reads its configuration from there.
        Configuration.getInstance().load(getContext(), PreferenceManager.getDefaultSharedPreferences(getContext()));


        TileUrlProvider tileUrlProvider = TileUrlProvider.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String tileUrl = tileUrlProvider.getTileUrl(context);
        // Tiles cover zooms 2 to 19, 256 px PNGs, fetched from the single URL returned by the tile URL
        // provider.
        getBinding().map.setTileSource(new XYTileSource(
                "MapQuest",

                /* zoom */2,
                19,
                256,
                ".png",
                new String[]{tileUrl}
        ));
        // Pinch zoom replaces the hidden zoom buttons, and the zoom limits match the tile source's
        // range of 2 to 19.
        getBinding().map.setMultiTouchControls(true);

        getBinding().map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);

        getBinding().map.setMinZoomLevel(2.0);
        getBinding().map.setMaxZoomLevel(19.0);

    }

    /**
     * The callback is attached here, but readings arrive only after start() is called from onStart
     * or onResume.
     */
    private void setupOrientationSensor() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        orientationSensor = new OrientationSensor(context);
        OrientationSensor.OrientationCallback createSensorListener = createSensorListener();
        if (orientationSensor != null) {
            orientationSensor.setCallback(createSensorListener);
        }
    }

    private void setupClickListeners() {
        HomeFragmentBinding binding = getBinding();
        getBinding().icBackIv.setOnClickListener(view -> onBackClick(HomeFragment.this, view));
        binding.calibrateTv.setOnClickListener(view -> onCalibrateClick(HomeFragment.this, view));
        binding.icCameraIv.setOnClickListener(view -> onShowCameraClick(HomeFragment.this, view));
        binding.icMapIv.setOnClickListener(view -> onShowMapClick(HomeFragment.this, view));

    }

    /**
     * Forwards to the activity's back dispatcher, so this button behaves like the system back; it
     * does nothing when the fragment has no activity.
     */
    private static final void onBackClick(HomeFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.onBackPressed();
            }
        }
    }

    private static final void onCalibrateClick(HomeFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showCalibrationDialog();
    }

    /**
     * The preview is shown at once, but a camera is bound only on the first permission grant for
     * each view; later clicks request the permission again.
     */
    private static final void onShowCameraClick(HomeFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().viewFinder.setVisibility(View.VISIBLE);
        fragment.getBinding().map.setVisibility(View.GONE);
        fragment.requestCameraPermission();
    }

    /**
     * Only swaps visibility; a camera that is already bound stays bound behind the hidden
     * viewfinder.
     */
    private static final void onShowMapClick(HomeFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().map.setVisibility(View.VISIBLE);
        fragment.getBinding().viewFinder.setVisibility(View.GONE);
    }

    /**
     * Locates only when GPS is enabled and some location permission is held; otherwise nothing
     * happens and only an IP location can fill the screen.
     */
    private void checkPermissionsAndLocate() {
        LocationUtil locationUtil = LocationUtil.INSTANCE;
        if (locationUtil.isGpsEnabled(requireContext())) {
            if (locationUtil.hasAnyLocationPermission(requireContext())) {
                requestLocation();
            }
        }
    }

    /**
     * Skips all work when the check reports the activity gone. The location is stored first, so IP
     * results that arrive later are ignored; the map is centered next, and the text views are
     * updated after that.
     */
    private void updateLocation(Location location) {
        if (TestDeviceChecker.isActivityGone(getContext())) {
            return;
        }
        currentLocation = location;

        centerMap(
                location.getLatitude(),
                location.getLongitude()
        );
        HomeFragmentBinding binding = getBinding();
        // 3 decimal places
        binding.latitudeTv.setText(String.valueOf(Math.round(location.getLatitude() * 1000) / 1000.0));
        // Longitude gets the same rounding: -0.12776 times 1000 is -127.76, which rounds to -128,
        // giving -0.128.
        binding.longitudeTv.setText(String.valueOf(Math.round(location.getLongitude() * 1000) / 1000.0));
        try {
            Geocoder geocoder = this.geocoder;
            // An unset geocoder throws here, inside the try, so it is logged like any other lookup
            // failure and the address text stays unchanged.
            if (geocoder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("geocoder");
                geocoder = null;
            }
            // The lookup is synchronous and may need a network request, so it runs on the calling
            // thread before the address is shown.
            List<Address> addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    /* maxResults */ 2);
            // Only the first of up to two results is used, and only its first address line; an
            // empty list throws here and is caught below.
            Address address = (addresses != null) ? addresses.get(0) : null;
            String addressText = String.valueOf(address != null ? address.getAddressLine(0) : null);
            binding.addressTv.setText(addressText);
        } catch (Exception e) {
            Log.e("HomeFragment", "Error finding getFromLocaiton", e);
        }

    }

    private void centerMap(double lat, double lon) {
        GeoPoint currentLocation = new GeoPoint(lat, lon);

        // Configure map controller
        IMapController mapController = getBinding().map.getController();


        // Each new location resets the zoom to 17, which lies within the 2 to 19 range set in
        // setupMap.
        mapController.setZoom(17);
        mapController.setCenter(currentLocation);

    }

    /**
     * Setup must run after onCreateView has set the binding, since every step reaches its views
     * through getBinding().
     */
    @Override
    public void onViewCreated(
            View view,
            Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupClickListeners();
        setupOrientationSensor();
        setupMap();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created once per fragment instance, before any view exists, so updateLocation can use it
        // in every view the fragment builds.
        this.geocoder = new Geocoder(requireContext());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeFragmentBinding.inflate(
                inflater,
                container,
                false
        );
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view is not held; getBinding throws until the next
        // onCreateView.
        binding = null;
        // A view built again binds the camera to its own viewfinder.
        cameraStarted = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sensor is stopped in both onPause and onStop and started in both onStart and
        // onResume, so it runs from onStart until the next onPause, then again after each
        // onResume.
        if (orientationSensor != null) {
            orientationSensor.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orientationSensor != null) {
            orientationSensor.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (orientationSensor != null) {
            orientationSensor.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (orientationSensor != null) {
            orientationSensor.stop();
        }
    }

    /**
     * Shows the shared denial message if the camera permission is refused; on a grant,
     * PermissionGrantedCallback binds the camera.
     */
    private void requestCameraPermission() {
        PermissionRequester.requestPermissionsSimple(
                CollectionsKt.listOf("android.permission.CAMERA"),
                StringResources.qw_cmn_default_permission_denied_msg,
                new PermissionGrantedCallback()
        );
    }

    @Override
    public void onLocationReady() {
        // Entry point from the base class; the GPS and permission checks are made in
        // checkPermissionsAndLocate.
        checkPermissionsAndLocate();
    }

    @Override
    public void onLocationFound(IpLocation ipLocation) {
        if (currentLocation != null) {
            return;
        }
        // The provider name is only a label; this Location carries just the IP-derived latitude
        // and longitude, with no accuracy or time set.
        Location location = new Location("gps");
        location.setLatitude(ipLocation.getLat());
        location.setLongitude(ipLocation.getLon());
        updateLocation(location);
    }

    @Override
    public void setPermissionPromptVisible(boolean visible) {
    }


    private void requestLocation() {
        Locus locus = Locus.INSTANCE;
        // Updates are tied to this fragment, and each result reaches updateLocation through
        // LocationResultCallback.
        locus.startLocationUpdates(this, new LocationResultCallback());
    }

    private void showCalibrationDialog() {
        WindowManager.LayoutParams attributes;

        // The dialog layout is inflated as part of show(), so the window changes and view lookups
        // below must come after it.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(LayoutRes.mn_cmp_dialog_calibrate)
                .show();

        Window window = dialog.getWindow();
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            // The window is centered, dims what lies behind it, is sized to its content and gets a
            // transparent background so the layout's own shape shows.
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        if (window != null) {
            window.setLayout(
                    attributes.WRAP_CONTENT,
                    attributes.WRAP_CONTENT
            );
        }
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }


        // Close and Done both only dismiss the dialog; a view that is not found simply gets no
        // listener.
        ImageView imageView = dialog.findViewById(ViewIds.icCloseIv);
        if (imageView != null) {
            imageView.setOnClickListener(view -> onCloseClick(dialog, view));
        }

        TextView textView = dialog.findViewById(ViewIds.doneButtonTv);
        if (textView != null) {
            textView.setOnClickListener(view -> onDoneClick(dialog, view));
        }
    }

    private static final void onCloseClick(
            AlertDialog dialog,
            View view
    ) {
        dialog.dismiss();
    }

    private static final void onDoneClick(
            AlertDialog dialog,
            View view
    ) {
        dialog.dismiss();
    }

    private static final void onSensorChanged(
            HomeFragment fragment,
            float rotation,
            SensorEvent event
    ) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the computed rotation is passed on; the raw sensor event is not used.
        fragment.updateRotation( rotation);
    }

    private void bindCamera() {
        // getInstance returns a future; binding waits in a listener on the main executor, because
        // CameraX lifecycle binding has to happen on the main thread.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(...)");

        // Add listener to the future to ensure camera is ready
        cameraProviderFuture.addListener(() -> bindCameraUseCases(cameraProviderFuture, HomeFragment.this), ContextCompat.getMainExecutor(requireContext()));

    }

    /**
     * Runs when the provider future completes, so get() returns without blocking; if the future
     * failed, its exception is rethrown unchanged through sneakyThrow.
     */
    private static final void bindCameraUseCases(
            ListenableFuture cameraProviderFuture,
            HomeFragment fragment
    ) {
        try {
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            // Get the camera provider
            Object object = cameraProviderFuture.get();
            Intrinsics.checkNotNullExpressionValue(object, "get(...)");
            ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) object;

            // Configure preview use case
            Preview preview = new Preview.Builder().build();
            // The preview draws into the current view's viewfinder, which is why a rebuilt view
            // needs a fresh bind.
            preview.setSurfaceProvider(fragment.getBinding().viewFinder.getSurfaceProvider());
            Intrinsics.checkNotNullExpressionValue(preview, "also(...)");
            CameraSelector back = CameraSelector.DEFAULT_BACK_CAMERA;
            Intrinsics.checkNotNullExpressionValue(back, "DEFAULT_BACK_CAMERA");

            // Try to bind preview to the camera
            try {
                // Unbind any previous use cases
                processCameraProvider.unbindAll();

                // Bind use cases to the camera lifecycle
                processCameraProvider.bindToLifecycle(fragment, back, preview);
            } catch (Exception exception) {
                // Binding errors are only logged; the viewfinder stays visible but shows no
                // picture.
                Log.e("TAG", "Use case binding failed", exception);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * These static accessors let the inner callback classes read and set the camera flag, start
     * the camera and hand over location updates.
     */
    public static final boolean isCameraStarted(HomeFragment homeFragment) {
        return homeFragment.cameraStarted;
    }

    public static final void setCameraStarted(HomeFragment homeFragment, boolean started) {
        homeFragment.cameraStarted = started;
    }

    public static final void startCamera(HomeFragment homeFragment) {
        homeFragment.bindCamera();
    }

    public static final void onLocationUpdate(HomeFragment homeFragment, Location location) {
        homeFragment.updateLocation(location);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final class LocationResultCallback extends Lambda implements Function1 {
        public final void onResult(LocationResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            Location location = result.getLocation();
            // Results without a location leave the screen unchanged.
            if (location != null) {
                onLocationUpdate(HomeFragment.this, location);
            }
            result.getError();
        }

        @Override
        public Object invoke(Object obj) {
            onResult((LocationResult) obj);
            return Unit.INSTANCE;
        }

        LocationResultCallback() {
            // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
            super(1);
        }
    }

    /**
     * Runs once the camera permission is granted; the flag allows only one bind per view and is
     * reset when the view is destroyed.
     */
    private final class PermissionGrantedCallback extends Lambda implements Function0 {
        public void onGranted() {
            if (!HomeFragment.isCameraStarted(HomeFragment.this)) {
                HomeFragment.startCamera(HomeFragment.this);
                // The flag is set as soon as startCamera returns, while the binding itself
                // completes later on the main executor, so a second grant in between does not bind
                // again.
                HomeFragment.setCameraStarted(HomeFragment.this, true);
            }

        }

        @Override
        public Object invoke() {
            onGranted();
            return Unit.INSTANCE;
        }

        PermissionGrantedCallback() {
            // Arity 0 matches the no-argument invoke.
            super(0);
        }
    }
}
