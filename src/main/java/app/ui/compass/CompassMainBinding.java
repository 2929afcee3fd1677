/*
 * Wraps the compass main layout and its seven required child views in final fields, so callers get
 * typed references instead of repeated lookups. Both inflate methods create the layout and pass
 * its root to bind. bind finds each child by id and builds the object only if every child exists,
 * otherwise it throws naming the first missing id.
 */
package app.ui.compass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutRes;
import app.res3.ViewIds;

public final class CompassMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final RelativeLayout compassRl;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageViewCompass;

  @NonNull
  public final RelativeLayout topBar;

  private CompassMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBanner, @NonNull TextView cityNameTv,
      @NonNull RelativeLayout compassRl, @NonNull TextView degreeTv, @NonNull ImageView icBack,
      @NonNull ImageView imageViewCompass, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.cityNameTv = cityNameTv;
    this.compassRl = compassRl;
    this.degreeTv = degreeTv;
    this.icBack = icBack;
    this.imageViewCompass = imageViewCompass;
    this.topBar = topBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no parent and the caller must
    // add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so parent only
    // supplies layout parameters here. The root is added by hand below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(LayoutRes.mn_cmp_activity_compass_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If both bottomBanner and topBar were absent, the block exits
    // while id still holds ViewIds.bottomBanner, so only bottomBanner is reported.
    missingId: {
      id = ViewIds.bottomBanner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = ViewIds.cityNameTV;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = ViewIds.compassRL;
      RelativeLayout compassRl = ViewBindings.findChildViewById(rootView, id);
      if (compassRl == null) {
        break missingId;
      }

      id = ViewIds.degreeTV;
      TextView degreeTv = ViewBindings.findChildViewById(rootView, id);
      if (degreeTv == null) {
        break missingId;
      }

      id = ViewIds.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = ViewIds.imageViewCompass;
      ImageView imageViewCompass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompass == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. Any other root type throws
      // ClassCastException, even when all seven children were found.
      return new CompassMainBinding((RelativeLayout) rootView, bottomBanner, cityNameTv,
          compassRl, degreeTv, icBack, imageViewCompass, topBar);
    }
    // Reached only through a break. getResourceName turns the numeric id back into a resource name
    // for the message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
