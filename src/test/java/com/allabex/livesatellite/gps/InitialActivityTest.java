/*
 * Exercises the splash screen. The launcher intent resolves to InitialActivity, and after two
 * seconds of looper time the splash finishes and starts the next screen. From there MainActivity
 * shows HomeFragment in its nav host with the drawer layout on screen. Whether the splash opens
 * OnboardingActivity or MainActivity depends on the remote `onboarding_show_frequency` and the
 * stored `last_show_date`. With ads off, it still opens the chosen screen.
 */
package com.allabex.livesatellite.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.allabex.livesatellite.gps.fragment.HomeFragment;
import com.allabex.livesatellite.gps.onboarding.OnboardingActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdsTestSupport;
import ads.TestDeviceChecker;

@RunWith(RobolectricTestRunner.class)
public class InitialActivityTest {

    /** The screen the splash opens, started as the launcher starts it. */
    private static String splashOpens(Application app) {
        // Uses the launch intent the package manager gives, so the splash starts as the launcher
        // starts it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        InitialActivity splash = Robolectric.buildActivity(InitialActivity.class, launch).setup().get();
        // Two seconds of looper time let the splash's delayed steps run before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherReachesTheHomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(InitialActivity.class.getName(), launch.getComponent().getClassName());
        InitialActivity splash = Robolectric.buildActivity(InitialActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // MainActivity is started from the intent the splash sent, so home is reached as on a real
        // launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.drawerLayout).isShown());
    }

    @Test
    public void onboardingShowsAsItsFrequencySays() throws Exception {
        // Today's date in the stored `yyyy-MM-dd` form, so a "daily" row dated today counts as
        // already shown today.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String[][] cases = {
                // frequency, last shown, screen
                {"none", null, MainActivity.class.getName()},
                {"once", null, OnboardingActivity.class.getName()},
                {"once", "2020-01-01", MainActivity.class.getName()},
                {"daily", "2020-01-01", OnboardingActivity.class.getName()},
                {"daily", today, MainActivity.class.getName()},
                {"always", today, OnboardingActivity.class.getName()},
        };
        for (String[] c : cases) {
            // Each row restarts the app with its frequency. Writing a null date removes the key,
            // so that row reads as never shown. `commit()` writes synchronously, so the value is
            // stored before the splash reads it.
            Application app = ShellTestSupport.startApp(Map.of("onboarding_show_frequency", c[0]));
            app.getSharedPreferences("mn_onboarding", 0).edit().putString("last_show_date", c[1]).commit();
            // The message names the row's frequency and date, so a failure shows which case broke.
            assertEquals(c[0] + " " + c[1], c[2], splashOpens(app));
        }
    }

    @Test
    public void withAdsOffTheChosenScreenStillStarts() throws Exception {
        Application app = ShellTestSupport.startApp(Collections.emptyMap());
        // Ads are turned off after the app starts; the splash must still move on to MainActivity.
        TestDeviceChecker.resetAdState();
        try {
            assertEquals(MainActivity.class.getName(), splashOpens(app));
        } finally {
            // Runs in finally so later tests get ads back even if the check fails.
            AdsTestSupport.turnAdsBackOn();
        }
    }
}
