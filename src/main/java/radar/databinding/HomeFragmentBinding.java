/*
 * Holds typed references to the views of the home fragment layout so callers reach each view
 * through a field instead of looking it up again. inflate expands R.layout.mn_rm_fragment_home,
 * optionally adds the result to the parent, and passes the root to bind. bind finds each required
 * child by id in a fixed order and builds the object only when every lookup succeeds. If a child
 * is absent, bind stops at the first missing id and throws a NullPointerException naming that
 * resource, so a layout that drops or renames a view fails at bind time rather than at first use.
 * Every field is final, so the references cannot change after construction.
 */
package radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.osmdroid.views.MapView;

import app.res4.ViewIds;
import gps.ui.TurnOnGpsContentBinding;
import androidx.viewbinding.ViewBindings;
import com.allabex.livesatellite.gps.R;

public final class HomeFragmentBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts it to LinearLayout, so a layout
   * whose root is another ViewGroup type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * The child with id bottom_gps_info is exposed as its own TurnOnGpsContentBinding rather than as
   * a raw View, so callers reach its inner views through that object.
   */
  public final TurnOnGpsContentBinding bottomGpsInfo;

  public final TextView findRadarsTv;

  public final ImageView icArrowBack;

  public final ImageView icShowInfos;

  public final LinearLayout loadingLayout;

  public final MapView map;

  public final ImageView pinLocationButton;

  public final RecyclerView radarListRecyclerView;

  public final LinearLayout radarsLL;

  public final ImageView radarsLLCollapseBtn;

  public final ConstraintLayout speedLayout;

  public final LinearLayout speedLimitLL;

  public final TextView speedLimitTv;

  public final TextView textView;

  public final RelativeLayout topBar;

  public final LinearLayout yourSpeedLL;

  public final TextView yourSpeedTv;

  public final ImageView zoomInButton;

  public final ImageView zoomOutButton;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has returned non-null, so each public field is guaranteed non-null.
   */
  private HomeFragmentBinding(LinearLayout rootView,
      TurnOnGpsContentBinding bottomGpsInfo, TextView findRadarsTv,
      ImageView icArrowBack, ImageView icShowInfos,
      LinearLayout loadingLayout, MapView map,
      ImageView pinLocationButton, RecyclerView radarListRecyclerView,
      LinearLayout radarsLL, ImageView radarsLLCollapseBtn,
      ConstraintLayout speedLayout, LinearLayout speedLimitLL,
      TextView speedLimitTv, TextView textView, RelativeLayout topBar,
      LinearLayout yourSpeedLL, TextView yourSpeedTv,
      ImageView zoomInButton, ImageView zoomOutButton) {
    this.rootView = rootView;
    this.bottomGpsInfo = bottomGpsInfo;
    this.findRadarsTv = findRadarsTv;
    this.icArrowBack = icArrowBack;
    this.icShowInfos = icShowInfos;
    this.loadingLayout = loadingLayout;
    this.map = map;
    this.pinLocationButton = pinLocationButton;
    this.radarListRecyclerView = radarListRecyclerView;
    this.radarsLL = radarsLL;
    this.radarsLLCollapseBtn = radarsLLCollapseBtn;
    this.speedLayout = speedLayout;
    this.speedLimitLL = speedLimitLL;
    this.speedLimitTv = speedLimitTv;
    this.textView = textView;
    this.topBar = topBar;
    this.yourSpeedLL = yourSpeedLL;
    this.yourSpeedTv = yourSpeedTv;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  /**
   * Returns the same LinearLayout that bind received. This is the view to place in the hierarchy,
   * for example as the fragment's content.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot false and adds the view by hand. With false, LayoutInflater
   * still uses parent to build layout params but returns the layout's own root instead of parent,
   * which is what bind needs. When attachToParent is true, parent must be non-null or addView
   * throws.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_rm_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. ViewBindings.findChildViewById searches only the
   * views below rootView and never matches rootView itself. A view whose id exists but has a
   * different class fails its cast with a ClassCastException, not with the missing-id exception.
   */
  public static HomeFragmentBinding bind(View rootView) {
    // Set before each lookup. When a break leaves the block, id still holds the identifier of the
    // view that was not found, and the error message below uses it.
    int id;
    // Each null check breaks out of this labeled block. The block's last statement is a return, so
    // code after the block runs only when some lookup returned null.
    missingId: {
      id = ViewIds.bottom_gps_info;
      View bottomGpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomGpsInfo == null) {
        break missingId;
      }
      // The nested binding is created immediately after its container is found, so it is ready to
      // pass to the constructor along with the plain views.
      TurnOnGpsContentBinding bindingBottomGpsInfo = TurnOnGpsContentBinding.bind(bottomGpsInfo);

      id = ViewIds.findRadarsTv;
      TextView findRadarsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findRadarsTv == null) {
        break missingId;
      }

      id = ViewIds.icArrowBack;
      ImageView icArrowBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icArrowBack == null) {
        break missingId;
      }

      id = ViewIds.icShowInfos;
      ImageView icShowInfos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icShowInfos == null) {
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

      id = ViewIds.speedLayout;
      ConstraintLayout speedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = ViewIds.speedLimitLL;
      LinearLayout speedLimitLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedLimitLL == null) {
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

      id = ViewIds.topBar;
      RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds.yourSpeedLL;
      LinearLayout yourSpeedLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yourSpeedLL == null) {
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

      // Reached only after all 19 lookups succeed. The argument order must match the constructor's
      // parameter order, since several neighbouring parameters share a type and a swap would still
      // compile.
      return new HomeFragmentBinding((LinearLayout) rootView, bindingBottomGpsInfo, findRadarsTv,
          icArrowBack, icShowInfos, loadingLayout, map, pinLocationButton, radarListRecyclerView,
          radarsLL, radarsLLCollapseBtn, speedLayout, speedLimitLL, speedLimitTv, textView, topBar,
          yourSpeedLL, yourSpeedTv, zoomInButton, zoomOutButton);
    }
    // getResourceName returns the "package:type/entry" form. For example, if the map view is
    // missing, id is ViewIds.map and the message ends with "<package>:id/map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
