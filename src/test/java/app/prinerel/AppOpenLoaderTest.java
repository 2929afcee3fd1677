/*
 * Tests the splash's app-open ad step with the ad enabled in config. A loaded ad is shown and then
 * the next screen starts. A load slower than the 30 s timeout gives up the ad but still moves on,
 * and a show abandoned at the timeout is not made later. PrineRel.loadDelayMs sets how long the ad
 * load takes and is reset after each test.
 */
package app.prinerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.allabex.livesatellite.gps.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import ads.AdsTestSupport;
import prinerel.sdk.base.PrineRel;

@RunWith(RobolectricTestRunner.class)
public class AppOpenLoaderTest {
    private AppCompatActivity splash;
    private Intent next;

    @Before
    public void setUp() {
        AdsTestSupport.startApp(Collections.singletonMap("appopen_splash_enabled", true));
        splash = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The screen the splash should go to; tests compare its component with that of the
        // activity actually started.
        next = new Intent(splash, MainActivity.class);
    }

    /** The splash's ad step, as InitialActivity runs it. */
    private void runAdStep() {
        new AppOpenLoader("appopen_splash_enabled", "prinerel_appopen_id").initialize(splash)
                .showOrLaunch("splash_inters", splash, "appopen_splash_enabled", next);
    }

    @After
    public void tearDown() {
        // loadDelayMs is static, so a delay left set would slow the loads of later tests.
        PrineRel.loadDelayMs = 0;
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call sees only launches
        // not yet read.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void showsTheLoadedAdThenStartsTheNextScreen() {
        runAdStep();
        // Nothing starts synchronously; the show and the launch wait for work posted to the main
        // looper.
        assertNull(started());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, Collections.frequency(AdsTestSupport.events(), "Ad_Displayed_app_open"));
        assertEquals(next.getComponent(), started().getComponent());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLoadOutlastingTheTimeoutStillStartsTheNextScreen() {
        PrineRel.loadDelayMs = 60_000;
        runAdStep();
        // 29 s into a 60 s load the 30 s timeout has not fired, so no screen has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(started());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // appopen_splash_timeout: 30 s
        assertEquals(next.getComponent(), started().getComponent());
        assertTrue(splash.isFinishing());
        assertEquals(0, Collections.frequency(AdsTestSupport.events(), "Ad_Displayed_app_open"));
    }

    @Test
    public void aShowGivenUpAtTheTimeoutIsNotMadeWhenTheLoadEndsLate() {
        PrineRel.loadDelayMs = 60_000;
        int[] closed = new int[1];
        new AppOpenLoader("appopen_splash_enabled", "prinerel_appopen_id").initialize(splash)
                .showIfEnabled("splash_inters", splash, "appopen_splash_enabled", () -> closed[0]++);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // At 30 s the timeout calls the close callback once, though the ad never loaded.
        assertEquals(1, closed[0]);

        // 60 s in total matches loadDelayMs, so the load completes now, yet the show abandoned at
        // 30 s is not made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the ad loads now
        assertEquals(0, Collections.frequency(AdsTestSupport.events(), "Ad_Displayed_app_open"));
    }
}
