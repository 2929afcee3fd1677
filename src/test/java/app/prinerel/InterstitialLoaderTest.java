/*
 * Exercises the shared menu interstitial under Robolectric. setUp turns on both remote switches
 * and starts the app. Each test loads the interstitial through load() and then drives it with menu
 * presses or a direct show, idling the main looper after each step so that posted load and show
 * work runs. `actions` counts every action callback and `adsShown()` counts "Ad_Displayed_inters"
 * events. The static `PrineRel.fillAds` and `PrineRel.loadDelayMs` knobs make a load fail or wait,
 * and tearDown restores them because static state carries from one test to the next.
 */
package app.prinerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ads.AdsTestSupport;
import ads.Refreshable;
import prinerel.sdk.base.PrineRel;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoaderTest {
    private AppCompatActivity activity;
    private ads.InterstitialLoader.InterstitialHandle handle;
    private int actions;

    @Before
    public void setUp() {
        // Both switches are on: the loader's own enable key and the per-placement key that
        // showMenuAd and showIfEnabled are given.
        Map<String, Object> overrides = new HashMap<>();
        overrides.put("inters_all_enabled", true);
        overrides.put("compass_inters_enabled", true);
        AdsTestSupport.startApp(overrides);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // These statics outlive the test, so a test that left fills off or a delay set would
        // change the results of the tests after it.
        PrineRel.fillAds = true;
        PrineRel.loadDelayMs = 0;
    }

    /** The shared menu interstitial, built as InterstitialNativeBannerAds builds it. */
    private void load() {
        // The handle is kept in a field so that every press, and the refresh callback, reach the
        // same loaded instance.
        handle = new InterstitialLoader("inters_all_enabled", "prinerel_inters_id").initialize(activity);
        idle();
    }

    private void pressMenu() {
        // The action runs on every press, whether or not an ad shows, so `actions` always equals
        // the number of presses.
        handle.showMenuAd("menu", activity, "compass_inters_enabled", () -> actions++);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int adsShown() {
        return Collections.frequency(AdsTestSupport.events(), "Ad_Displayed_inters");
    }

    @Test
    public void menuShowsTheAdOnEveryThirdPressThenRunsTheAction() {
        load();
        pressMenu();
        pressMenu();
        // Presses 1 and 2 only run the action. The third press is the ad's turn, so it gives 3
        // actions and 1 ad.
        assertEquals(2, actions);
        assertEquals(0, adsShown());

        pressMenu();
        assertEquals(3, actions);
        assertEquals(1, adsShown());
    }

    @Test
    public void aPressWithNoAdReadyGivesItsSlotBack() {
        PrineRel.fillAds = false;
        load();
        pressMenu();
        pressMenu();
        PrineRel.fillAds = true;
        pressMenu(); // its turn, but the load had failed: no ad, and the ad loads again
        assertEquals(3, actions);
        assertEquals(0, adsShown());

        // The third press found no ad and gave its slot back, so the fourth press takes that turn.
        // By then the reload has filled, so it gives 4 actions and 1 ad.
        pressMenu();
        assertEquals(4, actions);
        assertEquals(1, adsShown());
    }

    @Test
    public void aRefreshThatWaitsAgainIsRefreshedWhenTheReloadEnds() {
        PrineRel.fillAds = false;
        // Each load now takes one second of looper time, so each `idleFor(1s)` below ends exactly
        // one load.
        PrineRel.loadDelayMs = 1000;
        load();
        int[] refreshes = new int[1];
        // The loader calls `refresh()` once when a load ends; this callback counts those calls.
        handle.addCallback(new Refreshable() {
            @Override
            public void refresh() {
                refreshes[0]++;
                if (!handle.isLoaded()) handle.addCallback(this); // the load failed: it loads again
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first load ends unfilled, giving one refresh, and the callback registers itself
        // again for the reload.
        assertEquals(1, refreshes[0]);

        PrineRel.fillAds = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The reload fills, so the re-registered callback runs a second time and the handle
        // reports loaded.
        assertEquals(2, refreshes[0]);
        assertTrue(handle.isLoaded());
    }

    @Test
    public void showIfEnabledShowsAtOnceAndStartsTheCountAgain() {
        load();
        pressMenu();
        pressMenu();
        // Although only two presses were counted, the ad shows at once, and the press count starts
        // over. The next two presses therefore show nothing: 4 presses + 1 show = 5 actions, 1 ad.
        handle.showIfEnabled("tut_inters", activity, "compass_inters_enabled", () -> actions++);
        idle();
        assertEquals(1, adsShown());

        pressMenu();
        pressMenu();
        assertEquals(5, actions);
        assertEquals(1, adsShown());
    }
}
