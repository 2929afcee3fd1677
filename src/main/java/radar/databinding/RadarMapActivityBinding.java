/*
 * Binds the radar map activity layout, which has one required child, an ad container LinearLayout.
 * The one-argument inflate uses no parent and no attachment, then bind checks for the container
 * and throws a NullPointerException naming the id if it is absent.
 */
package radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res4.ViewIds;
import androidx.viewbinding.ViewBindings;
import com.allabex.livesatellite.gps.R;

public final class RadarMapActivityBinding {
  /**
   * The inflated root, cast to LinearLayout in bind. getRoot returns it, for example for use as
   * activity content.
   */
  private final LinearLayout rootView;

  public final LinearLayout llBottomAdContainer;

  private RadarMapActivityBinding(LinearLayout rootView, LinearLayout llBottomAdContainer) {
    this.rootView = rootView;
    this.llBottomAdContainer = llBottomAdContainer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the inflated root gets no layout params
   * from a parent and addView is never called on null.
   */
  public static RadarMapActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RadarMapActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_rm_activity_radar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up only llBottomAdContainer below rootView. If it is missing, the recorded id is turned
   * into its resource name for the exception.
   */
  public static RadarMapActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.llBottomAdContainer;
      LinearLayout llBottomAdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomAdContainer == null) {
        break missingId;
      }

      return new RadarMapActivityBinding((LinearLayout) rootView, llBottomAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
