/*
 * Copies four string resource IDs from the app's generated R class into constants on a holder
 * class that cannot be instantiated.
 */
package app.res;

import com.allabex.livesatellite.gps.R;

/** The rate dialog's strings, as the app's R gives them. */
public final class StringIds {
    /**
     * Each constant holds the same int as its R.string field, so it can be passed anywhere Android
     * expects a string resource ID.
     */
    public static final int mn_rate_go_to_play_store = R.string.mn_rate_go_to_play_store;
    public static final int mn_rate_got_play_store_confirm = R.string.mn_rate_got_play_store_confirm;
    public static final int mn_rate_txt_send = R.string.mn_rate_txt_send;
    public static final int mn_rate_how_you_rate_experience = R.string.mn_rate_how_you_rate_experience;

    /**
     * The private constructor keeps this a static-only holder, since nothing here creates an
     * instance.
     */
    private StringIds() {
    }
}
