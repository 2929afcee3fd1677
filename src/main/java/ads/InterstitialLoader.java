/*
 * Runs one interstitial ad through load, show and reload, with adKey doubling as its remote config
 * flag. initialize registers a foreground tracker, checks canLoadFor and starts the first load.
 * Subclasses implement setupAd, loadAd, displayAd and releaseAd and report back through
 * onLoadSuccess, onLoadFailed and onAdFinished, while a main-thread timeout marks a slow load as
 * TIMEOUT. Callers act through the returned InterstitialHandle, which shares this loader's state.
 * A show stores a close callback that runs once the ad closes or cannot show, and addCallback
 * holds refreshes until the current load settles.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public abstract class InterstitialLoader implements ForegroundTracker.ForegroundListener {
    /**
     * Used both as the log label and as the remote config key read by canShowNow and canLoadFor.
     */
    private final String adKey;
    private final Set<Refreshable> pendingCallbacks = new HashSet<>();
    protected boolean autoReload = true;
    /**
     * Close callback of the latest show request; runCloseCallback runs it and then clears it, so
     * it runs at most once.
     */
    private Runnable pendingCallback;
    /**
     * Set only when autoReload is off and a show is requested during loading. Every startLoading
     * clears it, and so does the timeout, which gives the show up.
     */
    private boolean showWhenLoaded = false;
    /**
     * Tag of a deferred show, passed to showAd when onLoadSuccess performs that show.
     */
    private String pendingTag;
    /**
     * Replaced by setActivity and by every tryShow, so loads, event logs and deferred shows use
     * the most recent activity.
     */
    private Activity adActivity;
    private LoadState loadState = LoadState.IDLE;
    /**
     * requestTime is set at each load start and loadedTime at each success; logAdEvent reports the
     * time elapsed since them.
     */
    private long requestTime;
    private long loadedTime;
    /**
     * Defaults to 15 s and is replaced by loadTimeoutConfig only when the config value is
     * positive.
     */
    protected int timeoutMs = 15000;
    protected String timeoutConfigKey = "inters_tut_timeout";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * When true, showWithFrequency reads the active count before incrementing it instead of using
     * the incremented value.
     */
    private boolean trialMode = false;
    private ForegroundTracker activityWatcher;
    /**
     * Posted timeoutMs after each load start and removed by a success or a failure; if it fires,
     * waiting refreshers run and a deferred show gives way to the close callback.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("QW_BaseIntersLoader", "Inters loading timed out. Timeout: " + timeoutMs);
            loadState = LoadState.TIMEOUT;
            notifyPendingCallbacks();
            if (showWhenLoaded && !TestDeviceChecker.isActivityGone(adActivity)) {
                runCloseCallback();
            }
            showWhenLoaded = false;
        }
    };
    private Runnable clickCallback;

    protected InterstitialLoader(String adKey) {
        this.adKey = adKey;
    }

    private boolean isAppResumed() {
        // With no tracker (before initialize, or after onDestroyed removed it) the app counts as
        // in the foreground.
        return activityWatcher != null ? activityWatcher.isForeground : true;
    }

    public final InterstitialHandle initialize(Activity activity) {
        activityWatcher = new ForegroundTracker(activity, this);

        adActivity = activity;
        // When loading is refused the state stays IDLE, so tryShow runs its close callback at
        // once.
        if (canLoadFor(activity)) {
            Log.d("QW_BaseIntersLoader", "Initializing: " + adKey + " in " + activity.getClass().getSimpleName());
            setupAd(activity);
            loadTimeoutConfig(activity);
            startLoading();
        } else {
            Log.d("QW_BaseIntersLoader", "Not loading: " + adKey + ": launcher with extra or not enabled");
        }
        return new InterstitialHandle();
    }

    private boolean isReadyToShow() {
        // requiresAppResumed is true by default; a subclass returning false may show while the app
        // is in the background.
        return !requiresAppResumed() || isAppResumed();
    }

    private void notifyPendingCallbacks() {
        // The set is emptied before the refreshes run: a refresh whose isLoaded starts a reload
        // may add to it again, and those wait for the reload.
        Set<Refreshable> callbacks = new HashSet<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (Refreshable it : callbacks) {
            it.refresh();
        }
    }

    private void reloadIfNeeded() {
        if (autoReload) {
            startLoading();
        }
    }

    private void startTimeout() {
        // Cancelling first leaves only one pending timeout when loads restart.
        cancelTimeout();
        mainHandler.postDelayed(timeoutRunnable, timeoutMs);
    }

    private void loadTimeoutConfig(Context context) {
        long timeoutSec = RemoteConfigHelper.getLong(context, timeoutConfigKey);
        if (timeoutSec > 0) {
            // For example, a config value of 20 gives 20000 ms; zero or a negative value keeps the
            // current timeout.
            timeoutMs = (int) timeoutSec * 1000;
        }
    }

    private void startLoading() {
        // Clearing the flag here means any new load drops a show that was deferred before it.
        showWhenLoaded = false;
        loadState = LoadState.LOADING;
        startTimeout();
        Log.d("QW_BaseIntersLoader", "Loading new ad: " + adKey);
        requestTime = System.currentTimeMillis();
        loadAd(adActivity);
    }

    private boolean showAd(String tag, Activity activity) {
        if (canShowNow()) {
            displayAd(tag, activity);
            // The shown count grows only when displayAd is actually called.
            InterstitialState.incrementShown();
            return true;
        } else {
            Log.d("QW_BaseIntersLoader", "Not showing Interstitial:" + adKey + ", launcher with extra or not enabled");
            // A refused show still runs the close callback, so the caller's flow goes on without
            // an ad.
            runCloseCallback();
        }
        return false;
    }

    private void cancelTimeout() {
        mainHandler.removeCallbacks(timeoutRunnable);
    }

    protected final void logAdDisplayed() {
        // Logs how long the loaded ad waited before it was displayed.
        TestDeviceChecker.logAdEvent(adActivity, "Ad_Displayed_" + getEventSuffix(), loadedTime);
    }

    protected final void onLoadSuccess() {
        // Logs how long the load took since requestTime.
        TestDeviceChecker.logAdEvent(adActivity, "Ad_Loaded_" + getEventSuffix(), requestTime);
        loadedTime = System.currentTimeMillis();
        cancelTimeout();
        loadState = LoadState.LOADED;
        // The deferred show happens only if the activity is still alive; if the app is not in the
        // foreground, the close callback runs instead of the show.
        if (showWhenLoaded && !TestDeviceChecker.isActivityGone(adActivity)) {
            if (isReadyToShow()) {
                showAd(pendingTag, adActivity);
            } else {
                runCloseCallback();
            }
        }
        // Refreshers are notified after the deferred show, and they see the LOADED state.
        notifyPendingCallbacks();
    }

    protected final void onLoadFailed() {
        // A failure while already LOADED goes through onAdFinished: the close callback runs and,
        // with autoReload, a new load starts; otherwise the state stays LOADED.
        if (loadState == LoadState.LOADED) {
            onAdFinished();
        } else {
            TestDeviceChecker.logAdEvent(adActivity, "Ad_Error_" + getEventSuffix(), requestTime);
            cancelTimeout();
            // FAILED is the only state that reloadIfFailed restarts.
            loadState = LoadState.FAILED;
            if (showWhenLoaded && !TestDeviceChecker.isActivityGone(adActivity)) {
                runCloseCallback();
            }
            notifyPendingCallbacks();
        }
    }

    private void runCloseCallback() {
        Runnable it = pendingCallback;
        if (it != null) {
            it.run();
            pendingCallback = null;
        }
    }

    protected abstract void setupAd(Activity activity);

    protected abstract void loadAd(Activity activity);

    protected abstract void releaseAd();

    protected abstract void displayAd(String str, Activity activity);

    protected abstract String getEventSuffix();

    public boolean canShowNow() {
        // With the default isShowAllowed of true, this is true only when the adKey flag is on and
        // isInterstitialBlocked is false; a subclass returning false from isShowAllowed leaves
        // only the flag to decide.
        if (!TestDeviceChecker.isInterstitialBlocked() || !isShowAllowed()) {
            if (RemoteConfigHelper.getBoolean(adActivity, adKey)) {
                return true;
            }
        }
        return false;
    }

    protected boolean isShowAllowed() {
        return true;
    }

    protected final void runClickCallback() {
        Runnable runnable = clickCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    protected final void onAdFinished() {
        TestDeviceChecker.pauseAds();
        runCloseCallback();
        reloadIfNeeded();
    }

    public boolean canLoadFor(Activity activity) {
        // In debuggable builds, loading needs no block and the flag on; in other builds it needs
        // no block and either a value source other than 2 or the flag on.
        return TestDeviceChecker.isDebuggable(activity) ? (isBlockedFor(activity) || !RemoteConfigHelper.getBoolean(activity, adKey)) ? false : true : !isBlockedFor(activity) && (RemoteConfigHelper.getRemoteConfig().getValue(adKey).getSource() != 2 || RemoteConfigHelper.getRemoteConfig().getBoolean(adKey));
    }

    public boolean isBlockedFor(Activity activity) {
        // shouldBlockAds returns false, so with the default isShowAllowed this equals
        // isInterstitialBlocked.
        return (TestDeviceChecker.isInterstitialBlocked() && isShowAllowed()) || TestDeviceChecker.shouldBlockAds(activity);
    }

    @Override
    public final void onPaused(Activity activity) {
    }

    @Override
    public final void onResumed(Activity activity) {
    }

    @Override
    public final void onDestroyed(Activity activity) {
        // Acts only when the ad activity itself is destroyed and autoReload is off; auto-reloading
        // loaders keep their ad and their tracker.
        if (activity != adActivity || autoReload) {
            return;
        }
        Log.d("QW_BaseIntersLoader", "In " + activity.getClass().getSimpleName() + ": Ad Activity is destroyed");
        releaseAd();
        ForegroundTracker foregroundTracker = activityWatcher;
        if (foregroundTracker != null) {
            foregroundTracker.unregister(activity);
            // From here on isAppResumed reports true.
            activityWatcher = null;
        }
    }

    protected final String getActivityName() {
        Activity activity = adActivity;
        if (activity == null) {
            return "";
        }
        return activity.getClass().getSimpleName();
    }

    protected boolean requiresAppResumed() {
        return true;
    }

    enum LoadState {
        IDLE,
        LOADING,
        LOADED,
        FAILED,
        TIMEOUT,
    }

    public class InterstitialHandle {
        private void reloadIfFailed() {
            // Only FAILED loads are retried here, and only with autoReload on; IDLE and TIMEOUT
            // are left as they are.
            if (loadState == LoadState.FAILED && autoReload) {
                Log.d("QW_BaseIntersLoader", "Reloading failed ad: " + adKey);
                startLoading();
            }
        }

        private boolean tryShow(String tag, Activity activity, Runnable doAfterClose) {
            // A new request replaces any earlier close callback that has not run yet, so that
            // earlier callback is never run.
            adActivity = activity;
            pendingCallback = doAfterClose;
            if (loadState == LoadState.LOADED && isReadyToShow()) {
                return showAd(tag, activity);
            } else if (loadState == LoadState.LOADING) {
                // With autoReload on, a request that arrives during loading is dropped; otherwise
                // it waits for onLoadSuccess, onLoadFailed or the timeout.
                if (autoReload) {
                    Log.d("QW_BaseIntersLoader", "Cannot show ad. It is still loading");
                    runCloseCallback();
                } else {
                    showWhenLoaded = true;
                    pendingTag = tag;
                }
            } else {
                // Reached for IDLE, FAILED, TIMEOUT, or LOADED while the app is in the background;
                // the close callback runs at once.
                Log.d("QW_BaseIntersLoader", "Cannot show ad. Loader state: " + loadState.name() + ", App state: " + (isAppResumed() ? "Resume" : "Pause"));
                runCloseCallback();
                reloadIfFailed();
            }
            return false;
        }

        public InterstitialHandle addCallback(Refreshable refreshable) {
            // Queued only while LOADING; in any other state the refresh is posted to the main
            // handler, so it runs on a later main-loop turn even when called from the main thread.
            if (LoadState.LOADING.equals(loadState)) {
                pendingCallbacks.add(refreshable);
            } else {
                mainHandler.post(refreshable::refresh);
            }
            return this;
        }

        public boolean isLoaded() {
            boolean success = loadState == LoadState.LOADED;
            // Besides answering, a call restarts a failed load when autoReload is on.
            reloadIfFailed();
            return success;
        }

        public void setActivity(Activity activity) {
            adActivity = activity;
        }

        public void showOrLaunch(String tag, Activity activity, String rcKey, Intent intentToLaunch) {
            // A weak reference keeps the stored close callback from holding the activity alive.
            final WeakReference adActivityRef = new WeakReference<>(activity);
            Runnable onAdRun = () -> {
                Activity launcher = (Activity) adActivityRef.get();
                if (!TestDeviceChecker.isActivityGone(launcher)) {
                    if (isAppResumed()) {
                        launcher.startActivity(intentToLaunch);
                    } else {
                        Log.d("QW_BaseIntersLoader", "Not opening activity because app not in resume state: " + intentToLaunch.getComponent().getShortClassName());
                    }
                    // The launching activity is finished whenever it is still alive, whether or
                    // not the intent was started.
                    launcher.finish();
                }
            };

            // With the flag off, the ad is skipped and the launch happens at once.
            if (RemoteConfigHelper.getBoolean(activity, rcKey)) {
                tryShow(tag, activity, onAdRun);
            } else {
                onAdRun.run();
            }
        }

        public void showMenuAd(String tag, Activity activity, String rcKey, Runnable doAfterClose) {
            // This event is logged on every call, before any flag or frequency check.
            FirebaseAnalytics.getInstance(activity).logEvent("menu_click_with_inters_support", null);
            if (RemoteConfigHelper.getBoolean(activity, rcKey)) {
                showWithFrequency(tag, activity, doAfterClose);
                return;
            }
            if (doAfterClose != null)
                doAfterClose.run();
        }

        private void showWithFrequency(String tag, Activity activity, Runnable doAfterClose) {
            // Reads through adActivity, not the activity argument; a non-positive value falls back
            // to a frequency of 3.
            long adFrequency = RemoteConfigHelper.getLong(adActivity, "common_inters_frequency");
            if (adFrequency <= 0)
                adFrequency = 3L;
            long count = trialMode ? InterstitialState.getActiveCount() : InterstitialState.incrementActive();
            if (trialMode) InterstitialState.incrementActive();
            String msg = null;
            // With frequency 3, counts 1 and 2 give remainders 1 and 2 and are skipped, and count
            // 3 gives 0 and goes on to the display cap check.
            long remainder = count % adFrequency;
            if (remainder != 0) {
                msg = "inters display skipped for trial/frequency: " + remainder + "/" + adFrequency;
            } else {
                long maxDisplays = RemoteConfigHelper.getLong(adActivity, "max_inters_display");
                if (InterstitialState.getShownCount() >= maxDisplays) {
                    msg = "inters display skipped as " + maxDisplays + " inters displayed already";
                }
            }
            if (msg != null) {
                Log.d("QW_BaseIntersLoader", msg);
                if (doAfterClose != null) doAfterClose.run();
            } else if (!tryShow(tag, activity, doAfterClose)) {
                // Undoes this request's incrementActive when tryShow shows nothing.
                InterstitialState.decrementActive();
            }
        }

        public void forceShow(String tag, Activity activity, Runnable doAfterClose) {
            tryShow(tag, activity, doAfterClose);
            // Skips the frequency and cap checks, and calls resumeAds after the attempt whether or
            // not an ad was shown.
            TestDeviceChecker.resumeAds();
        }

        public void showIfEnabled(String tag, Activity activity, String rcKey, Runnable doAfterClose) {
            if (RemoteConfigHelper.getBoolean(activity, rcKey)) {
                forceShow(tag, activity, doAfterClose);
            } else {
                if (doAfterClose != null) {
                    doAfterClose.run();
                }
            }
        }
    }
}
