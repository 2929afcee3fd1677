package ads;

import android.app.Application;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.prinerel.PrineRelManager;

/**
 * Test setup for the ad loaders' tests: remote config with only the given overrides (not the app's
 * defaults) and the ad SDK manager started again. Remote config is process-wide, so it is started afresh
 * for each test and dropped after it.
 */
public final class AdsTestSupport {
    private AdsTestSupport() {
    }

    public static void startApp(Application app, Map<String, Object> overrides) {
        dropRemoteConfig();
        RemoteConfigHelper.init(app, overrides);
        PrineRelManager.init2(app, "prinerel_app_id");
        TestDeviceChecker.resumeAds();
    }

    /** The analytics events logged so far (the Firebase Analytics stand-in logs each one). */
    public static List<String> events() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .map(log -> log.msg.split(" ")[0]).collect(Collectors.toList());
    }

    public static void dropRemoteConfig() {
        try {
            Field instance = RemoteConfigHelper.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
