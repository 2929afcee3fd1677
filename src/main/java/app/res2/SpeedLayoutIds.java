/*
 * Copies the speed gauge's activity and dialog layout ids from the app's R into constants here.
 * Each value follows that R, so a removed layout breaks compilation here.
 */
package app.res2;

import com.allabex.livesatellite.gps.R;

/** The speed gauge layouts, as the app's R gives them. */
public final class SpeedLayoutIds {
    public static final int mn_sg_activity_speed_gauge = R.layout.mn_sg_activity_speed_gauge;
    public static final int mn_sg_dialog_alert_sounds = R.layout.mn_sg_dialog_alert_sounds;
    public static final int mn_sg_dialog_metric_selection = R.layout.mn_sg_dialog_metric_selection;
    public static final int mn_sg_dialog_speed_limit = R.layout.mn_sg_dialog_speed_limit;

    private SpeedLayoutIds() {
    }
}
