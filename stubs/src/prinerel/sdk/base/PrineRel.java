/*
 * Stand-in for the PrineRel ad SDK (prinerel.sdk.*), which no registry serves. It is plain and
 * serves no real ads: init completes; every load is answered "ready" or "no fill" (error 400) as
 * the static switch fillAds says, after loadDelayMs; a shown full-screen ad reports shown, then
 * dismissed; it pays no revenue of its own. Answers are posted to the main thread.
 */
package prinerel.sdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import prinerel.sdk.listener.PrineRelInitListener;

public class PrineRel {
    /** Setting of the stand-in: loads are answered ready (true) or no fill (false). */
    public static boolean fillAds = true;
    /** Setting of the stand-in: how long a load takes to be answered. */
    public static long loadDelayMs = 0;

    private static final PrineRel INSTANCE = new PrineRel();
    private Activity launcherActivity;
    private boolean canRequestAds = true;

    public static PrineRel getInstance() {
        return INSTANCE;
    }

    public void init(PrineRelConfiguration configuration, PrineRelInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitCompleted);
    }

    public void setLauncherActivity(Activity activity) {
        launcherActivity = activity;
    }

    public void setCanRequestAds(boolean canRequestAds) {
        this.canRequestAds = canRequestAds;
    }
}
