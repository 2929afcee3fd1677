/*
 * Gives typed access to the saved-locations screen. inflate builds the tree and passes its root to
 * bind, which finds thirteen required children and stores them beside the LinearLayout root in
 * final fields. The home and office groups each consist of a detail LinearLayout, an address
 * TextView, latitude and longitude TextViews and an ImageView. A RecyclerView and two further
 * TextViews complete the set. Any missing id stops construction with a NullPointerException naming
 * it, so a partly built binding never exists.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allabex.livesatellite.gps.R;

/**
 * Holds the views of the saved-locations screen (layout saved_locations).
 */
public final class SavedLocationsBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLocationButton;

  @NonNull
  public final TextView homeAddressTV;

  @NonNull
  public final LinearLayout homeDetailLL;

  @NonNull
  public final TextView homeLatTv;

  @NonNull
  public final TextView homeLongTv;

  @NonNull
  public final ImageView homeSetButton;

  @NonNull
  public final TextView icBack;

  /**
   * The office fields mirror the home ones view for view; note the spelling officeAddressTv
   * against homeAddressTV, which follows the layout ids used in bind.
   */
  @NonNull
  public final TextView officeAddressTv;

  @NonNull
  public final LinearLayout officeDetailLL;

  @NonNull
  public final TextView officeLatTv;

  @NonNull
  public final TextView officeLongTv;

  @NonNull
  public final ImageView officeSetButton;

  @NonNull
  public final RecyclerView savedLocationsList;

  /**
   * Only bind calls this, so every argument is already non-null. Parameter order must stay aligned
   * with the argument list at the end of bind, since many parameters share the TextView type and a
   * swap would still compile.
   */
  private SavedLocationsBinding(@NonNull LinearLayout rootView, @NonNull TextView addLocationButton, @NonNull TextView homeAddressTV, @NonNull LinearLayout homeDetailLL, @NonNull TextView homeLatTv, @NonNull TextView homeLongTv, @NonNull ImageView homeSetButton, @NonNull TextView icBack, @NonNull TextView officeAddressTv, @NonNull LinearLayout officeDetailLL, @NonNull TextView officeLatTv, @NonNull TextView officeLongTv, @NonNull ImageView officeSetButton, @NonNull RecyclerView savedLocationsList) {
    this.rootView = rootView;
    this.addLocationButton = addLocationButton;
    this.homeAddressTV = homeAddressTV;
    this.homeDetailLL = homeDetailLL;
    this.homeLatTv = homeLatTv;
    this.homeLongTv = homeLongTv;
    this.homeSetButton = homeSetButton;
    this.icBack = icBack;
    this.officeAddressTv = officeAddressTv;
    this.officeDetailLL = officeDetailLL;
    this.officeLatTv = officeLatTv;
    this.officeLongTv = officeLongTv;
    this.officeSetButton = officeSetButton;
    this.savedLocationsList = savedLocationsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.saved_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedLocationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Lookups run in field order, and a null result breaks to the throw below with id still naming
    // that view. If both homeLatTv and officeLatTv are absent, only homeLatTv is reported.
    missingId: {
      id = R.id.addLocationButton;
      TextView addLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (addLocationButton == null) {
        break missingId;
      }

      id = R.id.homeAddressTV;
      TextView homeAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTV == null) {
        break missingId;
      }

      id = R.id.homeDetailLL;
      // findChildViewById is generic, so a view with this id but of another type fails here with
      // ClassCastException rather than with the missing-view message.
      LinearLayout homeDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailLL == null) {
        break missingId;
      }

      id = R.id.homeLatTv;
      TextView homeLatTv = ViewBindings.findChildViewById(rootView, id);
      if (homeLatTv == null) {
        break missingId;
      }

      id = R.id.homeLongTv;
      TextView homeLongTv = ViewBindings.findChildViewById(rootView, id);
      if (homeLongTv == null) {
        break missingId;
      }

      id = R.id.homeSetButton;
      ImageView homeSetButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSetButton == null) {
        break missingId;
      }

      id = R.id.icBack;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.officeAddressTv;
      TextView officeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (officeAddressTv == null) {
        break missingId;
      }

      id = R.id.officeDetailLL;
      LinearLayout officeDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (officeDetailLL == null) {
        break missingId;
      }

      id = R.id.officeLatTv;
      TextView officeLatTv = ViewBindings.findChildViewById(rootView, id);
      if (officeLatTv == null) {
        break missingId;
      }

      id = R.id.officeLongTv;
      TextView officeLongTv = ViewBindings.findChildViewById(rootView, id);
      if (officeLongTv == null) {
        break missingId;
      }

      id = R.id.officeSetButton;
      ImageView officeSetButton = ViewBindings.findChildViewById(rootView, id);
      if (officeSetButton == null) {
        break missingId;
      }

      id = R.id.savedLocationsList;
      RecyclerView savedLocationsList = ViewBindings.findChildViewById(rootView, id);
      if (savedLocationsList == null) {
        break missingId;
      }

      // Argument order matches the constructor exactly; the cast to LinearLayout throws
      // ClassCastException if the bound root has another type.
      return new SavedLocationsBinding((LinearLayout) rootView, addLocationButton, homeAddressTV, homeDetailLL, homeLatTv, homeLongTv, homeSetButton, icBack, officeAddressTv, officeDetailLL, officeLatTv, officeLongTv, officeSetButton, savedLocationsList);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
