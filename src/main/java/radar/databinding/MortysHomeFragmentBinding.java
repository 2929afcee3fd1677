/*
 * Holds typed references to the views of the mn_rm_fragment_mortys_home layout. inflate expands
 * that layout, optionally attaches it to a parent, and always finishes in bind. bind looks up each
 * required child by id in a fixed order and constructs the object only when all are present. The
 * first missing id aborts the lookup with a NullPointerException that names the resource. Compared
 * with HomeFragmentBinding, this layout has speed background images, a sound button, a speed
 * description text and icBackIv, and it has no top bar or separate speed container layouts.
 */
package radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.osmdroid.views.MapView;

import app.res4.ViewIds;
import gps.ui.TurnOnGpsContentBinding;
import androidx.viewbinding.ViewBindings;
import com.allabex.livesatellite.gps.R;

public final class MortysHomeFragmentBinding {
  /**
   * The layout root, cast to LinearLayout in bind and returned unchanged by getRoot. A root of any
   * other type fails that cast.
   */
  private final LinearLayout rootView;

  /**
   * Wraps the bottom_gps_info child in a TurnOnGpsContentBinding so its inner views are reachable
   * through typed fields.
   */
  public final TurnOnGpsContentBinding bottomGpsInfo;

  public final ImageView icBackIv;

  public final LinearLayout loadingLayout;

  public final MapView map;

  public final ImageView pinLocationButton;

  public final RecyclerView radarListRecyclerView;

  public final LinearLayout radarsLL;

  public final ImageView radarsLLCollapseBtn;

  public final ImageView soundButton;

  public final TextView speedDescTv;

  public final ImageView speedLimitBg;

  public final TextView speedLimitTv;

  public final TextView textView;

  public final ImageView yourSpeedBg;

  public final TextView yourSpeedTv;

  public final ImageView zoomInButton;

  public final ImageView zoomOutButton;

  /**
   * Private, so instances come only from bind, which passes non-null references for every
   * parameter.
   */
  private MortysHomeFragmentBinding(LinearLayout rootView,
      TurnOnGpsContentBinding bottomGpsInfo, ImageView icBackIv,
      LinearLayout loadingLayout, MapView map,
      ImageView pinLocationButton, RecyclerView radarListRecyclerView,
      LinearLayout radarsLL, ImageView radarsLLCollapseBtn,
      ImageView soundButton, TextView speedDescTv,
      ImageView speedLimitBg, TextView speedLimitTv, TextView textView,
      ImageView yourSpeedBg, TextView yourSpeedTv,
      ImageView zoomInButton, ImageView zoomOutButton) {
    this.rootView = rootView;
    this.bottomGpsInfo = bottomGpsInfo;
    this.icBackIv = icBackIv;
    this.loadingLayout = loadingLayout;
    this.map = map;
    this.pinLocationButton = pinLocationButton;
    this.radarListRecyclerView = radarListRecyclerView;
    this.radarsLL = radarsLL;
    this.radarsLLCollapseBtn = radarsLLCollapseBtn;
    this.soundButton = soundButton;
    this.speedDescTv = speedDescTv;
    this.speedLimitBg = speedLimitBg;
    this.speedLimitTv = speedLimitTv;
    this.textView = textView;
    this.yourSpeedBg = yourSpeedBg;
    this.yourSpeedTv = yourSpeedTv;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root rather than parent,
   * and then adds it manually when asked. parent may be null only when attachToParent is false.
   */
  public static MortysHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_rm_fragment_mortys_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's root. Lookups search only its descendants, in the order
   * below, and a view of the wrong class fails its cast with a ClassCastException.
   */
  public static MortysHomeFragmentBinding bind(View rootView) {
    // Records the identifier being looked up, so that after an early break it identifies the
    // missing view for the error message.
    int id;
    missingId: {
      id = ViewIds.bottom_gps_info;
      View bottomGpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomGpsInfo == null) {
        break missingId;
      }
      TurnOnGpsContentBinding bindingBottomGpsInfo = TurnOnGpsContentBinding.bind(bottomGpsInfo);

      // The id here differs from HomeFragmentBinding's back icon (icArrowBack), so the two
      // bindings cannot be used for each other's layout.
      id = ViewIds.icBackIv;
      ImageView icBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = ViewIds.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = ViewIds.map;
      MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = ViewIds.pinLocationButton;
      ImageView pinLocationButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinLocationButton == null) {
        break missingId;
      }

      id = ViewIds.radarListRecyclerView;
      RecyclerView radarListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (radarListRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.radarsLL;
      LinearLayout radarsLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarsLL == null) {
        break missingId;
      }

      id = ViewIds.radarsLLCollapseBtn;
      ImageView radarsLLCollapseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radarsLLCollapseBtn == null) {
        break missingId;
      }

      id = ViewIds.soundButton;
      ImageView soundButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = ViewIds.speedDescTv;
      TextView speedDescTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedDescTv == null) {
        break missingId;
      }

      id = ViewIds.speedLimitBg;
      ImageView speedLimitBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speedLimitBg == null) {
        break missingId;
      }

      id = ViewIds.speedLimitTv;
      TextView speedLimitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedLimitTv == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.yourSpeedBg;
      ImageView yourSpeedBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (yourSpeedBg == null) {
        break missingId;
      }

      id = ViewIds.yourSpeedTv;
      TextView yourSpeedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourSpeedTv == null) {
        break missingId;
      }

      id = ViewIds.zoomInButton;
      ImageView zoomInButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = ViewIds.zoomOutButton;
      ImageView zoomOutButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      // Runs only when none of the 17 lookups broke out. Several neighbouring ImageView and
      // TextView arguments share a type, so their order must match the constructor exactly.
      return new MortysHomeFragmentBinding((LinearLayout) rootView, bindingBottomGpsInfo, icBackIv,
          loadingLayout, map, pinLocationButton, radarListRecyclerView, radarsLL, radarsLLCollapseBtn,
          soundButton, speedDescTv, speedLimitBg, speedLimitTv, textView, yourSpeedBg, yourSpeedTv,
          zoomInButton, zoomOutButton);
    }
    // Reached only through a break. getResourceName turns the recorded id into
    // "package:type/entry" text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
