package app.location.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import arrays.ArrayOps;
import lazy.LazyValue;
import lazy.LazyValues;
import runtime.Checks;

public abstract class PermissionsKt {

    /**
     * Built from LocationPermissionsProvider on first use.
     */
    private static final LazyValue foregroundPermissions = LazyValues.create(LocationPermissionsProvider.INSTANCE);

    public static final String[] getPermissions(boolean includeBackgroundPermission) {
        // Background permissions come after the foreground ones. On API 29 and up this gives three
        // entries, and below that only the two foreground ones.
        return includeBackgroundPermission ? (String[])ArrayOps.concat(getLocationPermissions(), getBackgroundPermissions()) : getLocationPermissions();
    }

    public static final String[] getBackgroundPermissions() {
        // Returns an empty array below API 29, so concatenating it adds nothing.
        return Build.VERSION.SDK_INT >= 29 ? new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"} : new String[0];
    }

    public static final String[] getLocationPermissions() {
        return (String[])foregroundPermissions.getValue();
    }

    public static final boolean isPermissionGranted(Context $this$isPermissionGranted, String permission) {
        Checks.checkParameterNotNull($this$isPermissionGranted, "<this>");
        Checks.checkParameterNotNull(permission, "permission");
        return androidx.core.content.a_2.checkSelfPermission($this$isPermissionGranted, permission) == 0;
    }

    public static final boolean shouldShowPermissionRationale(Activity $this$shouldShowPermissionRationale, String permission) {
        Checks.checkParameterNotNull($this$shouldShowPermissionRationale, "<this>");
        Checks.checkParameterNotNull(permission, "permission");
        return androidx.core.app.b_2.f($this$shouldShowPermissionRationale, permission);
    }
}
