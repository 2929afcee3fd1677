package cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.allabex.livesatellite.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import ads.AdsTestSupport;
import ads.FirebaseCpmTracker;
import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class AdjustHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** MyApplication's levels. */
    private final List<Pair<Integer, Integer>> levels = Arrays.asList(
            new Pair<>(5, R.string.adjust_cpm_5), new Pair<>(100, R.string.adjust_cpm_100));

    private static List<String> adjust() {
        List<String> logs = ShadowLog.getLogsForTag("Adjust").stream().map(log -> log.msg).collect(Collectors.toList());
        ShadowLog.clear();
        return logs;
    }

    @Test
    public void revenueIsReportedWithTheEventOfEachCpmLevelReached() {
        assertEquals(Arrays.asList("init app_token_placeholder (production)"), adjust()); // MyApplication's start
        AdjustHelper.INSTANCE.trackRevenue(app, 4.0, levels);
        assertEquals(Arrays.asList("ad revenue 0.004 USD (publisher_sdk)"), adjust());

        AdjustHelper.INSTANCE.trackRevenue(app, 50.0, levels);
        assertEquals(Arrays.asList("ad revenue 0.05 USD (publisher_sdk)", "event cpm_5_event_placeholder"), adjust());

        AdjustHelper.INSTANCE.trackRevenue(app, 100.0, levels);
        assertEquals(Arrays.asList("ad revenue 0.1 USD (publisher_sdk)", "event cpm_5_event_placeholder",
                "event cpm_100_event_placeholder"), adjust());

        AdjustHelper.INSTANCE.trackRevenue(app, Double.NaN, levels);
        assertTrue(adjust().isEmpty());
    }

    @Test
    public void firebaseGetsAnImpressionWorthTheCpmOverAThousand() {
        FirebaseCpmTracker.logRevenue(0);
        FirebaseCpmTracker.logRevenue(Double.NaN);
        assertTrue(AdsTestSupport.events().isEmpty());

        FirebaseCpmTracker.logRevenue(2.5);
        String logged = ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg;
        assertTrue(logged, logged.startsWith("ad_impression") && logged.contains("value=0.0025") && logged.contains("currency=USD"));
    }
}
