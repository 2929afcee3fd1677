/*
 * Stand-in for the SmartLocation library (io.nlopez.smartlocation, not served): see SmartLocation.
 */
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
