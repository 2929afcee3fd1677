package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.osmdroid.views.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allabex.livesatellite.gps.R;

/**
 * Holds the views of the add-location screen (layout add_location).
 */
public final class AddLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomGpsInfo;

  @NonNull
  public final TextView addLocationButton;

  @NonNull
  public final TextView addPinButton;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView myLocationAddress;

  @NonNull
  public final TextView myLocationButton;

  @NonNull
  public final EditText searchEt;

  private AddLocationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomGpsInfo, @NonNull TextView addLocationButton, @NonNull TextView addPinButton, @NonNull TextView icBack, @NonNull MapView map, @NonNull TextView myLocationAddress, @NonNull TextView myLocationButton, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.bottomGpsInfo = bottomGpsInfo;
    this.addLocationButton = addLocationButton;
    this.addPinButton = addPinButton;
    this.icBack = icBack;
    this.map = map;
    this.myLocationAddress = myLocationAddress;
    this.myLocationButton = myLocationButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottomGpsInfo;
      FrameLayout bottomGpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomGpsInfo == null) {
        break missingId;
      }

      id = R.id.addLocationButton;
      TextView addLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (addLocationButton == null) {
        break missingId;
      }

      id = R.id.addPinButton;
      TextView addPinButton = ViewBindings.findChildViewById(rootView, id);
      if (addPinButton == null) {
        break missingId;
      }

      id = R.id.icBack;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocationAddress;
      TextView myLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (myLocationAddress == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      TextView myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new AddLocationBinding((LinearLayout) rootView, bottomGpsInfo, addLocationButton, addPinButton, icBack, map, myLocationAddress, myLocationButton, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
