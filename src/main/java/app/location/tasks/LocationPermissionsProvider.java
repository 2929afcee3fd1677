/*
 * Supplies the fine and coarse location permission names as a no-argument function; PermissionsKt
 * passes the single INSTANCE to a lazy holder, which calls invoke once and caches the array.
 */
package app.location.tasks;

import android.Manifest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocationPermissionsProvider extends Lambda implements Function0 {

    public static final LocationPermissionsProvider INSTANCE = new LocationPermissionsProvider();

    LocationPermissionsProvider() {
       super(0);
    }

    @Override
    public final String[] invoke() {

        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }
}
