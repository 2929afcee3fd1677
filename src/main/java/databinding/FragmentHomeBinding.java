/*
 * Binds the views of the speed gauge's home layout once, so screens use typed fields instead of
 * repeated lookups. inflate builds the layout without attaching it, adds it to the parent if
 * asked, then hands the root to bind. bind looks up each child in a fixed order and returns a
 * binding that holds the root and all nineteen children, or throws. Every field is final and set
 * only by the private constructor, so a binding never holds a missing view.
 */
package databinding;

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
 * Holds the views of the speed gauge's home layout (mn_sg_fragment_home): the analog and digital gauges, their tabs, the
 * trip figures with their units, and the back, settings and start buttons.
 */
public final class FragmentHomeBinding {
  /**
   * Private and reached through getRoot. bind casts the root to LinearLayout, so the layout's
   * top-level view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with this id must be one; otherwise the assignment in
   * bind fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout analogLayout;

  @NonNull
  public final TextView analogSpeedTv;

  @NonNull
  public final TextView analogTv;

  @NonNull
  public final TextView analogUnitTv;

  @NonNull
  public final TextView avgSpeedTv;

  @NonNull
  public final TextView avgSpeedUnitTv;

  @NonNull
  public final ConstraintLayout digitalLayout;

  @NonNull
  public final TextView digitalSpeedTv;

  @NonNull
  public final TextView digitalTv;

  @NonNull
  public final TextView digitalUnitTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView distanceUnitTv;

  @NonNull
  public final TextView durationTv;

  /**
   * These three fields are ImageViews and the rest are TextViews or ConstraintLayouts, so each id
   * in the layout must name a view of the matching type.
   */
  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final ImageView icSettingsIv;

  @NonNull
  public final TextView maxSpeedTv;

  @NonNull
  public final TextView maxSpeedUnitTv;

  @NonNull
  public final ImageView needleIv;

  /**
   * Typed as a TextView, so any TextView subclass under this id, Button included, fits.
   */
  @NonNull
  public final TextView startButton;

  /**
   * Only bind calls this, and it does so after every lookup has succeeded. The argument order must
   * match that call exactly, since many arguments share the type TextView and a swap would still
   * compile.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout analogLayout, @NonNull TextView analogSpeedTv,
      @NonNull TextView analogTv, @NonNull TextView analogUnitTv, @NonNull TextView avgSpeedTv,
      @NonNull TextView avgSpeedUnitTv, @NonNull ConstraintLayout digitalLayout,
      @NonNull TextView digitalSpeedTv, @NonNull TextView digitalTv,
      @NonNull TextView digitalUnitTv, @NonNull TextView distanceTv,
      @NonNull TextView distanceUnitTv, @NonNull TextView durationTv, @NonNull ImageView icBackIv,
      @NonNull ImageView icSettingsIv, @NonNull TextView maxSpeedTv,
      @NonNull TextView maxSpeedUnitTv, @NonNull ImageView needleIv,
      @NonNull TextView startButton) {
    this.rootView = rootView;
    this.analogLayout = analogLayout;
    this.analogSpeedTv = analogSpeedTv;
    this.analogTv = analogTv;
    this.analogUnitTv = analogUnitTv;
    this.avgSpeedTv = avgSpeedTv;
    this.avgSpeedUnitTv = avgSpeedUnitTv;
    this.digitalLayout = digitalLayout;
    this.digitalSpeedTv = digitalSpeedTv;
    this.digitalTv = digitalTv;
    this.digitalUnitTv = digitalUnitTv;
    this.distanceTv = distanceTv;
    this.distanceUnitTv = distanceUnitTv;
    this.durationTv = durationTv;
    this.icBackIv = icBackIv;
    this.icSettingsIv = icSettingsIv;
    this.maxSpeedTv = maxSpeedTv;
    this.maxSpeedUnitTv = maxSpeedUnitTv;
    this.needleIv = needleIv;
    this.startButton = startButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false gives the view the parent's layout params but does not add
   * it. It is added below, so bind always receives the layout's own root and never the parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_sg_fragment_home, parent, false);
    // parent is marked Nullable but is dereferenced here, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree of this layout and searches rootView's descendants by id.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The labelled block lets a failed lookup skip the return while id still holds the id that
    // failed. If distanceTv is missing, for example, id is R.id.distanceTv and none of the later
    // lookups run.
    missingId: {
      // id is set before each lookup so that it names the view being sought when the break
      // happens.
      id = R.id.analogLayout;
      ConstraintLayout analogLayout = ViewBindings.findChildViewById(rootView, id);
      if (analogLayout == null) {
        break missingId;
      }

      id = R.id.analogSpeedTv;
      TextView analogSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (analogSpeedTv == null) {
        break missingId;
      }

      id = R.id.analogTv;
      TextView analogTv = ViewBindings.findChildViewById(rootView, id);
      if (analogTv == null) {
        break missingId;
      }

      id = R.id.analogUnitTv;
      TextView analogUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (analogUnitTv == null) {
        break missingId;
      }

      id = R.id.avgSpeedTv;
      TextView avgSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedTv == null) {
        break missingId;
      }

      id = R.id.avgSpeedUnitTv;
      TextView avgSpeedUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedUnitTv == null) {
        break missingId;
      }

      id = R.id.digitalLayout;
      ConstraintLayout digitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalLayout == null) {
        break missingId;
      }

      id = R.id.digitalSpeedTv;
      TextView digitalSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalSpeedTv == null) {
        break missingId;
      }

      id = R.id.digitalTv;
      TextView digitalTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalTv == null) {
        break missingId;
      }

      id = R.id.digitalUnitTv;
      TextView digitalUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalUnitTv == null) {
        break missingId;
      }

      id = R.id.distanceTv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.distanceUnitTv;
      TextView distanceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitTv == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.icBackIv;
      ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.icSettingsIv;
      ImageView icSettingsIv = ViewBindings.findChildViewById(rootView, id);
      if (icSettingsIv == null) {
        break missingId;
      }

      id = R.id.maxSpeedTv;
      TextView maxSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedTv == null) {
        break missingId;
      }

      id = R.id.maxSpeedUnitTv;
      TextView maxSpeedUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedUnitTv == null) {
        break missingId;
      }

      id = R.id.needleIv;
      ImageView needleIv = ViewBindings.findChildViewById(rootView, id);
      if (needleIv == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found their view.
      return new FragmentHomeBinding((LinearLayout) rootView, analogLayout, analogSpeedTv, analogTv,
          analogUnitTv, avgSpeedTv, avgSpeedUnitTv, digitalLayout, digitalSpeedTv, digitalTv,
          digitalUnitTv, distanceTv, distanceUnitTv, durationTv, icBackIv, icSettingsIv, maxSpeedTv,
          maxSpeedUnitTv, needleIv, startButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
