/*
 * Holds the two text views of a single radar list item, plus the item's root layout. inflate
 * expands mn_rm_radar_item and passes the root to bind. bind finds both text views, or else throws
 * with the missing id's name. It reuses the root itself as radarItemLayout.
 */
package radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res4.ViewIds;
import androidx.viewbinding.ViewBindings;
import com.allabex.livesatellite.gps.R;

public final class RadarItemBinding {
  /**
   * Returned by getRoot. It is the same object as radarItemLayout.
   */
  private final LinearLayout rootView;

  public final TextView distanceTV;

  public final TextView radarAdressDetailTv;

  // The same view as the root layout.
  public final LinearLayout radarItemLayout;

  /**
   * Receives the root twice, once as rootView and once as radarItemLayout.
   */
  private RadarItemBinding(LinearLayout rootView, TextView distanceTV,
      TextView radarAdressDetailTv, LinearLayout radarItemLayout) {
    this.rootView = rootView;
    this.distanceTV = distanceTV;
    this.radarAdressDetailTv = radarAdressDetailTv;
    this.radarItemLayout = radarItemLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RadarItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_rm_radar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the two TextViews are looked up by id. A null result from either lookup sends control to
   * the exception after the block.
   */
  public static RadarItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.distanceTV;
      TextView distanceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      id = ViewIds.radarAdressDetailTv;
      TextView radarAdressDetailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarAdressDetailTv == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, because findChildViewById searches
      // only below rootView and would never return the root. A root that is not a LinearLayout
      // fails here with a ClassCastException.
      LinearLayout radarItemLayout = (LinearLayout) rootView;
      return new RadarItemBinding(radarItemLayout, distanceTV, radarAdressDetailTv,
          radarItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
