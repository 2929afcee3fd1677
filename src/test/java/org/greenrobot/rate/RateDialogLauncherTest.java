/*
 * Checks when the rate prompt is shown. The app is started, a host activity and a launcher are
 * made whose callback records each dismissal, and the counters are reset. The dialog is looked up
 * by its tag after each call.
 */
package org.greenrobot.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.allabex.livesatellite.gps.ShellTestSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateDialogLauncherTest {
    private AppCompatActivity host;
    private final List<String> results = new ArrayList<>();
    private RateDialogLauncher launcher;

    @Before
    public void setUp() throws Exception {
        // The app must be started before the launcher reads its preferences.
        ShellTestSupport.startApp(Collections.emptyMap());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The callback records each result as "dismissed closed rate", one entry per dialog
        // closed.
        launcher = RateDialogLauncher.RateDialogLauncherFactory.fromActivity(host,
                (dismissed, closed, rate) -> results.add(dismissed + " " + closed + " " + rate));
        // The reset comes last in setup, so every test counts calls from zero.
        RateDialogLauncher.RateDialogLauncherFactory.resetRateCounters();
    }

    private DialogFragment dialog() {
        // The dialog is added through the fragment manager, which commits on the main looper, so
        // the looper is idled before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("rate_dialog");
    }

    @Test
    public void promptIsDueAfterTheDelayThenEveryPeriodUntilRatedHighEnough() {
        StringBuilder shown = new StringBuilder();
        for (int count = 1; count <= 6; count++) {
            // With these arguments the six calls show the prompt on the second call and then on
            // every third call after it, the fifth here, which gives "-x--x-".
            launcher.showRateIfDue("menu", 3, 2);
            DialogFragment dialog = dialog();
            shown.append(dialog != null ? "x" : "-");
            if (dialog != null) {
                dialog.dismissNow();
            }
        }
        assertEquals("-x--x-", shown.toString());
        // dismissNow on the first prompt reports not dismissed, not closed and a rate of 0.
        assertEquals("false false 0", results.get(0));

        // A stored previous rate of 4 counts as high enough, so the next due call shows nothing.
        RatePreferences.INSTANCE.setPreviousRate(host, 4);
        launcher.showRateIfDue("menu", 3, 2);
        assertNull(dialog());
    }
}
