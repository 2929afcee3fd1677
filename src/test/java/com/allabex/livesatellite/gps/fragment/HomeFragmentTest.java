/*
 * Drives the home screen inside MainActivity under Robolectric. `open` starts the app with the
 * given remote values, builds MainActivity and returns the HomeFragment its nav host shows. `tap`
 * and `tapIn` click a view and then run half a second of looper time so that navigation, dialogs
 * and delayed work complete. Results are read from the nav controller's current destination, the
 * next started activity, and the "rate_dialog" and "exit_dialog" fragment tags. The tests cover
 * the home buttons, a saved home, the rate dialog, share, licences, and the drawer and exit flow.
 */
package com.allabex.livesatellite.gps.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allabex.livesatellite.gps.MainActivity;
import com.allabex.livesatellite.gps.R;
import com.allabex.livesatellite.gps.ShellTestSupport;
import com.allabex.livesatellite.gps.room.SavedLocation;
import com.allabex.livesatellite.gps.room.SavedLocationRepository;
import com.mikepenz.aboutlibraries.ui.LibsActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.compassm.mortys.CompassMortysActivity;
import org.greenrobot.radarmap.RadarMapActivity;
import org.greenrobot.rate.RateDialogLauncher;
import ads.AdsTestSupport;
import org.greenrobot.rate.RatePreferences;
import org.greenrobot.speedgauge.SpeedGaugeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;

    /**
     * `main` is stored in a field so the other helpers can reach the activity.
     */
    private HomeFragment open(Map<String, Object> remoteValues) throws Exception {
        ShellTestSupport.startApp(remoteValues);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The child manager's primary navigation fragment is the screen the nav host is showing,
        // here HomeFragment.
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        // Advances 500 ms of clock time, not just pending tasks, so work posted with a short delay
        // also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private void tapIn(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        idle();
    }

    private int screen() {
        // Returns the id of the nav graph destination currently shown.
        return NavHostFragment.findNavController(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getCurrentDestination().getId();
    }

    private String started() {
        // Each call takes one started activity off Robolectric's queue, so successive calls check
        // successive starts.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeButtonsOpenTheirScreensAndTheSecondReturnHomeAsksForARate() throws Exception {
        open(Collections.emptyMap());
        // Both location permissions are granted before any button is tapped.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The rate counters are reset so that returns home are counted from zero within this test.
        RateDialogLauncher.RateDialogLauncherFactory.resetRateCounters();

        tap(R.id.homeButton);
        assertEquals(R.id.addLocationFragment, screen());
        // With no home saved, the home button opens the add-location screen with page_type "Home".
        assertEquals("Home", NavHostFragment.findNavController(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getCurrentBackStackEntry().getArguments().getString("page_type"));
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // After the first return home, no rate dialog is shown.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("rate_dialog"));

        tap(R.id.satellliteButton);
        assertEquals(R.id.satelliteFragment, screen());
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // After the second return home, the rate dialog appears.
        assertEquals(R.id.homeFragment, screen());
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("rate_dialog")).dismissNow();

        // After two home actions no interstitial has shown yet.
        assertFalse(AdsTestSupport.events().contains("Ad_Displayed_inters"));
        tap(R.id.radarButton);
        // the third home action shows the menu interstitial before its screen opens
        assertTrue(AdsTestSupport.events().contains("Ad_Displayed_inters"));
        // The radar button starts an activity rather than a nav destination, so the started intent
        // is checked.
        assertEquals(RadarMapActivity.class.getName(), started());
        tap(R.id.speedDialButton);
        assertEquals(SpeedGaugeActivity.class.getName(), started());
        tap(R.id.compassButton);
        assertEquals(CompassMortysActivity.class.getName(), started());
        tap(R.id.offlineMapsButton);
        assertEquals(R.id.offlineMapsFragment, screen());
    }

    @Test
    public void aSavedHomeShowsItsAddressAndItsButtonOpensTheSavedPlaces() throws Exception {
        LocationScreens.INSTANCE.setUp();
        // The saved "Default_Home" row is written before `open`, so the home screen reads it when
        // it is created.
        SavedLocationRepository.Companion.getInstance(LocationScreens.INSTANCE.getApp())
                .insertSavedLocation(new SavedLocation("Default_Home", "1 Home Street", 1.0, 2.0));
        open(Collections.emptyMap());
        assertEquals("1 Home Street", ((TextView) main.findViewById(R.id.homeAddress)).getText().toString());
        // No office is saved, so its address field is empty.
        assertEquals("", ((TextView) main.findViewById(R.id.officeAddress)).getText().toString());

        tap(R.id.homeButton);
        // With a home saved, the home button opens the saved places instead of add-location.
        assertEquals(R.id.savedLocationsFragment, screen());
    }

    @Test
    public void rateHighGoesToTheStoreAndThanksOnReturn() throws Exception {
        HomeFragment home = open(Collections.emptyMap());
        // This rate dialog lives in the fragment's child manager, not the activity's, so it is
        // looked up there.
        tap(R.id.rateTv);
        DialogFragment rate = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("rate_dialog");
        // Five points followed by "rate now" open the store page and store 5 as the previous rate.
        tapIn(rate, R.id.ivRatePointIcon5);
        tapIn(rate, R.id.tvRateNow);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
        assertEquals(5, RatePreferences.INSTANCE.getPreviousRate(main));
        // Coming back from the store, even with a cancelled result, switches the dialog to its
        // thanks view.
        shadowOf(main).receiveResult(store, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(View.VISIBLE, rate.requireView().findViewById(R.id.llRateThanksWrapper).getVisibility());
        tapIn(rate, R.id.tvRateDone);
        assertNull(home.getChildFragmentManager().findFragmentByTag("rate_dialog"));
    }

    @Test
    public void rateLowSendsAndCloses() throws Exception {
        HomeFragment home = open(Collections.emptyMap());
        tap(R.id.rateTv);
        DialogFragment rate = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("rate_dialog");
        // At two points the button reads "send". Pressing it closes the dialog, starts nothing and
        // stores no rate (0).
        tapIn(rate, R.id.ivRatePointIcon2);
        assertEquals(main.getString(R.string.mn_rate_txt_send), ((TextView) rate.requireView().findViewById(R.id.tvRateNow)).getText().toString());
        tapIn(rate, R.id.tvRateNow);
        assertNull(home.getChildFragmentManager().findFragmentByTag("rate_dialog"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, RatePreferences.INSTANCE.getPreviousRate(main));
    }

    @Test
    public void shareOpensTheChooserWithTheStoreLink() throws Exception {
        open(Collections.emptyMap());
        tap(R.id.shareTv);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SEND intent whose text ends with the store link for this package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
    }

    @Test
    public void licencesListTheLibraries() throws Exception {
        open(Collections.emptyMap());
        tap(R.id.licencesTv);
        Intent licences = shadowOf(main).getNextStartedActivity();
        LibsActivity screen = Robolectric.buildActivity(LibsActivity.class, licences).setup().get();
        // Alternates looper idling with real 20 ms sleeps for up to 20 rounds, so work finishing
        // off the main thread has time to post its list back.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(20);
        }
        RecyclerView list = find(screen.getWindow().getDecorView());
        // More than 10 entries shows the library list was actually loaded.
        assertTrue(list.getAdapter().getItemCount() > 10);
    }

    /**
     * Depth-first search for the first RecyclerView under the view; returns null if none is found.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the drawer's slide: it moves as the screen is drawn, frame by frame. */
    private void slide() {
        // Drawing into a 1x1 bitmap serves only to step the drawer's animation.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 40 frames of 16 ms give about 640 ms of slide.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() throws Exception {
        open(Collections.emptyMap());
        tap(R.id.icMenu);
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        slide();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // While the drawer is open, back closes it instead of asking to leave.
        main.getOnBackPressedDispatcher().onBackPressed();
        slide();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        DialogFragment exit = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("exit_dialog");
        ViewGroup adSlot = exit.requireView().findViewById(R.id.exitNativeContainer);
        // The exit dialog carries a native ad in its slot.
        assertTrue(adSlot.getChildCount() > 0);
        // "Stay" closes the dialog and the activity keeps running.
        tapIn(exit, R.id.stayButton);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("exit_dialog"));
        assertFalse(main.isFinishing());

        // The exit menu item opens the same dialog, and "leave" finishes the activity.
        tap(R.id.exitTv);
        exit = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("exit_dialog");
        tapIn(exit, R.id.leaveButton);
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitWithoutTheDialogWhenRemoteConfigTurnsItOff() throws Exception {
        // With `exit_dialog_enabled` off remotely, exit finishes at once with no dialog.
        open(Map.of("exit_dialog_enabled", false));
        tap(R.id.exitTv);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("exit_dialog"));
        assertTrue(main.isFinishing());
    }
}
