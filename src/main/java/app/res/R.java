package app.res;

/** The exit dialog's native ad colours, as the app's R gives them. */
public final class R {
    public static final int mn_exit_native_bg = com.allabex.livesatellite.gps.R.color.mn_exit_native_bg;
    public static final int mn_exit_leave_btn_bg = com.allabex.livesatellite.gps.R.color.mn_exit_leave_btn_bg;

    private R() {
    }
}
