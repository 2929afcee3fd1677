package ads;

import android.app.Activity;

public class DummyInterstitialLoader extends InterstitialLoader {
    public DummyInterstitialLoader() {
        // Passes a fixed name to the base loader, so every instance of this class shares that one
        // name.
        super("_dummy_inters_loader_always_disabled");
    }

    @Override
    protected String getAdKey() {
        return "dummy_inters";
    }

    @Override
    protected void onPreload(Activity activity) {

    }

    @Override
    protected void onAdFailed(String reason, Activity activity) {
        // Even with no ad, a failure goes through the shared handling, so anything waiting on the
        // outcome is still notified.
        handleAdFailed();
    }

    @Override
    protected void onReset() {

    }

    @Override
    protected void onAdDismissed(Activity activity) {
        // Dismissal also uses the shared handling, keeping the base class state the same as for
        // real loaders.
        handleAdDismissed();
    }

    @Override
    public boolean canShow(Activity activity) {
        // Always false, so callers that check it never go on to show an ad from this loader.
        return false;
    }
}
