/*
 * Binds one row of a daily forecast: a LinearLayout root with a day name, maximum and minimum
 * temperature texts and a weather icon. inflate creates the row from its layout resource,
 * optionally adds it to parent, and passes it to bind. bind resolves the four children in order
 * and returns a binding only when all of them are present; otherwise it throws, naming the first
 * absent id. Callers then read and write through the public fields.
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

public final class WeatherDayItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  /**
   * maxDegree and minDegree are both TextViews found by maxDegreeTv and minDegreeTv; the
   * constructor takes them by position, so swapping them would still compile.
   */
  @NonNull
  public final TextView maxDegree;

  @NonNull
  public final TextView minDegree;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Private, so only bind creates instances, after checking all four views exist.
   */
  private WeatherDayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName,
      @NonNull TextView maxDegree, @NonNull TextView minDegree, @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.maxDegree = maxDegree;
    this.minDegree = minDegree;
    this.weatherIcon = weatherIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params suited to parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.mn_weather_day_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDayItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.dayNameTv;
      TextView dayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.maxDegreeTv;
      TextView maxDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxDegree == null) {
        break missingId;
      }

      id = R.id.minDegreeTv;
      TextView minDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minDegree == null) {
        break missingId;
      }

      // weatherIconIv is also used by the hourly row; each lookup searches only below its own
      // root, so the two do not clash.
      id = R.id.weatherIconIv;
      ImageView weatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      return new WeatherDayItemBinding((LinearLayout) rootView, dayName, maxDegree, minDegree,
          weatherIcon);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
