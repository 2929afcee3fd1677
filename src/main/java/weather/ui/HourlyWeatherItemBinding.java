/*
 * Binds one row of an hourly list: a LinearLayout root with an hour text, a temperature text and a
 * weather icon. inflate builds the row and passes it to bind, which finds the three children in
 * order and throws, naming the first absent id, if one is missing. Passing attachToParent false
 * leaves adding the row to its container, as RecyclerView expects of item views.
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
import androidx.viewbinding.ViewBindings;
import com.allabex.livesatellite.gps.R;

public final class HourlyWeatherItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id degreeTv. The same id name appears in other layouts, but lookups only search below
   * the given root, so they do not clash.
   */
  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView weatherIcon;

  private HourlyWeatherItemBinding(@NonNull LinearLayout rootView, @NonNull TextView degree,
      @NonNull TextView hour, @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.degree = degree;
    this.hour = hour;
    this.weatherIcon = weatherIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row is added to it below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_weather_hourly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyWeatherItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.degreeTv;
      TextView degree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.hourTv;
      TextView hour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.weatherIconIv;
      ImageView weatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new HourlyWeatherItemBinding((LinearLayout) rootView, degree, hour, weatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
