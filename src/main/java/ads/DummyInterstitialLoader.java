package ads;

import android.app.Activity;

public class DummyInterstitialLoader extends InterstitialLoader {
    public DummyInterstitialLoader() {
        // Passes a fixed name to the base loader, so every instance of this class shares that one
        // name.
        super("_dummy_inters_loader_always_disabled");
    }

    @Override
    protected String getEventSuffix() {
        return "dummy_inters";
    }

    @Override
    protected void setupAd(Activity activity) {

    }

    @Override
    protected void loadAd(Activity activity) {
        // There is never an ad, so the load fails through the shared handling and anything waiting
        // on the outcome is still notified.
        onLoadFailed();
    }

    @Override
    protected void releaseAd() {

    }

    @Override
    protected void displayAd(String tag, Activity activity) {
        // Dismissal also uses the shared handling, keeping the base class state the same as for
        // real loaders.
        onAdFinished();
    }

    @Override
    public boolean canShowNow() {
        // Always false, so callers that check it never go on to show an ad from this loader.
        return false;
    }
}
