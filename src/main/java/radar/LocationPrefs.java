/*
 * A singleton that keeps the last saved latitude and longitude as floats in one private
 * SharedPreferences file and hands out the radar DAO from the app database. Each call looks the
 * file up by name, so the getters and setters share state only through that file.
 */
package radar;

import android.content.Context;

import org.greenrobot.radarmap.database.RadarDatabase;

import dao.RadarDao;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPrefs {
    public static final LocationPrefs INSTANCE = new LocationPrefs();

    private LocationPrefs() {
    }

    public final float getLastSavedLat(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns 200.0f when nothing is stored, a value outside any latitude or longitude range.
        return context.getSharedPreferences("mn_location_finder_prefs", Context.MODE_PRIVATE).getFloat("last_saved_lat", 200.0f);
    }

    public final float getLastSavedLong(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same out-of-range 200.0f default as the latitude getter, so callers can test
        // either value for it.
        return context.getSharedPreferences("mn_location_finder_prefs", Context.MODE_PRIVATE).getFloat("last_saved_long", 200.0f);
    }

    public final RadarDao getRadarDao(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RadarDao dao = RadarDatabase.getDatabase(context).getRadarPoiDao();
        // Throws a NullPointerException if the database returns no DAO, rather than passing null
        // on.
        Intrinsics.checkNotNullExpressionValue(dao, "radarDao(...)");
        return dao;
    }

    public final void setLastSavedLat(Context context, float latitude) {
        Intrinsics.checkNotNullParameter(context, "context");
        // apply writes to disk in the background and reports no failure, but an immediate read
        // still sees the new value. Latitude and longitude are saved in separate calls, so a read
        // between the two calls can pair a new latitude with an old longitude.
        context.getSharedPreferences("mn_location_finder_prefs", Context.MODE_PRIVATE).edit().putFloat("last_saved_lat", latitude).apply();
    }

    public final void setLastSavedLong(Context context, float longitude) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("mn_location_finder_prefs", Context.MODE_PRIVATE).edit().putFloat("last_saved_long", longitude).apply();
    }
}
