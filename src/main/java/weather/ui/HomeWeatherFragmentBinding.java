/*
 * Binds the home weather screen, a RelativeLayout root holding fourteen views: two images, six
 * text views, four LinearLayout sections and two RecyclerViews for the day and hourly lists.
 * inflate creates the tree and passes its root to bind. bind resolves each child once, in
 * declaration order, so the caller gets every view as a non-null final field. If any view is
 * absent, bind stops at the first one and throws, and no partly filled binding is returned.
 */
package weather.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.allabex.livesatellite.gps.R;

public final class HomeWeatherFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the view with id bakgroundIv; the field name differs from the id, so searches of the
   * layout must use the id.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView bigWeatherIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dayLayout;

  /**
   * dayRecycler and hourlyRecycler are only located here; this class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView dayRecycler;

  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView feelsLike;

  @NonNull
  public final LinearLayout hourLayout;

  @NonNull
  public final RecyclerView hourlyRecycler;

  @NonNull
  public final LinearLayout locationBar;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView weatherDescription;

  @NonNull
  public final LinearLayout windLayout;

  @NonNull
  public final TextView windNumber;

  /**
   * Private, so only bind creates instances. The call in bind passes arguments in this same order,
   * and several parameters share a type (six TextViews, four LinearLayouts), so swapping two of
   * them would still compile but bind the wrong view.
   */
  private HomeWeatherFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView bigWeatherIcon, @NonNull TextView date,
      @NonNull LinearLayout dayLayout, @NonNull RecyclerView dayRecycler, @NonNull TextView degree,
      @NonNull TextView feelsLike, @NonNull LinearLayout hourLayout,
      @NonNull RecyclerView hourlyRecycler, @NonNull LinearLayout locationBar,
      @NonNull TextView locationName, @NonNull TextView weatherDescription,
      @NonNull LinearLayout windLayout, @NonNull TextView windNumber) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bigWeatherIcon = bigWeatherIcon;
    this.date = date;
    this.dayLayout = dayLayout;
    this.dayRecycler = dayRecycler;
    this.degree = degree;
    this.feelsLike = feelsLike;
    this.hourLayout = hourLayout;
    this.hourlyRecycler = hourlyRecycler;
    this.locationBar = locationBar;
    this.locationName = locationName;
    this.weatherDescription = weatherDescription;
    this.windLayout = windLayout;
    this.windNumber = windNumber;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.mn_weather_fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWeatherFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both dateTv and windNumberTv were absent, id would
      // still hold dateTv's value when the block is left at the dateTv check, so the exception
      // names dateTv.
      id = R.id.bakgroundIv;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bigWeatherIcon;
      ImageView bigWeatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bigWeatherIcon == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dayLayout;
      LinearLayout dayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      // Each cast throws ClassCastException if the view with that id has another class; for
      // example, if dayRV were not a RecyclerView, this line throws instead of reporting a missing
      // id.
      id = R.id.dayRV;
      RecyclerView dayRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dayRecycler == null) {
        break missingId;
      }

      id = R.id.degreeTv;
      TextView degree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.feelsLikeTv;
      TextView feelsLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feelsLike == null) {
        break missingId;
      }

      id = R.id.hourLayout;
      LinearLayout hourLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hourLayout == null) {
        break missingId;
      }

      id = R.id.hourlyRV;
      RecyclerView hourlyRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hourlyRecycler == null) {
        break missingId;
      }

      id = R.id.locationBar;
      LinearLayout locationBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationBar == null) {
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

      id = R.id.windLayout;
      LinearLayout windLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (windLayout == null) {
        break missingId;
      }

      id = R.id.windNumberTv;
      TextView windNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (windNumber == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a tree with a different root type
      // fails here after all children were found.
      return new HomeWeatherFragmentBinding((RelativeLayout) rootView, backgroundImage,
          bigWeatherIcon, date, dayLayout, dayRecycler, degree, feelsLike, hourLayout,
          hourlyRecycler, locationBar, locationName, weatherDescription, windLayout, windNumber);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
