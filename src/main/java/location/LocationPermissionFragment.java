/*
 * Runs the location flow for a fragment subclass: it checks permission and requests it if missing,
 * then checks GPS and either reports readiness or sends the user to GPS settings, directly or
 * through TurnOnGpsDialogFragment. Results from the permission request and from the settings
 * screen come back through two launchers registered in the constructor and re-enter the GPS check.
 * Subclasses supply onLocationReady, onLocationFound and setPermissionPromptVisible. The prompt is
 * hidden once location is ready and shown again after a denial or a return from settings with GPS
 * still off.
 */
package location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.location.LocationUtil;

import ads.PermissionRequester;
import ads.TestDeviceChecker;

import com.allabex.livesatellite.gps.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.greenrobot.locationcore.api.model.IpLocation;

public abstract class LocationPermissionFragment extends Fragment {
    /**
     * When permission is present but GPS is off, true shows the in-app dialog and false opens
     * system location settings directly.
     */
    private boolean showGpsDialog = true;

    private final ActivityResultLauncher permissionLauncher;


    private final ActivityResultLauncher settingsLauncher;


    /**
     * Picks the permission path: true requires fine location and asks through PermissionRequester,
     * false accepts any location permission and uses the framework launcher.
     */
    public boolean usesRuntimePermissions() {
        return true; // Default is true, can be changed by subclasses
    }

    protected final void initLocationPermission(boolean showGpsDialog){
        this.showGpsDialog = showGpsDialog;
        if (hasLocationPermission(requireContext()))  {
            checkGpsAndProceed();
        } else {
            // The flag is forced to true when permission is missing, whatever the caller passed,
            // so after a later grant the GPS check shows the dialog instead of jumping to
            // settings.
            this.showGpsDialog = true;
            requestLocationPermissions();
        }
    }

    /**
     * Without an argument, a missing GPS opens settings directly instead of showing the dialog.
     */
    protected final void initLocationPermission() {
        initLocationPermission(false);
    }

    // Default-argument bridge: bit 0 of the mask means showGpsDialog was omitted (defaults to false).
    public static void initLocationPermission$default(LocationPermissionFragment fragment, boolean showGpsDialog, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initLocationPermission");
        }
        fragment.initLocationPermission((mask & 1) != 0 ? false : showGpsDialog);
    }

    private boolean hasLocationPermission(Context context) {
        return usesRuntimePermissions() ? LocationUtil.INSTANCE.hasFineLocationPermission(context) : LocationUtil.INSTANCE.hasAnyLocationPermission(context);
    }

    public abstract void onLocationReady();

    private void handleLocationReady() {
        onLocationReady();
        setPermissionPromptVisible(false);
    }

    protected final boolean hasLocationAccess(Context context) {
        return hasLocationPermission(context) && LocationUtil.INSTANCE.isGpsEnabled(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = requireContext();
        // The prompt shows when either permission or GPS is missing. The text prefers the
        // permission message, so with permission granted but GPS off the user sees the turn-on-GPS
        // text.
        setPermissionPromptVisible(!hasLocationAccess(context));
        int messageRes = !hasLocationPermission(context) ?
                R.string.mn_lc_please_grant_location_permission : R.string.mn_lc_please_turn_on_gps;
        View view = getView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.pleaseTurnGps);
            if (textView != null) {
                textView.setText(messageRes);
            }
        }
    }

    private void onPermissionResult(Map<String, Boolean> result) {
        Context context = requireContext();
        // Any granted location permission, coarse alone included, counts as success here and moves
        // on to the GPS check.
        if (LocationUtil.INSTANCE.hasAnyLocationPermission(context)) {
            PermissionRequester.INSTANCE.logLocationPermission("permission_granted");
            checkGpsAndProceed();
        } else {
            PermissionRequester.INSTANCE.logLocationPermission("permission_denied");
            showPermissionPrompt();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!hasLocationAccess(requireContext())) {
            // The IP lookup may answer after the view is gone or after real access was gained, so
            // the callback returns early in both cases. Each branch returns Unit.INSTANCE because
            // the callback is a Kotlin function type.
            LocationUtil.INSTANCE.getLocationFromIp(requireContext(), (IpLocation location) -> {
                if (TestDeviceChecker.isFragmentGone(this)) return Unit.INSTANCE;
                if (hasLocationAccess(requireContext())) return Unit.INSTANCE;
                onLocationFound(location);
                return Unit.INSTANCE;
            });
        }
        // A subclass that overrides getAutoRequest to false must call initLocationPermission
        // itself. The automatic path uses the dialog.
        if (getAutoRequest()) {
            initLocationPermission(true);
        }
    }

    public abstract void onLocationFound(IpLocation location);

    public abstract void setPermissionPromptVisible(boolean visible);

    public final void showPermissionPrompt() {
        this.setPermissionPromptVisible(true);
    }

    public boolean getShowDeniedMessage() {
        return true;
    }

    public boolean getAutoRequest() {
        return true;
    }

    private void checkGpsAndProceed() {
        Context context = requireContext();

        // GPS on means ready at once; otherwise showGpsDialog decides between the dialog and
        // settings.
        if (LocationUtil.INSTANCE.isGpsEnabled(context)) {
            handleLocationReady();
        } else if (showGpsDialog) {
            showTurnOnGpsDialog();
        } else {
            openLocationSettings();
        }
    }

    private void requestLocationPermissions() {

        if (usesRuntimePermissions()) {
            List<String> permissions = CollectionsKt.listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            );

            // A grant re-enters the GPS check through refreshLocationState; a denial shows the
            // prompt.
            PermissionRequester.requestPermissions(permissions, getShowDeniedMessage(), R.string.qw_cmn_default_permission_denied_msg,
                    new PermissionRequester.PermissionListener() {
                        @Override
                        public void onGranted() {
                            refreshLocationState(LocationPermissionFragment.this);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            showPermissionPrompt();
                        }
                    });
        } else {
            // This path logs the request here; the grant or the denial is logged in
            // onPermissionResult.
            PermissionRequester.INSTANCE.logLocationPermission("permission_requested");
            permissionLauncher.launch(
                    new String[]{ Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                    }
            );
        }

    }

    private void showTurnOnGpsDialog() {
        // Shown with the child fragment manager so the dialog's getParentFragment returns this
        // fragment, which its buttons call back into.
        new TurnOnGpsDialogFragment().show(getChildFragmentManager(), "turn_on_gps_dialog");
    }

    public final void openLocationSettings() {
        settingsLauncher.launch(
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        );
    }

    /**
     * Both launchers are registered in the constructor because registerForActivityResult must run
     * before the fragment is created.
     */
    public LocationPermissionFragment() {
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onPermissionResult
        );

        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onSettingsResult
        );
    }

    /**
     * The result code is ignored; only the GPS state on return decides between ready and showing
     * the prompt.
     */
    private void onSettingsResult(ActivityResult result) {
        Context context = requireContext();
        if (LocationUtil.INSTANCE.isGpsEnabled(context)) {
            handleLocationReady();
        } else {
            showPermissionPrompt();
        }
    }

    public static final void refreshLocationState(LocationPermissionFragment locationPermissionFragment) {
        locationPermissionFragment.checkGpsAndProceed();
    }
}
