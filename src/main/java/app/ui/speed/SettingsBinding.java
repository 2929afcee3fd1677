/*
 * Looks up the child views of the speed gauge settings layout once and keeps them as fields.
 * inflate creates the layout and passes its root to bind. bind finds each view by id under that
 * root and builds the holder, failing on the first id it cannot find.
 */
package app.ui.speed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.allabex.livesatellite.gps.R;

/**
 * Holds the views of the speed gauge's settings layout (mn_sg_fragment_settings): the unit, alert sound and speed limit
 * rows with their values, the alert switch and the back button.
 */
public final class SettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat alertSwitch;

  @NonNull
  public final LinearLayout alertSoundSelect;

  @NonNull
  public final TextView alertSoundValue;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final TextView speedLimitTv;

  @NonNull
  public final LinearLayout speedUnitSelect;

  @NonNull
  public final TextView unitValue;

  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat alertSwitch,
      @NonNull LinearLayout alertSoundSelect, @NonNull TextView alertSoundValue,
      @NonNull ImageView icBackIv, @NonNull TextView speedLimitTv,
      @NonNull LinearLayout speedUnitSelect, @NonNull TextView unitValue) {
    this.rootView = rootView;
    this.alertSwitch = alertSwitch;
    this.alertSoundSelect = alertSoundSelect;
    this.alertSoundValue = alertSoundValue;
    this.icBackIv = icBackIv;
    this.speedLimitTv = speedLimitTv;
    this.speedUnitSelect = speedUnitSelect;
    this.unitValue = unitValue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached and is added to parent only when attachToParent
    // is set. With a null parent, that call throws.
    View root = inflater.inflate(R.layout.mn_sg_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The labelled block is left at the first failed lookup, with id still holding that view's id;
    // reaching the end of the block means every view was found.
    missingId: {
      id = R.id.alertSwitch;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      SwitchCompat alertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertSwitch == null) {
        break missingId;
      }

      id = R.id.alertSoundSelect;
      LinearLayout alertSoundSelect = ViewBindings.findChildViewById(rootView, id);
      if (alertSoundSelect == null) {
        break missingId;
      }

      id = R.id.alertSoundValue;
      TextView alertSoundValue = ViewBindings.findChildViewById(rootView, id);
      if (alertSoundValue == null) {
        break missingId;
      }

      id = R.id.icBackIv;
      ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.speedLimitTv;
      TextView speedLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitTv == null) {
        break missingId;
      }

      id = R.id.speedUnitSelect;
      LinearLayout speedUnitSelect = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitSelect == null) {
        break missingId;
      }

      id = R.id.unitValue;
      TextView unitValue = ViewBindings.findChildViewById(rootView, id);
      if (unitValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new SettingsBinding((LinearLayout) rootView, alertSwitch, alertSoundSelect,
          alertSoundValue, icBackIv, speedLimitTv, speedUnitSelect, unitValue);
    }
    // getResourceName turns the id into a full name such as package:id/unitValue for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
