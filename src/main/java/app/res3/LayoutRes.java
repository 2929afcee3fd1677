/*
 * Copies the compass screen's layout ids from the app's R into constants here. Each value follows
 * that R, so a renamed layout breaks compilation here.
 */
package app.res3;

import com.allabex.livesatellite.gps.R;

/** The compass layouts, as the app's R gives them. */
public final class LayoutRes {
    public static final int mn_cmp_activity_compass_main = R.layout.mn_cmp_activity_compass_main;
    public static final int mn_cmp_activity_compass_mortys = R.layout.mn_cmp_activity_compass_mortys;
    public static final int mn_cmp_dialog_calibrate = R.layout.mn_cmp_dialog_calibrate;
    public static final int mn_cmp_fragment_home = R.layout.mn_cmp_fragment_home;

    private LayoutRes() {
    }
}
