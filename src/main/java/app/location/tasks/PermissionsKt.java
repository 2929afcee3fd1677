/*
 * Builds the location permission lists and wraps the ContextCompat and ActivityCompat permission
 * queries. Foreground permissions come from a lazily cached array. The background permission is
 * added only when asked for, and only on API 29 or later.
 */
package app.location.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionsKt {

    /**
     * Created on the first getValue and then returned as the same array to every caller, so
     * writing into the array from getLocationPermissions changes it for later calls too.
     */
    private static final Lazy foregroundPermissions = LazyKt.lazy(LocationPermissionsProvider.INSTANCE);

    public static final String[] getPermissions(boolean includeBackgroundPermission) {
        // plus builds a new array. With the flag set on API 29 this gives fine, coarse and
        // background, three entries; below API 29 the empty background array leaves the two
        // foreground entries.
        return includeBackgroundPermission ? (String[])ArraysKt.plus(getLocationPermissions(), getBackgroundPermissions()) : getLocationPermissions();
    }

    public static final String[] getBackgroundPermissions() {
        return Build.VERSION.SDK_INT >= 29 ? new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"} : new String[0];
    }

    public static final String[] getLocationPermissions() {
        return (String[])foregroundPermissions.getValue();
    }

    public static final boolean isPermissionGranted(Context context, String permission) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(permission, "permission");
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static final boolean shouldShowPermissionRationale(Activity activity, String permission) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(permission, "permission");
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
