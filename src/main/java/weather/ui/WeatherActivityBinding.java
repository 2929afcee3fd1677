/*
 * Binds an activity layout whose LinearLayout root holds a single FragmentContainerView. The
 * one-argument inflate passes no parent, so the root is created without a parent's layout params.
 * Both inflate paths end in bind, which checks that the container exists before building the
 * binding.
 */
package weather.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;
import com.allabex.livesatellite.gps.R;

public final class WeatherActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id home_fragment; the binding only holds the container view, not any fragment inside
   * it.
   */
  @NonNull
  public final FragmentContainerView homeFragment;

  private WeatherActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView homeFragment) {
    this.rootView = rootView;
    this.homeFragment = homeFragment;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent must stay false here, because with a null parent the three-argument method
    // would otherwise call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_weather_activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.home_fragment;
      // The cast throws ClassCastException if home_fragment is not a FragmentContainerView.
      FragmentContainerView homeFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (homeFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WeatherActivityBinding((LinearLayout) rootView, homeFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
