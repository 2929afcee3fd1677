package app.prinerel;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelConfiguration;
import prinerel.sdk.listener.PrineRelInitListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import ads.InitComponentHolder;
import ads.RemoteConfigHelper;
import ads.ResultCallback;
import ads.TestDeviceChecker;
import com.google.android.ump.ConsentInformation;

/**
 * Holds process-wide PrineRel state in static fields. The SDK is started once, on the first activity
 * creation after init. Callers asking for the result before it is known are queued and called
 * back once it arrives.
 */
public abstract class PrineRelManager {
    /**
     * initStarted guards the single init call. initCompleted and initSucceeded hold the outcome
     * once either SDK callback has fired.
     */
    private static boolean initStarted;
    private static boolean initCompleted;
    private static boolean initSucceeded;
    private static String appId;
    /**
     * Callbacks waiting for the init result. The list is emptied after they are called, so each
     * one fires at most once.
     */
    private static final List<ResultCallback> initListeners = new ArrayList<>();

    private static class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // This runs for every activity that is created. Only the first call does any work,
            // because initPrineRel returns early once initStarted is set. The stored appId is passed
            // on as the remote config key.
            initPrineRel(activity, appId);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }

    /**
     * If init has not run, the listener is dropped without being stored or called, so it never
     * receives a result.
     */
    public static void addInitListener(ResultCallback initListener) {
        if (isNotConfigured()) return;

        Log.d("QW_PrineRel", "PrineRelUtils.addInitListener running");

        queueInitListener(initListener);
    }

    /**
     * Once init has finished, the listener is called right away on the caller's thread with the
     * stored result. Before that, it waits in initListeners.
     */
    public static void queueInitListener(ResultCallback initListener) {
        if (initCompleted) {
            initListener.onResult(initSucceeded);
        } else {
            initListeners.add(initListener);
        }
    }

    /**
     * appId is stored before the lifecycle callbacks are registered, so any activity created
     * afterwards passes a non-null key to initPrineRel.
     */
    public static void init(Application app, String appId) {
        PrineRelManager.appId = appId;
        InitComponentHolder.initialize(PrineRelManager::addInitListener, new PrineRelConfigReader(), consentStatus -> applyConsent((ConsentInformation) consentStatus));
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
    }

    public static void initPrineRel(Activity activity, String remoteKey) {
        // initStarted is set before any other work. If anything below throws, later calls still
        // return here and no retry happens.
        if (initStarted) return;
        initStarted = true;

        // Test devices use a fixed PrineRel app id instead of the remotely configured one
        String prineRelAppId;
        boolean isTestDevice = TestDeviceChecker.isAdsSuppressed(activity);
        if (isTestDevice) {
            prineRelAppId = "PRINEREL_TEST_APP_ID_PLACEHOLDER";
        } else {
            // remoteKey is the name looked up in remote config, not the PrineRel app id itself.
            prineRelAppId = RemoteConfigHelper.getString( activity, remoteKey);
        }

        // Surrounding whitespace in the configured value is trimmed off. If getString returns
        // null, trim throws a NullPointerException.
        PrineRelConfiguration.Builder configBuilder= new PrineRelConfiguration.Builder(activity, prineRelAppId.trim());

        PrineRelConfiguration config = configBuilder.build();

        PrineRel.getInstance().init(config, new PrineRelInitListener() {
            @Override
            public void onInitCompleted() {
                Log.d("QW_PrineRel", "PrineRel init completed");
                FirebaseAnalytics.getInstance(activity).logEvent("prinerel_remote_config_initted", null);
                // initCompleted is set before listeners are notified. A listener added during
                // notification is then called directly by queueInitListener instead of being
                // appended to the list while it is being iterated.
                initCompleted = true;
                initSucceeded = true;
                notifyInitListeners();
            }

            @Override
            public void onInitFailed(int errorCode) {
                Log.e("QW_PrineRel", "PrineRel init failed. " + PrineRelErrors.describeError(errorCode));
                FirebaseAnalytics.getInstance(activity).logEvent("prinerel_remote_config_failed", null);
                initCompleted = true;
                initSucceeded = false;
                notifyInitListeners();
            }

            // Listeners are called in the order they were added, and the list is then cleared so
            // none is called twice.
            private void notifyInitListeners() {
                for (ResultCallback listener : initListeners) {
                    listener.onResult(initSucceeded);
                }
                initListeners.clear();
            }
        });
    }

    /**
     * True until init has stored an app id. addInitListener uses it to ignore listeners before
     * setup.
     */
    public static boolean isNotConfigured() {
        return appId == null;
    }

    /**
     * Only forwards the canRequestAds flag. No other consent detail reaches PrineRel here.
     */
    public static void applyConsent(ConsentInformation consentStatus) {
        PrineRel.getInstance().setCanRequestAds(consentStatus.canRequestAds());
    }
}
