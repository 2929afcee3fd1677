package ads;

import android.app.Activity;

/**
 * Pairs a Remote Config show key with a way to get an interstitial handle for an activity.
 */
public abstract class AdProvider {
    private final String showRCKey;

    /**
     * Base class that provides an interface to implement single Ad type
     *
     * @param showRCKey Remote Config parameter key to check interstitial ad show enabled
     */
    public AdProvider(String showRCKey) {
        this.showRCKey = showRCKey;
    }

    public abstract InterstitialLoader.InterstitialHandle createLoader(Activity activity);

    public final String getShowRCKey() {
        return showRCKey;
    }
}
