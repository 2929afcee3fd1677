package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.allabex.livesatellite.gps.R;

/**
 * Holds the views of the home screen's content (home_buttons.xml); every field is set once by bind.
 */
public final class HomeButtonsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeAddress;

  @NonNull
  public final TextView officeAddress;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ConstraintLayout homeButton;

  @NonNull
  public final ConstraintLayout officeButton;

  @NonNull
  public final ConstraintLayout satellliteButton;

  @NonNull
  public final ConstraintLayout radarButton;

  @NonNull
  public final ConstraintLayout offlineMapsButton;

  @NonNull
  public final ConstraintLayout speedDialButton;

  @NonNull
  public final ConstraintLayout compassButton;

  private HomeButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView homeAddress, @NonNull TextView officeAddress, @NonNull ImageView icMenu, @NonNull ImageView addButton, @NonNull ConstraintLayout homeButton, @NonNull ConstraintLayout officeButton, @NonNull ConstraintLayout satellliteButton, @NonNull ConstraintLayout radarButton, @NonNull ConstraintLayout offlineMapsButton, @NonNull ConstraintLayout speedDialButton, @NonNull ConstraintLayout compassButton) {
    this.rootView = rootView;
    this.homeAddress = homeAddress;
    this.officeAddress = officeAddress;
    this.icMenu = icMenu;
    this.addButton = addButton;
    this.homeButton = homeButton;
    this.officeButton = officeButton;
    this.satellliteButton = satellliteButton;
    this.radarButton = radarButton;
    this.offlineMapsButton = offlineMapsButton;
    this.speedDialButton = speedDialButton;
    this.compassButton = compassButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeButtonsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.homeAddress;
      TextView homeAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeAddress == null) {
        break missingId;
      }

      id = R.id.officeAddress;
      TextView officeAddress = ViewBindings.findChildViewById(rootView, id);
      if (officeAddress == null) {
        break missingId;
      }

      id = R.id.icMenu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.homeButton;
      ConstraintLayout homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.officeButton;
      ConstraintLayout officeButton = ViewBindings.findChildViewById(rootView, id);
      if (officeButton == null) {
        break missingId;
      }

      id = R.id.satellliteButton;
      ConstraintLayout satellliteButton = ViewBindings.findChildViewById(rootView, id);
      if (satellliteButton == null) {
        break missingId;
      }

      id = R.id.radarButton;
      ConstraintLayout radarButton = ViewBindings.findChildViewById(rootView, id);
      if (radarButton == null) {
        break missingId;
      }

      id = R.id.offlineMapsButton;
      ConstraintLayout offlineMapsButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineMapsButton == null) {
        break missingId;
      }

      id = R.id.speedDialButton;
      ConstraintLayout speedDialButton = ViewBindings.findChildViewById(rootView, id);
      if (speedDialButton == null) {
        break missingId;
      }

      id = R.id.compassButton;
      ConstraintLayout compassButton = ViewBindings.findChildViewById(rootView, id);
      if (compassButton == null) {
        break missingId;
      }

      return new HomeButtonsBinding((LinearLayout) rootView, homeAddress, officeAddress, icMenu, addButton, homeButton, officeButton, satellliteButton, radarButton, offlineMapsButton, speedDialButton, compassButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
