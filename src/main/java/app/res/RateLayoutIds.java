package app.res;

import com.allabex.livesatellite.gps.R;

/** The rate dialog's layout, as the app's R gives it. */
public final class RateLayoutIds {
    public static final int mn_rate_fragment_rate_dialog = R.layout.mn_rate_fragment_rate_dialog;

    private RateLayoutIds() {
    }
}
