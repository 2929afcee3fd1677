package appcontext;

import android.content.Context;

/**
 * The application context for code that runs outside an activity; MyApplication sets it first
 * thing in onCreate.
 */
public final class AppContextHolder {
    public static Context appContext;

    private AppContextHolder() {
    }
}
