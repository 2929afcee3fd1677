/*
 * Checks revenue reporting. `trackRevenue` takes a CPM and logs to Adjust a revenue of CPM/1000
 * USD, plus one event for each CPM level the value reaches. It also logs a Firebase ad_impression
 * with the same value. Results are read back from the log tags "Adjust" and "FirebaseAnalytics".
 */
package cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.allabex.livesatellite.gps.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import ads.AdsTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AdjustHelperTest {
    private static List<String> adjust() {
        return ShadowLog.getLogsForTag("Adjust").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static void paid(double cpm) {
        // The log is cleared first so that each check sees only this call's lines.
        ShadowLog.clear();
        MyApplication.Companion.trackRevenue(cpm);  // as each ad's paid event reports it
    }

    @Test
    public void eachPaidEventGoesToAdjustWithTheCpmLevelsReachedAndToFirebase() {
        // Before any `paid()` call the log still holds the startup line from MyApplication, so
        // this check must come first.
        assertEquals(Arrays.asList("init app_token_placeholder (production)"), adjust()); // MyApplication's start
        paid(4.0);
        // 4.0 / 1000 = 0.004 USD, which is below the 5 level, so no level event is logged.
        assertEquals(Arrays.asList("ad revenue 0.004 USD (publisher_sdk)"), adjust());
        String logged = ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg;
        assertTrue(logged, logged.startsWith("ad_impression") && logged.contains("value=0.004") && logged.contains("currency=USD"));

        paid(50.0);
        // 50 reaches the 5 level but not the 100 level.
        assertEquals(Arrays.asList("ad revenue 0.05 USD (publisher_sdk)", "event cpm_5_event_placeholder"), adjust());

        paid(100.0);
        assertEquals(Arrays.asList("ad revenue 0.1 USD (publisher_sdk)", "event cpm_5_event_placeholder",
                "event cpm_100_event_placeholder"), adjust());

        // A NaN CPM reports nothing to Adjust and records no analytics event.
        paid(Double.NaN);
        assertTrue(adjust().isEmpty());
        assertTrue(AdsTestSupport.events().isEmpty());
    }
}
