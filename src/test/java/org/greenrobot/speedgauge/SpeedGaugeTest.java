/*
 * Exercises the speed gauge activity through its screens. Setup grants location, makes every media
 * player report a 2000 ms duration and records each one made, launches the gauge and idles. Tests
 * feed GPS fixes one second apart through drive, switch tabs, run trips and change settings
 * through popup rows. They then read the gauge's views and the state of its players. The current
 * screen is always taken as the nav host's primary fragment, and its views are re-bound on each
 * call.
 */
package org.greenrobot.speedgauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.ui.speed.SettingsBinding;

import com.allabex.livesatellite.gps.R;
import com.allabex.livesatellite.gps.fragment.LocationScreens;
import com.shawnlin.numberpicker.NumberPicker;

import databinding.FragmentHomeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import settings.SettingsStore;

/**
 * Robolectric also instruments the gauge's own package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.greenrobot.speedgauge")
public class SpeedGaugeTest {
    private final LocationScreens screens = LocationScreens.INSTANCE;
    private final Application app = screens.getApp();
    /** Every player made, as the device's media service would play it. */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * The controller is kept so one test can walk the activity through pause, stop and destroy.
     */
    private ActivityController<SpeedGaugeActivity> gaugeScreen;
    private SpeedGaugeActivity gauge;

    @Before
    public void setUp() {
        screens.setUp();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Every source reports a 2000 ms duration with no preparation delay, so players become
        // ready as soon as the looper runs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Players are recorded in creation order, which alarm relies on to find the newest one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SpeedGaugeModule.Companion.launch(home);
        // As on the home screen, launch starts an intent from a bare activity, and the gauge
        // activity is built from that intent.
        gaugeScreen = Robolectric.buildActivity(SpeedGaugeActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        gauge = gaugeScreen.get();
        screens.idle();
    }

    private Fragment screen() {
        // Navigation swaps the screen fragments, so the current one is always looked up again
        // instead of being kept.
        return gauge.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_sg_home).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private FragmentHomeBinding gaugeViews() {
        return FragmentHomeBinding.bind(screen().requireView());
    }

    private SettingsBinding openSettings() {
        gaugeViews().icSettingsIv.performClick();
        screens.idle();
        // The settings destination replaces the gauge screen, so its binding comes from the
        // primary fragment again after the idle.
        return SettingsBinding.bind(screen().requireView());
    }

    private void back(SettingsBinding settings) {
        settings.icBackIv.performClick();
        screens.idle();
    }

    /** Opens a settings row's popup, lets choose act on its view, then closes it. */
    private void choose(View row, java.util.function.Consumer<View> choose) {
        row.performClick();
        // The popup is read right after the click that opens it, before any other popup can open.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        screens.idle();
        choose.accept(popup.getContentView());
        // Dismissing the popup after the choice lets the next choose call find its own popup as
        // the latest.
        popup.dismiss();
    }

    private void drive(double lat, double lon, float metersPerSecond) {
        // the gauge asks for a fix a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setSpeed(metersPerSecond);
        // Both wall-clock and elapsed times are set so the fix passes as current.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The fix goes through the shared helper's location manager, which is the one the gauge
        // listens to.
        shadowOf(screens.getLocationManager()).simulateLocation(fix);
        screens.idle();
    }

    private MediaPlayer alarm() {
        // Throws if no player has been made yet, so each caller must follow something that creates
        // one.
        return players.get(players.size() - 1);
    }

    @Test
    public void liveSpeedShowsInKmhOnBothGaugesWithTheNeedleCapped() {
        drive(41.0, 29.0, 10f);
        FragmentHomeBinding views = gaugeViews();
        // 10 m/s × 3.6 is 36 km/h, which shows on both the digital and analog readouts.
        assertEquals("36", views.digitalSpeedTv.getText().toString());
        assertEquals("36", views.analogSpeedTv.getText().toString());
        assertEquals("km/h", views.analogUnitTv.getText().toString());
        // 36 km/h puts the needle at 42 degrees, while 360 km/h, from 100 m/s, stops at the 280
        // degree cap.
        assertEquals(42f, views.needleIv.getRotation(), 0.01f);
        drive(41.0, 29.0, 100f);
        assertEquals("360", views.digitalSpeedTv.getText().toString());
        assertEquals(280f, views.needleIv.getRotation(), 0.01f);
    }

    @Test
    public void digitalTabShowsTheDigitalGaugeAndAnalogTabBringsBackTheNeedle() {
        FragmentHomeBinding views = gaugeViews();
        views.digitalTv.performClick();
        assertEquals(View.VISIBLE, views.digitalLayout.getVisibility());
        assertEquals(View.GONE, views.analogLayout.getVisibility());
        views.analogTv.performClick();
        assertEquals(View.VISIBLE, views.analogLayout.getVisibility());
        assertEquals(View.GONE, views.digitalLayout.getVisibility());
    }

    @Test
    public void tripCountsTimeDistanceAverageAndMaxUntilFinished() {
        FragmentHomeBinding views = gaugeViews();
        // A first fix at the origin, given before the trip starts, sets the trip's starting point.
        drive(0.0, 0.0, 0f);
        views.startButton.performClick();
        assertEquals(app.getString(R.string.mn_sg_finish), views.startButton.getText().toString());
        // 99 s here plus the one second drive idles makes 100 s, or "01:40".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(99));
        // 100 s later, 0.02 degrees of latitude on at the equator: 2211 m, 79.6 km/h on average
        drive(0.02, 0.0, 25f);
        assertEquals("01:40", views.durationTv.getText().toString());
        // 2211 m reads as "2" in km, 79.6 km/h as "79" average, and the 25 m/s fix as a maximum of
        // 90 km/h.
        assertEquals("2", views.distanceTv.getText().toString());
        assertEquals("79", views.avgSpeedTv.getText().toString());
        assertEquals("90", views.maxSpeedTv.getText().toString());
        // A second press finishes the trip and sets every readout back to zero.
        views.startButton.performClick();
        assertEquals(app.getString(R.string.mn_sg_start), views.startButton.getText().toString());
        assertEquals("00:00", views.durationTv.getText().toString());
        assertEquals("0", views.distanceTv.getText().toString());
        assertEquals("0", views.maxSpeedTv.getText().toString());
    }

    @Test
    public void leavingDuringATripStopsItsClockAndReleasesEverySound() {
        // Visiting settings first makes the players it creates part of the check that every sound
        // is released.
        back(openSettings());
        FragmentHomeBinding views = gaugeViews();
        views.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        views.icBackIv.performClick();
        // The views were bound before destroy and stay readable afterwards.
        gaugeScreen.pause().stop().destroy();
        String left = views.durationTv.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten more seconds leave the duration unchanged, so the trip clock stopped when the
        // activity left.
        assertEquals(left, views.durationTv.getText().toString());
        for (MediaPlayer player : players) {
            // END is the state a MediaPlayer enters after release, so every recorded player must
            // have been released.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void unitChosenInSettingsIsReadBackByTheGauge() {
        SettingsBinding settings = openSettings();
        // radioButton2 selects miles per hour.
        choose(settings.speedUnitSelect, popup -> ((RadioGroup) popup.findViewById(R.id.radioGroup)).check(R.id.radioButton2));
        assertEquals("mph", settings.unitValue.getText().toString());
        back(settings);
        drive(41.0, 29.0, 10f);
        FragmentHomeBinding views = gaugeViews();
        // 10 m/s is 22.37 mph, which shows as "22", and the distance unit follows the same choice.
        assertEquals("22", views.digitalSpeedTv.getText().toString());
        assertEquals("mph", views.digitalUnitTv.getText().toString());
        assertEquals(app.getString(R.string.mn_sg_mile), views.distanceUnitTv.getText().toString());
    }

    @Test
    public void alarmWithTheSoundAndLimitSetInSettingsStartsAboveTheLimitAndStopsBelowIt() {
        SettingsBinding settings = openSettings();
        choose(settings.alertSoundSelect, popup -> ((RadioGroup) popup.findViewById(R.id.radioGroup)).check(R.id.radioButton3));
        // Choosing a sound makes a preview player for it, which stays silent afterwards.
        MediaPlayer preview = alarm();
        assertEquals(R.raw.sound3, shadowOf(preview).getSourceResId());
        assertFalse(preview.isPlaying());
        choose(settings.speedLimitTv, popup -> {
            NumberPicker picker = popup.findViewById(R.id.numberPicker);
            // the wheel turned five steps up, as the down key turns it
            for (int i = 0; i < 5; i++) {
                picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                picker.computeScroll();
            }
        });
        // Five steps of the wheel leave the limit at 95.
        assertEquals("95", settings.speedLimitTv.getText().toString());
        back(settings);
        drive(41.0, 29.0, 27f);
        assertEquals(R.raw.sound3, shadowOf(alarm()).getSourceResId());
        // 27 m/s is 97.2 km/h, which is over 95, so the newest player, with the chosen sound,
        // plays.
        assertTrue(alarm().isPlaying());
        // 25 m/s is 90 km/h, under the limit, so the same alarm stops.
        drive(41.0, 29.0, 25f);
        assertFalse(alarm().isPlaying());
    }

    @Test
    public void alertSwitchedOffInSettingsKeepsTheAlarmSilent() {
        SettingsBinding settings = openSettings();
        settings.alertSwitch.performClick();
        // The click is stored at once, as the store reads it back straight away.
        assertFalse(SettingsStore.INSTANCE.isAlertEnabled(app));
        back(settings);
        drive(41.0, 29.0, 30f);
        assertEquals("108", gaugeViews().digitalSpeedTv.getText().toString());
        // At 108 km/h the alarm stays silent because the alert is off.
        assertFalse(alarm().isPlaying());
    }
}
