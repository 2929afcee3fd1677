/*
 * AdProvider whose loaders come from one BaseAdManager, carrying the show key it was created with.
 */
package ads;

import android.app.Activity;

public final class ShowAdProvider extends AdProvider {
    final BaseAdManager manager;
    private InterstitialLoader.InterstitialHandle lastLoader;

    ShowAdProvider(String showRCKey, BaseAdManager manager) {
        super(showRCKey);
        this.manager = manager;
    }

    @Override
    public InterstitialLoader.InterstitialHandle createLoader(Activity activity) {
        // Each call returns the manager's cached handle, pointed at this activity, so providers
        // from one manager share a loader.
        InterstitialLoader.InterstitialHandle handle = manager.getInterstitialLoader(activity);
        lastLoader = handle;
        return handle;
    }
}
