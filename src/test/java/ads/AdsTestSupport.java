package ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Test setup for the ad loaders' tests: the app as MyApplication.onCreate starts it (see
 * TestMyApplication), with the config server sending these values, and no interstitial still
 * counted as showing from an earlier test.
 */
public final class AdsTestSupport {
    private AdsTestSupport() {
    }

    public static void startApp(Map<String, ?> serverValues) {
        Map<String, String> values = new HashMap<>();
        serverValues.forEach((key, value) -> values.put(key, String.valueOf(value)));
        FirebaseRemoteConfig.setRemoteValues(values);
        TestDeviceChecker.resumeAds();
    }

    /** Ads on again after a test turned them off (TestDeviceChecker.resetAdState), as a new process has them. */
    public static void turnAdsBackOn() throws ReflectiveOperationException {
        Field loaded = InterstitialState.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        loaded.set(null, false);
    }

    /** The analytics events logged so far (the Firebase Analytics stand-in logs each one). */
    public static List<String> events() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .map(log -> log.msg.split(" ")[0]).collect(Collectors.toList());
    }
}
