/*
 * Binds the settings layout's seven required views, a SwitchCompat and six TextViews, under a
 * LinearLayout root. inflate creates the tree and always ends in bind, which finds each view by id
 * in field order. bind throws a NullPointerException naming the first view absent. The class does
 * not implement ViewBinding, so getRoot is an ordinary method and the binding cannot be handed to
 * code that takes that interface.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import com.allabex.livesatellite.gps.R;

/**
 * Holds the views of the home screen's drawer menu (settings.xml); every field is set once by bind.
 */
public final class SettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompat SwitchCompat rather than a framework Switch, so the view under this id must be
   * that type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat scSettingsNotifications;

  @NonNull
  public final TextView adConfigTv;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView licencesTv;

  @NonNull
  public final TextView exitTv;

  /**
   * Private, so only bind builds instances after checking each view. Keep the parameter order in
   * step with the call at the end of bind: six parameters share the TextView type, so a swap would
   * still compile.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat scSettingsNotifications, @NonNull TextView adConfigTv, @NonNull TextView homeTv, @NonNull TextView rateTv, @NonNull TextView shareTv, @NonNull TextView licencesTv, @NonNull TextView exitTv) {
    this.rootView = rootView;
    this.scSettingsNotifications = scSettingsNotifications;
    this.adConfigTv = adConfigTv;
    this.homeTv = homeTv;
    this.rateTv = rateTv;
    this.shareTv = shareTv;
    this.licencesTv = licencesTv;
    this.exitTv = exitTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without the inflater attaching it; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported.
    int id;
    // Every null lookup breaks here with id left on that view's id, so a layout lacking both
    // rateTv and exitTv reports rateTv.
    missingId: {
      id = R.id.scSettingsNotifications;
      SwitchCompat scSettingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (scSettingsNotifications == null) {
        break missingId;
      }

      id = R.id.adConfigTv;
      TextView adConfigTv = ViewBindings.findChildViewById(rootView, id);
      if (adConfigTv == null) {
        break missingId;
      }

      id = R.id.homeTv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.rateTv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.licencesTv;
      TextView licencesTv = ViewBindings.findChildViewById(rootView, id);
      if (licencesTv == null) {
        break missingId;
      }

      id = R.id.exitTv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SettingsBinding((LinearLayout) rootView, scSettingsNotifications, adConfigTv, homeTv, rateTv, shareTv, licencesTv, exitTv);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
