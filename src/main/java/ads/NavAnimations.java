/*
 * One shared instance builds navigation options that slide screens in from the right and out to
 * the left, reversed on back.
 */
package ads;

import androidx.navigation.NavOptions;

import com.allabex.livesatellite.gps.R;

public final class NavAnimations {
    public static final NavAnimations INSTANCE = new NavAnimations();

    public final NavOptions buildNavOptions() {
        return new NavOptions.Builder().setEnterAnim(R.anim.qw_cmn_from_right).setExitAnim(R.anim.qw_cmn_to_left).setPopEnterAnim(R.anim.qw_cmn_from_left).setPopExitAnim(R.anim.qw_cmn_to_right).build();
    }

    private NavAnimations() {
    }
}
