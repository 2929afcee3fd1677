/*
 * Copies the rate dialog's view ids from the app's R into constants of this package. Each value is
 * read from that R, so renaming or removing an id in the layout breaks compilation here.
 */
package app.res;

import com.allabex.livesatellite.gps.R;

/** The rate dialog's view ids, as the app's R gives them. */
public final class RateViewIds {
    public static final int btn_close = R.id.btn_close;
    /**
     * The rating-point icons are numbered 1 to 5 by name only; nothing here makes their values
     * consecutive.
     */
    public static final int ivRatePointIcon1 = R.id.ivRatePointIcon1;
    public static final int ivRatePointIcon2 = R.id.ivRatePointIcon2;
    public static final int ivRatePointIcon3 = R.id.ivRatePointIcon3;
    public static final int ivRatePointIcon4 = R.id.ivRatePointIcon4;
    public static final int ivRatePointIcon5 = R.id.ivRatePointIcon5;
    public static final int ivRateResponse = R.id.ivRateResponse;
    public static final int llRateThanksWrapper = R.id.llRateThanksWrapper;
    public static final int llRateTopWrapper = R.id.llRateTopWrapper;
    public static final int tvRateDone = R.id.tvRateDone;
    public static final int tvRateMessage = R.id.tvRateMessage;
    public static final int tvRateNow = R.id.tvRateNow;
    public static final int tvRateTitle = R.id.tvRateTitle;

    private RateViewIds() {
    }
}
