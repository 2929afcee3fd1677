/*
 * Binds the home fragment layout to fourteen required child views, among them an osmdroid MapView
 * and a CameraX PreviewView, under a LinearLayout root. Unlike the other bindings here, it offers
 * only the three-argument inflate, so callers must pass a parent argument and an attach flag;
 * parent may be null when the flag is false. inflate hands the inflated root to bind. bind finds
 * each child by id in field order and returns a filled binding only if all are present, otherwise
 * it throws with the first missing id's resource name.
 */
package app.ui.compass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutRes;
import app.res3.ViewIds;

import org.osmdroid.views.MapView;

public final class HomeFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout adressLl;

  @NonNull
  public final TextView calibrateTv;

  @NonNull
  public final ImageView compassBgIv;

  @NonNull
  public final ConstraintLayout compassCl;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final ImageView icCameraIv;

  @NonNull
  public final ImageView icMapIv;

  @NonNull
  public final ImageView indicatorIv;

  @NonNull
  public final TextView latitudeTv;

  @NonNull
  public final TextView longitudeTv;

  @NonNull
  public final MapView map;

  @NonNull
  public final PreviewView viewFinder;

  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull LinearLayout adressLl, @NonNull TextView calibrateTv,
      @NonNull ImageView compassBgIv, @NonNull ConstraintLayout compassCl,
      @NonNull TextView degreeTv, @NonNull ImageView icBackIv, @NonNull ImageView icCameraIv,
      @NonNull ImageView icMapIv, @NonNull ImageView indicatorIv, @NonNull TextView latitudeTv,
      @NonNull TextView longitudeTv, @NonNull MapView map, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.adressLl = adressLl;
    this.calibrateTv = calibrateTv;
    this.compassBgIv = compassBgIv;
    this.compassCl = compassCl;
    this.degreeTv = degreeTv;
    this.icBackIv = icBackIv;
    this.icCameraIv = icCameraIv;
    this.icMapIv = icMapIv;
    this.indicatorIv = indicatorIv;
    this.latitudeTv = latitudeTv;
    this.longitudeTv = longitudeTv;
    this.map = map;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, the one under which all fourteen children were
    // found.
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only guides layout parameters. When attachToParent is true the
    // root is added afterwards, which needs a non-null parent or addView throws.
    View root = inflater.inflate(LayoutRes.mn_cmp_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run in order and stop at the first failure. If both map and viewFinder were
    // absent, id would still hold ViewIds.map when the block exits, so only map appears in the
    // exception.
    missingId: {
      id = ViewIds.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = ViewIds.adressLL;
      LinearLayout adressLl = ViewBindings.findChildViewById(rootView, id);
      if (adressLl == null) {
        break missingId;
      }

      id = ViewIds.calibrateTv;
      TextView calibrateTv = ViewBindings.findChildViewById(rootView, id);
      if (calibrateTv == null) {
        break missingId;
      }

      id = ViewIds.compassBgIv;
      ImageView compassBgIv = ViewBindings.findChildViewById(rootView, id);
      if (compassBgIv == null) {
        break missingId;
      }

      id = ViewIds.compassCL;
      ConstraintLayout compassCl = ViewBindings.findChildViewById(rootView, id);
      if (compassCl == null) {
        break missingId;
      }

      id = ViewIds.degreeTv;
      TextView degreeTv = ViewBindings.findChildViewById(rootView, id);
      if (degreeTv == null) {
        break missingId;
      }

      id = ViewIds.icBackIv;
      ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = ViewIds.icCameraIv;
      ImageView icCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (icCameraIv == null) {
        break missingId;
      }

      id = ViewIds.icMapIv;
      ImageView icMapIv = ViewBindings.findChildViewById(rootView, id);
      if (icMapIv == null) {
        break missingId;
      }

      id = ViewIds.indicatorIv;
      ImageView indicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      id = ViewIds.latitudeTv;
      TextView latitudeTv = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTv == null) {
        break missingId;
      }

      id = ViewIds.longitudeTv;
      TextView longitudeTv = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTv == null) {
        break missingId;
      }

      id = ViewIds.map;
      // bind only locates the MapView and, further down, the PreviewView. It does no setup on
      // either, which is left to the code holding the binding.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = ViewIds.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException, and only after all fourteen lookups have succeeded.
      return new HomeFragmentBinding((LinearLayout) rootView, addressTv, adressLl, calibrateTv,
          compassBgIv, compassCl, degreeTv, icBackIv, icCameraIv, icMapIv, indicatorIv, latitudeTv,
          longitudeTv, map, viewFinder);
    }
    // Reached only through a break, so id is always the lookup that just failed. getResourceName
    // throws Resources.NotFoundException instead if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
