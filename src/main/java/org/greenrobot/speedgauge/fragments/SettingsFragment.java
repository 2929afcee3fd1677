/*
 * Shows and edits the speed gauge settings: the speed unit, the alert sound, the speed limit and
 * whether alerts are on. onViewCreated first loads the stored values from SettingsStore into the
 * fields and labels, then binds click handlers that open drop-down popups anchored under the
 * tapped row. Each popup changes only the in-memory field while it is open; its dismiss listener
 * writes the value to SettingsStore and refreshes the row label. One MediaPlayer is shared by
 * loadSettings, the sound preview and the sound popup's dismiss handler, and is released in
 * onDestroyView.
 */
package org.greenrobot.speedgauge.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.res2.FontIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.ui.speed.AlertSoundsBinding;
import app.ui.speed.MetricSelectionBinding;
import app.ui.speed.SettingsBinding;
import app.ui.speed.SpeedLimitBinding;

import com.shawnlin.numberpicker.NumberPicker;

import extensions.ClickHelper;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsStore;
import settings.SoundResolver;
import settings.SpeedUnit;

public final class SettingsFragment extends Fragment {

    /**
     * Set in onCreateView; every label update reads it, so loadSettings and the popups can only
     * run once the view exists.
     */
    private SettingsBinding binding;
    private SpeedUnit unit;
    /**
     * Alert sound in use, numbered as shown in the labels; it follows the checked radio while the
     * sound popup is open.
     */
    private int soundIndex;
    /**
     * Player for the current sound: created in loadSettings, replaced on each preview, stopped
     * when the sound popup closes and released with the view.
     */
    private MediaPlayer mediaPlayer;
    private int speedLimit;

    /**
     * These defaults hold only until loadSettings overwrites them from SettingsStore; the unit
     * stays KILOMETER if the stored value does not parse.
     */
    public SettingsFragment() {
        this.unit = SpeedUnit.KILOMETER;
        this.soundIndex = 1;
        this.speedLimit = 90;
    }

    private void showUnitPopup(View anchor) {
        MetricSelectionBinding popupBinding = MetricSelectionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(popupBinding, "inflate(...)");

        // Preselects the radio for the current unit; any unit other than KILOMETER checks the
        // second button.
        int checkedId = (unit == SpeedUnit.KILOMETER) 
            ? ViewIds.radioButton1 
            : ViewIds.radioButton2;
        popupBinding.radioGroup.check(checkedId);

        // Attached after check() so the preselection does not pass through this listener; ids
        // other than the two buttons leave unit unchanged.
        popupBinding.radioGroup.setOnCheckedChangeListener((group, id) -> {
            if (id == ViewIds.radioButton1) {
                unit = SpeedUnit.KILOMETER;
            } else if (id == ViewIds.radioButton2) {
                unit = SpeedUnit.MILE;
            }
        });

        // The final true makes the popup focusable, so it takes input focus while shown.
        PopupWindow popupWindow = new PopupWindow(
            popupBinding.getRoot(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        );

        popupWindow.showAsDropDown(anchor);
        // Only on dismissal is the unit shown and persisted through its pref value; until then a
        // change lives only in the field.
        popupWindow.setOnDismissListener(() -> {
            binding.unitValue.setText(getString(unit.getSpeedUnitLabel()));
            SettingsStore.INSTANCE.setUnit(requireContext(), unit.getPrefValue());
        });
    }

    /**
     * Maps soundIndex to its radio id: 1 to 4 map directly and every other value, e.g. 5, 0 or 7,
     * gives radioButton5. The binding argument is not read.
     */
    private int getSoundRadioId(AlertSoundsBinding soundBinding) {
        switch (soundIndex) {
            case 1:
                return ViewIds.radioButton1;
            case 2:
                return ViewIds.radioButton2;
            case 3:
                return ViewIds.radioButton3;
            case 4:
                return ViewIds.radioButton4;
            default:
                return ViewIds.radioButton5;
        }
    }

    private void showSpeedLimitPicker(View anchor) {
        SpeedLimitBinding popupBinding = SpeedLimitBinding.inflate(getLayoutInflater());
        NumberPicker numberPicker = popupBinding.picker;

        // Starts the wheel at the current limit, e.g. 90 on a fragment whose settings have not
        // loaded yet.
        numberPicker.setValue(speedLimit);
        numberPicker.setFadingEdgeEnabled(true);
        numberPicker.setScrollerEnabled(true);

        numberPicker.setTypeface(ResourcesCompat.getFont(requireContext(), FontIds.mn_font_regular));
        numberPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), FontIds.mn_font_extrabold));
        numberPicker.setWrapSelectorWheel(true);
        numberPicker.setMaxFlingVelocityCoefficient(2);

        // Each wheel step overwrites speedLimit at once; the value reaches storage only when the
        // popup closes.
        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> speedLimit = newVal);

        PopupWindow popupWindow = new PopupWindow(
                popupBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        popupWindow.showAsDropDown(anchor);
        // Persists whatever value the wheel stopped on, then shows it as plain digits.
        popupWindow.setOnDismissListener(() -> {
            SettingsStore.INSTANCE.setSpeedLimit(requireContext(), speedLimit);
            binding.speedLimitTv.setText(String.valueOf(speedLimit));
        });
    }

    private void showSoundPopup(View anchor) {
        AlertSoundsBinding popupBinding = AlertSoundsBinding.inflate(getLayoutInflater());
        // Each label is the sound string, a space and the number, the same form loadSettings and
        // the dismiss handler build for the row.
        popupBinding.firstRadio.setText(getSoundLabel(1));
        popupBinding.secondRadio.setText(getSoundLabel(2));
        popupBinding.thirdRadio.setText(getSoundLabel(3));
        popupBinding.fourthRadio.setText(getSoundLabel(4));
        popupBinding.fifthRadio.setText(getSoundLabel(5));

        int checkedId = getSoundRadioId(popupBinding);
        // Preselection happens before the listener below is attached, so opening the popup plays
        // nothing.
        popupBinding.radioGroup.check(checkedId);

        // Picking a radio records its number and plays that sound as a preview through playSound,
        // which replaces the shared player.
        popupBinding.radioGroup.setOnCheckedChangeListener((group, id) -> {
            if (id == ViewIds.radioButton1) {
                soundIndex = 1;
                playSound(1);
            } else if (id == ViewIds.radioButton2) {
                soundIndex = 2;
                playSound(2);
            } else if (id == ViewIds.radioButton3) {
                soundIndex = 3;
                playSound(3);
            } else if (id == ViewIds.radioButton4) {
                soundIndex = 4;
                playSound(4);
            } else if (id == ViewIds.radioButton5) {
                soundIndex = 5;
                playSound(5);
            }
        });

        PopupWindow popupWindow = new PopupWindow(
            popupBinding.getRoot(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        );

        popupWindow.showAsDropDown(anchor);
        // Saves the chosen index, rewrites the row label and stops any preview; the stopped player
        // stays until the next playSound replaces it or onDestroyView releases it.
        popupWindow.setOnDismissListener(() -> {
            SettingsStore.INSTANCE.setSoundIndex(requireContext(), soundIndex);
            String label = getString(StringIds.mn_sg_sound) + " " + soundIndex;
            binding.alertSoundValue.setText(label);
            mediaPlayer.stop();
        });
    }

    /**
     * Example: with index 3 this returns the sound string followed by a space and 3.
     */
    private String getSoundLabel(int index) {
        String soundText = getString(StringIds.mn_sg_sound);
        Intrinsics.checkNotNullExpressionValue(soundText, "getString(...)");
        return soundText + " " + index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, 
                           ViewGroup container, 
                           Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = SettingsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        LinearLayout rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // loadSettings makes a player for each view.
        mediaPlayer.release();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // loadSettings must run before bindListeners: it creates the player and fills the fields
        // the popups start from.
        loadSettings();
        bindListeners();
    }

    /**
     * Reads every stored setting into the fields and labels; runs once per view from
     * onViewCreated.
     */
    private void loadSettings() {
        final int index = SettingsStore.INSTANCE.getSoundIndex(requireContext());
        soundIndex = index;
        final int soundResId = SoundResolver.INSTANCE.resIdFor(index);
        // Prepares a player for the stored sound so a later stop or playSound has one to act on.
        mediaPlayer = MediaPlayer.create(getContext(), soundResId);
        
        final int currentUnit = SettingsStore.INSTANCE.getUnit(requireContext());
        final SpeedUnit parsedUnit = SpeedUnit.Companion.fromPref(currentUnit);
        // A null parse keeps the unit already in the field, KILOMETER on a fresh fragment.
        if (parsedUnit != null) {
            unit = parsedUnit;
        }
        binding.unitValue.setText(getString(unit.getSpeedUnitLabel()));

        final String soundText = getString(StringIds.mn_sg_sound) + " " + soundIndex;
        binding.alertSoundValue.setText(soundText);

        speedLimit = SettingsStore.INSTANCE.getSpeedLimit(requireContext());
        binding.speedLimitTv.setText(String.valueOf(speedLimit));
    }

    /**
     * The parameter shadows the field. Any sound still playing is stopped, and the old player
     * released, before a new player is created for the chosen index.
     */
    private void playSound(final int soundIndex) {
        final int soundRes = SoundResolver.INSTANCE.resIdFor(soundIndex);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        
        // MediaPlayer.create returns an already prepared player, so start can follow directly.
        mediaPlayer = MediaPlayer.create(getContext(), soundRes);
        mediaPlayer.start();
    }

    private void bindListeners() {
        final SettingsBinding settings = binding;

        // The switch is set from storage before its listener is attached, so loading does not
        // write the value back.
        final boolean isAlertEnabled = SettingsStore.INSTANCE.isAlertEnabled(requireContext());
        settings.alertSwitch.setChecked(isAlertEnabled);
        
        // Each toggle persists the new state; setChecked with the value the switch already holds
        // does not notify again, so the call inside does not loop.
        settings.alertSwitch.setOnCheckedChangeListener((toggle, isChecked) -> {
            if (isChecked) {
                settings.alertSwitch.setChecked(true);
                SettingsStore.INSTANCE.setAlertEnabled(requireContext(), true);
            } else {
                settings.alertSwitch.setChecked(false);
                SettingsStore.INSTANCE.setAlertEnabled(requireContext(), false);
            }
        });

        final ImageView icBack = settings.icBackIv;
        // The back icon pops this destination off the navigation stack.
        ClickHelper.bindClick(icBack, v -> {
            final NavController navController = NavHostFragment.findNavController(this);
            navController.navigateUp();
        });

        final LinearLayout speedUnitSelect = settings.speedUnitSelect;
        // Each row opens its popup anchored below the view that was tapped.
        ClickHelper.bindClick(speedUnitSelect, v -> showUnitPopup(v));

        final LinearLayout alertSoundSelect = settings.alertSoundSelect;
        ClickHelper.bindClick(alertSoundSelect, v -> showSoundPopup(v));

        final TextView speedLimitTv = settings.speedLimitTv;
        ClickHelper.bindClick(speedLimitTv, v -> showSpeedLimitPicker(v));
    }
}
