/*
 * Runs the trip speedometer screen. Location fixes arrive from Locus updates, or once from an
 * IP-based position before any fix. Each fix's metres-per-second speed is converted to the chosen
 * unit and drives the digital readout, the analog readout and a rotating needle. The start button
 * toggles a trip: while it runs, distance, maximum and average speed gather and a once-per-second
 * tick shows elapsed time. Finishing or opening settings clears everything. An alarm sound plays
 * once each time the speed rises above the stored limit, and it rearms when the speed falls back
 * to the limit or below. Unit, limit, alert switch and sound come from SettingsStore whenever the
 * view is created.
 */
package org.greenrobot.speedgauge.fragments;

import app.res2.DrawableIds;
import app.res2.StringIds;
import app.res2.ViewIds;

import android.app.Activity;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import databinding.FragmentHomeBinding;

import com.birjuvachhani.locus.LocationResult;

import settings.SettingsStore;
import settings.SoundResolver;
import settings.SpeedUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.location.LocationUtil;

import location.LocationPermissionFragment;

import org.greenrobot.locationcore.api.model.IpLocation;

import ads.NavAnimations;
import ads.TestDeviceChecker;

import extensions.ClickHelper;
import extensions.NavHelper;

public final class HomeFragment extends LocationPermissionFragment {
    private FragmentHomeBinding binding;

    private MediaPlayer alarmPlayer;
    private SpeedUnit speedUnit = SpeedUnit.KILOMETER;
    /**
     * This handler is bound to the main looper, so the duration tick updates views on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The speed in metres per second, exactly as Location.getSpeed reports it.
     */
    private float currentSpeed;
    /**
     * The maximum is kept in the display unit, already truncated to an int.
     */
    private int maxSpeed;
    /**
     * The trip length in metres, used only to work out the average speed.
     */
    private float totalDistance;
    /**
     * The trip length in the display unit (km or miles), shown truncated.
     */
    private float distance;
    /**
     * The trip start as epoch milliseconds, or 0 after a reset.
     */
    private long startTime;

    private Runnable tickRunnable;
    private boolean running;
    /**
     * The limit is compared against the converted speed, so it is read in whatever unit is
     * current.
     */
    private int alarmSpeed;
    /**
     * This flag makes the alarm sound once per crossing instead of on every fix above the limit.
     */
    private boolean alarmPlayed;
    private boolean alarmEnabled = true;

    /**
     * The previous fix, which is the start of the next distance segment. It keeps updating even
     * when no trip is running.
     */
    private Location lastLocation;
    private Location pendingLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupAlarmSound();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The trip's tick and the alarm sound end with the screen.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        if (alarmPlayer != null) {
            alarmPlayer.release();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreSettings();
        bindListeners();
    }

    @Override
    public void onLocationReady() {
        requestLocation();
    }

    @Override
    public void onLocationFound(IpLocation ipLocation) {
        // The IP position is only a seed: once any real fix has arrived, it is ignored.
        if (lastLocation != null) return;
        Location fakeLocation = new Location("gps");
        fakeLocation.setLatitude(ipLocation.getLat());
        fakeLocation.setLongitude(ipLocation.getLon());
        pendingLocation = fakeLocation;
        flushPendingLocation();
    }

    @Override
    public void setPermissionPromptVisible(boolean visible) {
    }

    /**
     * The average is total metres over elapsed seconds, converted like a live speed. For example,
     * 500 m in 100 s is 5 m/s, which shows as 18 km/h. A zero elapsed time shows "0.0" instead of
     * dividing by zero.
     */
    private void showAverageSpeed() {
        long deltaTime = System.currentTimeMillis() - startTime;
        float seconds = deltaTime / 1000f;

        Number avgSpeed = seconds > 0
                ? (Number) Integer.valueOf(convertSpeed(totalDistance / seconds))
                : Float.valueOf(0f);

        binding.avgSpeedTv.setText(avgSpeed.toString());
    }

    private void requestLocation() {
        LocationUtil locationUtil = LocationUtil.INSTANCE;
        // Updates start only when GPS is enabled and some location permission is held; otherwise
        // nothing happens.
        if (locationUtil.isGpsEnabled(requireContext())) {
            if (locationUtil.hasAnyLocationPermission(requireContext())) {
                requestLocationUpdates();
            }
        }
    }

    private void updateSpeed(Location location) {
        // Returns before touching any view when TestDeviceChecker.isActivityGone reports true for
        // the context.
        if (TestDeviceChecker.isActivityGone(getContext())) {
            return;
        }
        // Distance needs both an active trip and an earlier fix. The first segment after pressing
        // start is measured from the last fix taken before the trip began.
        if (running && lastLocation != null) {
            float meters = lastLocation.distanceTo(location);
            distance += convertDistance(meters);
            totalDistance += meters;
            binding.distanceTv.setText(String.valueOf((int) distance));
            showAverageSpeed();
        }
        lastLocation = location;
        currentSpeed = location.getSpeed();
        updateDisplay();
    }

    /**
     * The pending fix goes through the same path as a live fix, which updates the readouts and
     * sets lastLocation, and is then cleared.
     */
    private void flushPendingLocation() {
        if (pendingLocation != null) {
            updateSpeed(pendingLocation);
            pendingLocation = null;
        }
    }

    private void stop() {
        // Finishing a trip wipes its totals rather than leaving the final figures on screen.
        resetStats();
    }

    private void updateUnitLabels() {
        String label = getString(speedUnit.getSpeedUnitLabel());
        binding.digitalUnitTv.setText(label);
        binding.avgSpeedUnitTv.setText(label);
        binding.analogUnitTv.setText(label);
        binding.maxSpeedUnitTv.setText(label);
        binding.distanceUnitTv.setText(getString(speedUnit.getDistanceUnitLabel()));
    }

    private void selectMode(TextView selectedText, TextView otherText,
                                   ConstraintLayout selectedLayout, ConstraintLayout otherLayout) {
        selectedText.setBackgroundResource(DrawableIds.mn_sg_box_selected);
        // A background resource of 0 clears the other tab's highlight.
        otherText.setBackgroundResource(0);
        selectedLayout.setVisibility(View.VISIBLE);
        otherLayout.setVisibility(View.GONE);
    }

    private void startTimer() {
        startTime = System.currentTimeMillis();

        tickRunnable = new Runnable() {
            @Override
            public void run() {
                // Minutes are not wrapped at 60. For example, 3725 s shows as "62:05".
                long time = (System.currentTimeMillis() - startTime) / 1000;
                long min = time / 60;
                long sec = time % 60;
                binding.durationTv.setText(String.format("%02d:%02d", min, sec));
                // Re-posts itself every second until resetStats or onDestroy removes it.
                handler.postDelayed(this, 1000);
            }
        };

        // Using post instead of postDelayed makes the first tick draw 00:00 straight away.
        handler.post(tickRunnable);
    }

    private void updateNeedle(int speed) {
        // The needle sweep is capped at 280 degrees.
        float angle = speed * 1.1666666f;
        if (angle >= 280) angle = 280;
        binding.needleIv.setRotation(angle);
    }

    private void updateDisplay() {
        int speed = convertSpeed(currentSpeed);

        binding.digitalSpeedTv.setText(String.valueOf(speed));
        binding.analogSpeedTv.setText(String.valueOf(speed));

        // Using >= lets the first reading of a trip set the max even when it is 0.
        if (running && speed >= maxSpeed) {
            maxSpeed = speed;
            binding.maxSpeedTv.setText(String.valueOf(maxSpeed));
        }

        updateNeedle(speed);

        // For example, with a limit of 50, a reading of 51 plays the sound, 60 does not replay it,
        // 50 rearms and rewinds it, and 55 plays it again.
        if (!alarmPlayed && alarmEnabled && speed > alarmSpeed) {
            if (alarmPlayer != null) {
                alarmPlayer.start();
            }
            alarmPlayed = true;
        }

        if (speed <= alarmSpeed) {
            alarmPlayed = false;
            if (alarmPlayer != null && alarmPlayer.isPlaying()) {
                alarmPlayer.pause();
                alarmPlayer.seekTo(0);
            }
        }
    }

    /**
     * The factor turns m/s into km/h or mph, and the result is truncated. For example, 4.9 m/s ×
     * 3.6 = 17.64, which shows as 17.
     */
    private int convertSpeed(float mps) {
        float factor;
        switch (speedUnit) {
            case KILOMETER:
                factor = 3.6f;
                break;
            case MILE:
                factor = 2.237f;
                break;
            default:
                // Any unit other than these two ends in an exception instead of a silent zero.
                throw new NoWhenBranchMatchedException();
        }
        return (int) (mps * factor);
    }

    /**
     * Metres are converted to kilometres or miles. For example, 1609 m × 0.000621371 comes to
     * about 1.0 mile.
     */
    private float convertDistance(float meters) {
        switch (speedUnit) {
            case KILOMETER:
                return meters / 1000f;
            case MILE:
                return meters * 0.000621371f;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The tick is removed before the texts are zeroed, so a tick already queued cannot overwrite
     * "00:00". currentSpeed and lastLocation are kept.
     */
    private void resetStats() {
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }

        binding.durationTv.setText("00:00");
        binding.distanceTv.setText("0");
        binding.avgSpeedTv.setText("0");
        binding.maxSpeedTv.setText("0");

        maxSpeed = 0;
        distance = 0f;
        totalDistance = 0f;
        startTime = 0;
        running = false;

        if (alarmPlayer != null && alarmPlayer.isPlaying()) {
            alarmPlayer.pause();
            alarmPlayer.seekTo(0);
        }
    }

    private void bindListeners() {
        FragmentHomeBinding fragmentBinding = binding;

        ImageView icBack = fragmentBinding.icBackIv;

        ClickHelper.bindClick(icBack, v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });

        ImageView icSettings = fragmentBinding.icSettingsIv;
        ClickHelper.bindClick(icSettings, v -> {
            // Stats are cleared before leaving for settings, so the tick does not keep running
            // behind the settings screen.
            resetStats();
            NavController navController = NavHostFragment.findNavController(HomeFragment.this);
            NavHelper.navigate(
                    navController,
                    ViewIds.homeFragment,
                    ViewIds.settingsFragment,
                    null,
                    NavAnimations.INSTANCE.buildNavOptions());
        });

        TextView analogText = fragmentBinding.analogTv;
        ClickHelper.bindClick(analogText, v -> selectMode(
                fragmentBinding.analogTv,
                fragmentBinding.digitalTv,
                fragmentBinding.analogLayout,
                fragmentBinding.digitalLayout));

        TextView digitalText = fragmentBinding.digitalTv;

        ClickHelper.bindClick(digitalText, v -> selectMode(
                fragmentBinding.digitalTv,
                fragmentBinding.analogTv,
                fragmentBinding.digitalLayout,
                fragmentBinding.analogLayout));

        TextView startButton = fragmentBinding.startButton;

        ClickHelper.bindClick(startButton, v -> {
            // A single button toggles between start and finish, and its colour and label follow
            // the running state.
            if (!running) {
                running = true;
                fragmentBinding.startButton.setBackgroundResource(DrawableIds.mn_sg_box_orange);
                fragmentBinding.startButton.setText(
                        HomeFragment.this.getString(StringIds.mn_sg_finish)
                );
                // startTimer sets startTime right after running becomes true, before any fix can
                // compute an average.
                startTimer();
            } else {
                running = false;
                fragmentBinding.startButton.setBackgroundResource(DrawableIds.mn_sg_box_selected);
                fragmentBinding.startButton.setText(
                        HomeFragment.this.getString(StringIds.mn_sg_start)
                );
                stop();
            }
        });
    }

    /**
     * This runs from onCreate and again from restoreSettings on each view creation. The old player
     * is released first so that only one is held. MediaPlayer.create returns null when it fails,
     * which is why every use checks for null.
     */
    private void setupAlarmSound() {
        SettingsStore prefs = SettingsStore.INSTANCE;
        int soundSetting = prefs.getSoundIndex(requireContext());
        int resId = SoundResolver.INSTANCE.resIdFor(soundSetting);
        if (alarmPlayer != null) {
            alarmPlayer.release();
        }
        alarmPlayer = MediaPlayer.create(getContext(), resId);
    }

    private void restoreSettings() {
        setupAlarmSound();
        SettingsStore prefs = SettingsStore.INSTANCE;
        int unitId = prefs.getUnit(requireContext());
        SpeedUnit unit = SpeedUnit.Companion.fromPref(unitId);
        // An unknown stored unit id leaves the current unit as it is, which is kilometres by
        // default.
        if (unit != null) {
            speedUnit = unit;
        }

        // Labels are refreshed after the unit is resolved so that they match the conversions.
        updateUnitLabels();

        alarmSpeed = prefs.getSpeedLimit(requireContext());
        alarmEnabled = prefs.isAlertEnabled(requireContext());
    }

    private void requestLocationUpdates() {
        com.birjuvachhani.locus.Locus.INSTANCE.startLocationUpdates(this, new LocationCallback());
    }

    final class LocationCallback extends Lambda implements Function1 {
        /**
         * A result that carries no location is ignored, and the readouts keep their last values.
         */
        public final void onLocationResult(LocationResult result) {
            Location location = result.getLocation();
            if (location != null) {
                updateSpeed(location);
            }
            result.getError();
        }

        @Override
        public Object invoke(Object result) {
            onLocationResult((LocationResult) result);
            return Unit.INSTANCE;
        }

        LocationCallback() {
            super(1);
        }
    }
}
