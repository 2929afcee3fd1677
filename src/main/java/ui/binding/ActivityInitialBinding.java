package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.allabex.livesatellite.gps.R;

/**
 * Holds the views of the splash layout (activity_initial.xml); every field is set once by bind.
 */
public final class ActivityInitialBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView logoImage;

  private ActivityInitialBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadingImage,
      @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.logoImage = logoImage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_initial, null, false));
  }

  @NonNull
  public static ActivityInitialBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new ActivityInitialBinding((FrameLayout) rootView, loadingImage, logoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
