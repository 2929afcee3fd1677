package weather.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import t2.a_2;
import app.res.drawable.WeatherIds;
import app.res.drawable.WeatherLayouts;

/**
 * Row binding for one hour in the hourly list, holding the degree, hour and icon views.
 */
public final class HourlyWeatherItemBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // Inflated against the parent without attaching, so RecyclerView can add the row itself.
    View root = inflater.inflate(WeatherLayouts.mn_weather_hourly_item, parent, false);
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
      // degreeTv is also used by the home and Mortys layouts; ids resolve within this row's
      // subtree only.
      id = WeatherIds.degreeTv;
      TextView degree = (TextView) a_2.a(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = WeatherIds.hourTv;
      TextView hour = (TextView) a_2.a(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = WeatherIds.weatherIconIv;
      ImageView weatherIcon = (ImageView) a_2.a(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new HourlyWeatherItemBinding((LinearLayout) rootView, degree, hour, weatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
