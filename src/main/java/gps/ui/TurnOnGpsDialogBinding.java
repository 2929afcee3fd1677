/*
 * Gives typed access to a dialog layout made of a description text, an icon and yes and no buttons
 * under a FrameLayout root. inflate builds the tree from the layout resource and hands its root to
 * bind. bind looks up the four children in a fixed order and either returns a binding with every
 * field set or throws, naming the first id it could not find. Callers then read the public fields
 * directly.
 */
package gps.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.allabex.livesatellite.gps.R;

public final class TurnOnGpsDialogBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView yesButton;

  /**
   * Private, so instances only come from bind, which has already checked every view.
   */
  private TurnOnGpsDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull ImageView gpsIcon, @NonNull TextView noButton, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.description = description;
    this.gpsIcon = gpsIcon;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnOnGpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent without adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.mn_lc_fragment_turn_on_gps_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnOnGpsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.dialog_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gpsIcon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new TurnOnGpsDialogBinding((FrameLayout) rootView, description, gpsIcon, noButton,
          yesButton);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
