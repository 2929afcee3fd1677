/*
 * Exercises the onboarding pager. `open` starts the app with the given remote values, builds
 * OnboardingActivity directly and runs one second of looper time. "Next" advances a page, and on
 * the last page its label changes; back steps the pager back one page and restores the label.
 * "Next" on the last page starts MainActivity and finishes onboarding. The remote
 * `onboarding_skipped_pages` list leaves pages out but always keeps at least one.
 */
package com.allabex.livesatellite.gps.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.allabex.livesatellite.gps.MainActivity;
import com.allabex.livesatellite.gps.R;
import com.allabex.livesatellite.gps.ShellTestSupport;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    private static OnboardingActivity open(Map<String, Object> remoteValues) throws Exception {
        ShellTestSupport.startApp(remoteValues);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void nextWalksThePagesAndTheLastOpensTheMainScreen() throws Exception {
        OnboardingActivity activity = open(Collections.emptyMap());
        ViewPager2 pager = activity.findViewById(R.id.onboarding_view_pager);
        TextView next = activity.findViewById(R.id.onboarding_next);
        // With no remote values there are three pages.
        assertEquals(3, pager.getAdapter().getItemCount());

        next.performClick();
        idle();
        next.performClick();
        idle();
        // Two presses move from page 0 to 1 to 2, the last page, where the button takes the
        // last-page label.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.mn_onboarding_last_page_button_text), next.getText().toString());

        // Back steps the pager to page 1 rather than leaving, and the label goes back to "next".
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.mn_onboarding_next), next.getText().toString());

        next.performClick();
        idle();
        next.performClick();
        idle();
        // From page 1, the first press reaches page 2 and the second press leaves onboarding for
        // MainActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skippedPagesAreLeftOutButNeverAll() throws Exception {
        // "2, x" leaves out page 2 despite the space and ignores "x", so 3 - 1 = 2 pages remain.
        ViewPager2 pager = open(Map.of("onboarding_skipped_pages", "2, x")).findViewById(R.id.onboarding_view_pager);
        assertEquals(2, pager.getAdapter().getItemCount());

        // Skipping all three pages still leaves one, so the pager is never empty.
        pager = open(Map.of("onboarding_skipped_pages", "1,2,3")).findViewById(R.id.onboarding_view_pager);
        assertEquals(1, pager.getAdapter().getItemCount());
    }
}
