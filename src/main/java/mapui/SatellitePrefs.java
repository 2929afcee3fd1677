/*
 * Keeps the last saved map position as two floats under separate keys in the private
 * "satellite_view" shared preferences, reached through one shared instance. Each getter returns
 * 200.0 when its key was never written, and each setter saves one coordinate in its own edit.
 */
package mapui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SatellitePrefs {
    public static final SatellitePrefs instance = new SatellitePrefs();

    public final float getLastSavedLat(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("satellite_view", Context.MODE_PRIVATE).getFloat("last_saved_lat", 200.0f);
    }

    public final float getLastSavedLong(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("satellite_view", Context.MODE_PRIVATE).getFloat("last_saved_long", 200.0f);
    }

    public final void setLastSavedLat(Context context, float lat) {
        Intrinsics.checkNotNullParameter(context, "context");
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read straight after sees the new value.
        context.getSharedPreferences("satellite_view", Context.MODE_PRIVATE).edit().putFloat("last_saved_lat", lat).apply();
    }

    public final void setLastSavedLong(Context context, float lon) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("satellite_view", Context.MODE_PRIVATE).edit().putFloat("last_saved_long", lon).apply();
    }

    private SatellitePrefs() {
    }
}
