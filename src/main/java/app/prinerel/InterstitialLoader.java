/*
 * Wraps a PrineRelInterstitial in the lifecycle hooks of ads.InterstitialLoader. setupAd builds
 * the ad from a remote-config zone id and a callback, loadAd refreshes it, displayAd shows it and
 * releaseAd destroys it. SDK callbacks become the base class's ready, failed, shown, clicked and
 * finished notifications. Impression revenue goes through CpmLogger to an optional CpmListener.
 */
package app.prinerel;

import prinerel.sdk.PrineRelInterstitial;
import prinerel.sdk.base.PrineRel;
import prinerel.sdk.listener.PrineRelFullScreenCallBack;

import android.app.Activity;
import android.util.Log;

import ads.RemoteConfigHelper;
import ads.TestDeviceChecker;

public class InterstitialLoader extends ads.InterstitialLoader {

    /**
     * Null until setupAd runs. The load, show and release hooks all check it first.
     */
    private PrineRelInterstitial interstitial;
    /**
     * Read when revenue arrives, not when the callback is built, so it can be set before or after
     * setupAd. While it is null, CpmLogger drops the revenue.
     */
    private CpmListener revenueListener;
    private final String placementKey;

    public InterstitialLoader(String adKey, String placementKey) {
        super(adKey);
        this.placementKey = placementKey;
        // Throws before any ad object exists if PrineRelManager was not configured first. The parent
        // constructor has already run with adKey.
        if (PrineRelManager.isNotConfigured()) {
            throw new IllegalStateException("PrineRelUtils is not configured. Configure it at Application.onCreate");
        }
    }

    @Override
    protected void setupAd(Activity activity) {
        // Suppressed devices use a fixed zone id instead of the remotely configured one.
        final String adId = TestDeviceChecker.isAdsSuppressed(activity) ? "92a31414-0b8d-431d-ac43-8d9fc92cbb7e" : RemoteConfigHelper.getString(activity, placementKey);
        interstitial = new PrineRelInterstitial(activity, adId.trim(), new PrineRelFullScreenCallBack() {
            @Override
            public void onReady(String zoneID, int ecpm) {
                Log.d("QW_PrineRelIntersLoader", "onReady in: " + getActivityName() + ", ecpm: " + ecpm);
                onLoadSuccess();
            }

            @Override
            public void onFail(int error) {
                // The code goes through PrineRelErrors, so error 400 logs as "errorCode:
                // 400-AD_ERROR_NO_FILL".
                Log.e("QW_PrineRelIntersLoader", "onAdFail in: " + getActivityName() + ", " + PrineRelErrors.describeError(error));
                onLoadFailed();
            }

            @Override
            public void onStatusChanged(int status) {}

            @Override
            public void onDismiss(String zoneID) {
                Log.d("QW_PrineRelIntersLoader", "onDismiss in: " + getActivityName());
                onAdFinished();
            }

            @Override
            public void onShown(String zoneID) {
                Log.d("QW_PrineRelIntersLoader", "onShown in: " + getActivityName());
                logAdDisplayed();
            }

            @Override
            public void onClicked(String zoneID) {
                Log.d("QW_PrineRelIntersLoader", "onClicked in: " + getActivityName());
                runClickCallback();
            }

            @Override
            public void onComplete(String zoneID) {}

            @Override
            public void onAdRevenuePaid(PrineRelImpressionData data) {
                // Uses the overridable suffix, so revenue from AppOpenLoader is labelled app_open.
                // A revenue of 0.0025 is reported as a CPM of 2.5.
                CpmLogger.logCpm(data, revenueListener, getEventSuffix());
            }
        });
    }

    @Override
    protected void loadAd(Activity activity) {
        if (interstitial != null) interstitial.refreshAd(false);
    }

    @Override
    protected void releaseAd() {
        if (interstitial != null) interstitial.destroy();
    }

    @Override
    protected void displayAd(String tag, Activity activity) {
        if (interstitial != null) {
            // Hands the SDK the current activity before show, so the ad is shown from that
            // activity.
            PrineRel.getInstance().setLauncherActivity(activity);
            interstitial.show(tag);
        }
        else {
            // With no ad, onAdFinished is called directly, the same notification a dismissed ad
            // produces.
            onAdFinished();
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public InterstitialLoader setRevenueListener(CpmListener listener) {
        revenueListener = listener;
        return this;
    }

    @Override
    protected String getEventSuffix() {
        return "inters";
    }

}
