package ads;

import androidx.navigation.NavOptions;

/**
 * Slide transitions: forward navigation enters from the right and exits to the left, and back
 * navigation mirrors that.
 */
public final class NavAnimations {
    public static final NavAnimations INSTANCE = new NavAnimations();

    /**
     * Builds a new NavOptions on every call.
     */
    public final NavOptions buildNavOptions() {
        return new NavOptions.Builder().setEnterAnim(AppAnimations.qw_cmn_from_right).setExitAnim(AppAnimations.qw_cmn_to_left).setPopEnterAnim(AppAnimations.qw_cmn_from_left).setPopExitAnim(AppAnimations.qw_cmn_to_right).build();
    }

    private NavAnimations() {
    }
}
