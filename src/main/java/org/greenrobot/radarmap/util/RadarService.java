/*
 * Runs as a bound, sticky Android service that takes continuous navigation-grade location fixes
 * and, for each fix, reports the fix and then a list of nearby radars to one registered listener.
 * Each fix goes through updateLocation, which stores it as lastLocation, reports it, then asks the
 * radar DAO for radars near it. filterRadars then writes each radar's distance and angle, keeps
 * radars that pass a range-and-heading test, sorts them by distance and caps the list at twenty.
 * Clients bind through LocalBinder and call setListener to receive results. Updates start on each
 * start command and stop in onDestroy.
 */
package org.greenrobot.radarmap.util;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;

import dao.RadarDao;
import model.RadarItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

import radar.LocationPrefs;

public final class RadarService extends Service {

    /**
     * Returned from onBind; getService gives clients in the same process this service instance, so
     * they can call setListener.
     */
    public final class LocalBinder extends Binder {
        public final RadarService getService() {
            return RadarService.this;
        }
    }

    /**
     * On each fix, onLocationChanged runs before onRadarsFound, and onRadarsFound is skipped when
     * the filtered list is empty.
     */
    public interface RadarServiceListener {
        void onLocationChanged(Location lastLocation);

        void onRadarsFound(List<RadarItem> radars);
    }

    private final LocalBinder binder = new LocalBinder();
    /**
     * Null until setListener is called; while it is null, both callbacks are skipped but location
     * and radar processing still run.
     */
    private RadarServiceListener listener;

    private Location lastLocation;
    /**
     * Holds the unfiltered DAO result for the last fix; its items are the same objects whose
     * distance and angle filterRadars overwrites.
     */
    private List<RadarItem> nearbyRadars = new ArrayList<>();

    /**
     * Returns the angle from the fix to the radar in whole degrees, from -180 to 180, with 0 to
     * the north and 90 to the east, treating degree differences as flat x/y offsets. For a radar
     * due west, dLon is negative and dLat is zero, so atan2 gives -pi/2, which becomes -90. Throws
     * if location is null.
     */
    private final Integer calculateBearing(RadarItem radar, Location location) {
        Intrinsics.checkNotNull(location);
        double dLon = radar.x - location.getLongitude();
        double dLat = radar.y - location.getLatitude();
        // angle between the y-axis and the point
        double angle = Math.atan2(dLon, dLat);
        return (int) Math.toDegrees(angle) % 360;
    }

    private final void startLocationUpdates() {
        SmartLocation.with(this).location().config(LocationParams.NAVIGATION).continuous()
                .start(location -> onLocationReceived(this, location));
    }

    private static final void onLocationReceived(RadarService service, Location location) {
        Intrinsics.checkNotNullParameter(service, "this$0");
        service.updateLocation(location);
    }

    private final void notifyListenerLocation() {
        if (listener != null && lastLocation != null) {
            listener.onLocationChanged(lastLocation);
        }
    }

    private final void refreshNearbyRadars() {
        // Does nothing before the first fix arrives.
        if (lastLocation != null) {
            RadarDao radarDao = LocationPrefs.INSTANCE.getRadarDao(this);
            List radars = radarDao.getNearestRadars(lastLocation.getLatitude(), lastLocation.getLongitude());
            Intrinsics.checkNotNullExpressionValue(radars, "getNearestRadars(...)");
            nearbyRadars = radars;
            List<RadarItem> filteredRadars = filterRadars(radars);
            if (listener != null && filteredRadars.size() > 0) {
                listener.onRadarsFound(filteredRadars);
            }
        }
    }

    private final List<RadarItem> filterRadars(List<? extends RadarItem> radars) {
        List<RadarItem> arrayList = new ArrayList<>();
        for (RadarItem radar : radars) {

            Location radarLoc = new Location("gps");
            Intrinsics.checkNotNullExpressionValue(radar.y, "y");
            radarLoc.setLatitude(radar.y.doubleValue());
            Intrinsics.checkNotNullExpressionValue(radar.x, "x");
            radarLoc.setLongitude(radar.x.doubleValue());

            // Straight-line metres from Location.distanceTo, truncated to an int; lastLocation is
            // non-null here because refreshNearbyRadars checks it first.
            radar.distance = lastLocation != null ? Integer.valueOf((int) radarLoc.distanceTo(lastLocation)) : null;
            radar.angle = calculateBearing(radar, lastLocation);
            Intrinsics.checkNotNullExpressionValue(radar.distance, "distance");
            // Radars within 1500 m are kept only if their angle lies within 45 degrees either side
            // of the current heading; farther radars skip this test and are kept.
            if (radar.distance.intValue() <= 1500) {
                // a nearby radar is added only if inside the view angle
                Intrinsics.checkNotNull(lastLocation);
                float relativeAngle = radar.angle.intValue() - lastLocation.getBearing();
                // Example: heading 350 and radar angle 10 give -340, which normalises to 20, so
                // the radar is kept. Heading 10 and angle -20 give 330 here and fail, but the
                // mirrored test below gives 30 and keeps the radar.
                if (!(((relativeAngle % 360) + 360) % 360 < 45.0f)) {
                    Intrinsics.checkNotNullExpressionValue(radar.angle, "angle");
                    if (!(((lastLocation.getBearing() - radar.angle.floatValue()) + 360) % 360 < 45.0f)) {
                        continue;
                    }
                }
            }
            arrayList.add(radar);

        }
        // Sorts nearest first; every item was given a distance above.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new DistanceComparator());
        }
        // subList returns a view of the sorted list holding the twenty nearest radars.
        return arrayList.size() > 20 ? arrayList.subList(0, 20) : arrayList;
    }

    private final void updateLocation(Location location) {
        // Order matters: the listener receives the new location before the radar list computed
        // from it.
        lastLocation = location;
        notifyListenerLocation();
        refreshNearbyRadars();
    }

    public final void setListener(RadarServiceListener radarServiceListener) {
        Intrinsics.checkNotNullParameter(radarServiceListener, "radarServiceListener");
        listener = radarServiceListener;
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        SmartLocation.with(this).location().stop();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        startLocationUpdates();
        // START_STICKY: the system recreates the service after killing it. Every start
        // command calls startLocationUpdates again.
        return START_STICKY;
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return binder;
    }


}
