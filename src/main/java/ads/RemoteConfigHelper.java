/*
 * Wraps Firebase Remote Config in a lazily created process-wide singleton whose typed getters
 * choose between a merged local default and the remote value. init stores the overrides and
 * registers lifecycle callbacks. The first created activity then merges the built-in defaults,
 * every map given to addDefaults and the overrides, builds the instance, sets the defaults and
 * starts fetchAndActivate. The fetch outcome is kept in static flags and handed to callbacks
 * queued before completion, or at once to later callers. Remote values pass through the
 * RemoteConfigReader from InitComponentHolder when one is registered.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteConfigHelper {

  @NonNull
  private final FirebaseRemoteConfig remoteConfig;

  @Nullable
  private static RemoteConfigHelper instance;
  /**
   * Must be set through init before the first activity is created, because initFromActivity reads
   * its size and entries.
   */
  private static Map overrides;
  private static Map mergedDefaults; // actual defaults used during init, must be set before accessing helper
  /**
   * Read only once, when the instance is built; maps added by addDefaults after that are never
   * merged.
   */
  private static final List pendingDefaults = new ArrayList<>();
  private static final List pendingCallbacks = new ArrayList<>();
  /**
   * Both flags are written together in onFetchComplete; fetchSucceeded has meaning only once
   * fetchComplete is true.
   */
  private static boolean fetchComplete;
  private static boolean fetchSucceeded;

  private RemoteConfigHelper(@NonNull final Activity activity) {
    final long startedAt = System.currentTimeMillis();
    remoteConfig = FirebaseRemoteConfig.getInstance();
    // Fetched values are reused for up to 3600 seconds (one hour) before a new fetch reaches the
    // server, and one fetch waits at most 10 seconds.
    remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(3_600)
        .setFetchTimeoutInSeconds(10)
        .build());
    remoteConfig.setDefaultsAsync(mergedDefaults);
    final Context appContext = activity.getApplicationContext();
    // The listener is not tied to the activity, so the fetch completes even when that activity
    // stops first; the application context is taken so later logging does not hold the activity.
    remoteConfig.fetchAndActivate().addOnCompleteListener(task ->
        onFetchComplete(appContext, startedAt, task));
  }

  /**
   * Before completion the callback is queued and run later by onFetchComplete; after completion it
   * runs at once, on the caller's thread, with the stored result.
   */
  public static void addFetchCallback(@NonNull final ResultCallback callback) {
    if (fetchComplete) {
      callback.onResult(fetchSucceeded);
    } else {
      pendingCallbacks.add(callback);
    }
  }

  public static void addDefaults(@NonNull final Map defaults) {
    pendingDefaults.add(defaults);
  }

  public static void init(@NonNull final Application application, @NonNull final Map overrides) {
    RemoteConfigHelper.overrides = overrides;
    application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
  }

  public static boolean getBoolean(@NonNull final Context context, @NonNull final String key) {
    final RemoteConfigHelper helper = instance;
    if (helper == null) {
      throw new IllegalStateException("FirebaseRCHelper is not configured");
    }
    // In Firebase Remote Config, source 0 is VALUE_SOURCE_STATIC: the key has neither a remote
    // value nor an in-app default.
    final int source = helper.remoteConfig.getValue(key).getSource();
    // The Firebase path is taken when the build is not debuggable and Firebase has a value for the
    // key, or when the key has no merged default; otherwise the merged default wins. For example,
    // on a debuggable build native_all_enabled returns true from the map whatever the server
    // sends.
    if (!TestDeviceChecker.isDebuggable(context) && source != 0 || !mergedDefaults.containsKey(key)) {
      final boolean rcValue = helper.remoteConfig.getBoolean(key);
      final InitComponentHolder holder = InitComponentHolder.getCurrent();
      if (holder != null) {
        // A registered RemoteConfigReader receives the Firebase value as its fallback and has the
        // final say.
        return holder.getRcAdapter().getBoolean(key, rcValue);
      } else {
        return rcValue;
      }
    }
    return (Boolean) mergedDefaults.get(key);
  }

  @NonNull
  public static FirebaseRemoteConfig getRemoteConfig() {
    final RemoteConfigHelper helper = instance;
    if (helper == null) {
      throw new IllegalStateException("FirebaseRCHelper is not configured");
    }
    return helper.remoteConfig;
  }

  public static long getLong(@NonNull final Context context, @NonNull final String key) {
    final RemoteConfigHelper helper = instance;
    if (helper == null) {
      throw new IllegalStateException("FirebaseRCHelper is not configured");
    }
    final int source = helper.remoteConfig.getValue(key).getSource();
    if (!TestDeviceChecker.isDebuggable(context) && source != 0 || !mergedDefaults.containsKey(key)) {
      final long rcValue = helper.remoteConfig.getLong(key);
      final InitComponentHolder holder = InitComponentHolder.getCurrent();
      if (holder != null) {
        return holder.getRcAdapter().getLong(key, rcValue);
      } else {
        return rcValue;
      }
    }
    // Defaults mix Integer and Long values, so Number.longValue covers both:
    // appopen_splash_timeout, stored as Integer 30, returns 30L.
    return ((Number) mergedDefaults.get(key)).longValue();
  }

  @NonNull
  public static String getString(@NonNull final Context context, @NonNull final String key) {
    return getStringWithOverride(context, key, false);
  }

  /**
   * Makes the same choice as getBoolean, with the condition written the other way round.
   * ignoreDebugDefaults true drops the debuggable check, so a debug build still reads Firebase
   * when it has a value. A merged default of null is returned as an empty string.
   */
  @NonNull
  public static String getStringWithOverride(@NonNull final Context context,
                                             @NonNull final String key,
                                             boolean ignoreDebugDefaults) {
    final RemoteConfigHelper helper = instance;
    if (helper != null) {
      final int source = helper.remoteConfig.getValue(key).getSource();
      if ((!ignoreDebugDefaults && TestDeviceChecker.isDebuggable(context) || source == 0)
          && mergedDefaults.containsKey(key)) {
        final String result = (String) mergedDefaults.get(key);
        if (result == null) {
          return "";
        }
        return result;
      } else {
        final String rcValue = helper.remoteConfig.getString(key);
        final InitComponentHolder holder = InitComponentHolder.getCurrent();
        if (holder != null) {
          return holder.getRcAdapter().getString(key, rcValue);
        } else {
          return rcValue;
        }
      }
    } else {
      throw new IllegalStateException("FirebaseRCHelper is not configured");
    }
  }

  /**
   * Runs for every created activity but acts only while instance is null. Maps are merged in this
   * order: built-in defaults, then pendingDefaults in registration order, then overrides, so a
   * later map replaces an earlier value for the same key.
   */
  private static void initFromActivity(@NonNull final Activity activity) {
    if (instance == null) {
      final Map defaults = DefaultValues.buildDefaults();
      mergedDefaults = new HashMap<>(defaults.size() + overrides.size());
      mergedDefaults.putAll(defaults);
      for (Object map : pendingDefaults) {
        Map localMap = (Map) map;
        mergedDefaults.putAll(localMap);
      }
      mergedDefaults.putAll(overrides);
      // Set last, so any getter that finds a non-null instance also finds mergedDefaults filled.
      instance = new RemoteConfigHelper(activity);
    }
  }

  private static void onFetchComplete(@NonNull final Context context,
                                     final long startedAt,
                                     final Task task) {
    TestDeviceChecker.logAdEvent(context, "remote_config_loaded", startedAt);
    fetchComplete = true;
    fetchSucceeded = task.isSuccessful();
    RemoteConfigLogger logger;
    if (fetchSucceeded) {
      Log.d("QW_RemoteConfig", "Config params updated successfully");
      // The local-versus-remote table is printed only after a successful fetch in a debuggable
      // build.
      if (TestDeviceChecker.isDebuggable(context)) {
        logger = new RemoteConfigLogger(FirebaseRemoteConfig.getInstance().getAll(), mergedDefaults);
        logger.logComparison();
      }
    } else {
      Log.e("QW_RemoteConfig", "Config params fetch failed");
    }
    // Queued callbacks run in registration order with the same result, and the queue is then
    // emptied; later callers are served directly by addFetchCallback.
    for (Object callable : pendingCallbacks) {
      ((ResultCallback) callable).onResult(fetchSucceeded);
    }
    pendingCallbacks.clear();
  }

  /**
   * Only onActivityCreated does work. The callbacks stay registered, so each later activity
   * creation reaches initFromActivity and returns without doing anything.
   */
  private static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
      initFromActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull final Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull final Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull final Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull final Activity activity,
                                            @NonNull final Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull final Activity activity) {}
  }
}
