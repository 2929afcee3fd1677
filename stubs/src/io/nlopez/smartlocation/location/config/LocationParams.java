/*
 * Stand-in for the SmartLocation library (io.nlopez.smartlocation, not served): see SmartLocation.
 * The parameters of a location request: the interval (ms), the smallest move (m) and whether it
 * needs the GPS.
 */
package io.nlopez.smartlocation.location.config;

public final class LocationParams {
    /** Turn-by-turn use: GPS fixes as often as they come. */
    public static final LocationParams NAVIGATION = new LocationParams(500, 0f, true);

    public final long interval;
    public final float distance;
    public final boolean highAccuracy;

    private LocationParams(long interval, float distance, boolean highAccuracy) {
        this.interval = interval;
        this.distance = distance;
        this.highAccuracy = highAccuracy;
    }
}
