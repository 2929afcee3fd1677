/*
 * Binds a weather screen with a ConstraintLayout root: background and large icon images, a
 * temperature text, a feels-like row and its text, and location and description texts. inflate
 * builds the tree from its layout resource and passes the root to bind. bind resolves seven
 * children in declaration order and either returns a binding with all of them set or throws,
 * naming the first absent id. After that, only getRoot and the public fields are exposed.
 */
package weather.ui;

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

public final class MortysWeatherBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id bgIv, while HomeWeatherFragmentBinding uses bakgroundIv for its background image,
   * so each layout keeps its own id.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView bigWeatherIcon;

  @NonNull
  public final TextView degree;

  /**
   * feelsLikeLayout is found by id feelsLikeLL and feelsLike by feelsLikeTv; they are separate
   * views, so showing or hiding the row goes through the layout, not the text.
   */
  @NonNull
  public final LinearLayout feelsLikeLayout;

  @NonNull
  public final TextView feelsLike;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView weatherDescription;

  /**
   * Private, so only bind creates instances; bind passes arguments in this order, and four
   * parameters are TextViews, so a swap would compile but bind the wrong view.
   */
  private MortysWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView bigWeatherIcon,
      @NonNull TextView degree, @NonNull LinearLayout feelsLikeLayout,
      @NonNull TextView feelsLike, @NonNull TextView locationName,
      @NonNull TextView weatherDescription) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bigWeatherIcon = bigWeatherIcon;
    this.degree = degree;
    this.feelsLikeLayout = feelsLikeLayout;
    this.feelsLike = feelsLike;
    this.locationName = locationName;
    this.weatherDescription = weatherDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.mn_weather_fragment_mortys_weather, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortysWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bgIv;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bigWeatherIcon;
      ImageView bigWeatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bigWeatherIcon == null) {
        break missingId;
      }

      id = R.id.degreeTv;
      TextView degree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      // If feelsLikeLL exists but is not a LinearLayout, this cast throws ClassCastException
      // instead of the missing-view exception.
      id = R.id.feelsLikeLL;
      LinearLayout feelsLikeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeLayout == null) {
        break missingId;
      }

      id = R.id.feelsLikeTv;
      TextView feelsLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feelsLike == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.weatherDescriptionTv;
      TextView weatherDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MortysWeatherBinding((ConstraintLayout) rootView, backgroundImage, bigWeatherIcon,
          degree, feelsLikeLayout, feelsLike, locationName, weatherDescription);
    }
    // Reached only through a break, so id is the first lookup that returned null, shown by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
