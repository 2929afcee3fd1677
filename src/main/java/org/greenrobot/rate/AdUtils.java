package org.greenrobot.rate;

import com.allabex.livesatellite.gps.R;

/** The rate dialogs' themes, as the app's R gives them. */
public final class AdUtils {
    public static final int Theme_RateDialog_Custom = R.style.Theme_RateDialog_Custom;
    public static final int Theme_RateBottomSheetDialog_Custom = R.style.Theme_RateBottomSheetDialog_Custom;
    public static final int Theme_RateBottomSheetDialog_Light_Custom = R.style.Theme_RateBottomSheetDialog_Light_Custom;

    private AdUtils() {
    }
}
