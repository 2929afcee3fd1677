/*
 * Stand-in for the SmartLocation library (io.nlopez.smartlocation, not served), only the members
 * the app calls: with(context).location().config(params).continuous().start(listener) follows the
 * device's fixes through android.location.LocationManager; with(context).location().stop() ends the
 * updates started for that context.
 */
package io.nlopez.smartlocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.Map;
import java.util.WeakHashMap;

public final class SmartLocation {
    private static final Map<Context, LocationListener> ACTIVE = new WeakHashMap<>();

    private final Context context;

    private SmartLocation(Context context) {
        this.context = context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        return new LocationControl();
    }

    public final class LocationControl {
        private LocationParams params = LocationParams.NAVIGATION;

        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        /** Updates go on until stop(). */
        public LocationControl continuous() {
            // Returns this and changes nothing because this stub has no single-fix mode, unlike
            // SmartLocation, where oneFix() and continuous() switch between the two.
            return this;
        }

        @SuppressLint("MissingPermission")
        public void start(OnLocationUpdatedListener listener) {
            stop();
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            String provider = params.highAccuracy ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            LocationListener updates = listener::onLocationUpdated;
            synchronized (ACTIVE) {
                ACTIVE.put(context, updates);
            }
            manager.requestLocationUpdates(provider, params.interval, params.distance, updates, Looper.getMainLooper());
        }

        public void stop() {
            LocationListener updates;
            synchronized (ACTIVE) {
                updates = ACTIVE.remove(context);
            }
            if (updates != null) {
                ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
            }
        }
    }
}
