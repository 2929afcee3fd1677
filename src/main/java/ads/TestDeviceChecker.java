/*
 * Static helpers used by the ad code: gating checks that forward to InterstitialState, a
 * launcher-launch flag, timed analytics events, dp-to-pixel and native size lookups, and liveness
 * checks for activities and fragments. InterstitialLoader calls these to decide whether to load,
 * show or finish an ad and to log its timed events.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.allabex.livesatellite.gps.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;

public abstract class TestDeviceChecker {

    /**
     * Set by markLauncherLaunch and not cleared anywhere here, so once set, isAdsSuppressed stays
     * true for the rest of the process.
     */
    private static boolean launchedFromLauncher;

    public static void addLauncherExtra(Intent intent) {
        if (intent != null) intent.putExtra("launcher_intent_extra", true);
    }

    public static void resetAdState() {
        InterstitialState.markLoaded();
    }

    /**
     * Rounds to the nearest pixel: 15 dp at density 1.5 is 22.5, which rounds to 23.
     */
    public static int dpToPx(Context context, int dp) {
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
        return Math.round(px);
    }

    public static void markLauncherLaunch() {
        launchedFromLauncher = true;
    }

    public static NativeAdStyle.Margin getNativeAdSize(NativeAdType nativeAdType) {
        // Large native ads get the default margin; banners and any other value, null included, get
        // none.
        if (nativeAdType == NativeAdType.NATIVE_LARGE) {
            return NativeAdStyle.Margin.defaultMargin();
        } else {
            return NativeAdStyle.Margin.noMargin();
        }
    }

    public static int getNativeAdHeight(Context context, NativeAdType nativeAdType) {
        if (NativeAdType.NATIVE_BANNER.equals(nativeAdType)) {
            return (int) context.getResources().getDimension(R.dimen.qw_cmn_native_banner_height);
        } else if (NativeAdType.NATIVE_LARGE.equals(nativeAdType)) {
            return (int) context.getResources().getDimension(R.dimen.qw_cmn_native_large_height);
        }
        // Returns -1 for null or any type without a dimension; calling equals on the constant
        // keeps a null argument from throwing.
        return -1;
    }

    public static void pauseAds() {
        InterstitialState.recordTimestamp();
    }

    public static void resumeAds() {
        InterstitialState.resetActive();
    }

    public static boolean isAdsBlocked() {
        return InterstitialState.isTimedOut();
    }

    public static boolean isInterstitialBlocked() {
        return InterstitialState.isLoaded();
    }

    public static void logAdEvent(Context context, String eventName, long startTime) {
        // For example, a start 5 s ago logs 5000, and a start in the future logs 0.
        long ms = System.currentTimeMillis() - startTime;
        // elapsed time is clamped to 0..120000 ms
        long val = Math.min(Math.max(ms, 0L), 120000L);
        Bundle bundle = new Bundle();
        bundle.putLong("time2", val);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }

    public static String getActivityName(WeakReference<Activity> ref) {
        Activity activity = ref.get();
        if (activity == null) {
            return "";
        }
        return activity.getClass().getSimpleName();
    }

    public static boolean shouldBlockAds(Activity activity) {
        return false;
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isAdsSuppressed(Context context) {
        return launchedFromLauncher || isDebuggable(context);
    }

    public static boolean isActivityGone(Context context) {
        // Null counts as gone; a context that is not an Activity never does.
        if (context == null) return true;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isDestroyed() || activity.isFinishing();
        }
        return false;
    }

    public static boolean isFragmentGone(Fragment fragment) {
        // Gone if any one of these holds, for example an added fragment whose view has already
        // been destroyed.
        return (fragment.isRemoving() || fragment.getActivity() == null || fragment.isDetached() || !fragment.isAdded() || fragment.getView() == null);
    }
}
