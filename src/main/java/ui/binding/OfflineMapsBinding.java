/*
 * Gives typed access to the offline-maps layout's views. inflate builds the view tree and hands
 * its root to bind, which finds nine required children by id, casts the root to ConstraintLayout
 * and stores everything in final fields. Callers either inflate a fresh tree or bind one that
 * already exists, and both paths end in bind. A layout lacking any listed id therefore fails at
 * once with a NullPointerException naming that id, not later when the view is used. The fields
 * never change after construction, so one instance stays tied to one view tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.osmdroid.views.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allabex.livesatellite.gps.R;

/**
 * Holds the views of the offline-maps screen (layout offline_maps).
 */
public final class OfflineMapsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as the ConstraintLayout that bind casts the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout permissionPrompt;

  @NonNull
  public final TextView closeSearchIV;

  @NonNull
  public final TextView downloadMap;

  @NonNull
  public final TextView downloadedMapsIV;

  @NonNull
  public final TextView icBack;

  /**
   * An osmdroid MapView found under the root like the other views; this class only holds the
   * reference and sets nothing on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView myLocationButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchItemsRv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Argument order matches the call at the end of bind, and several parameters share the TextView
   * type, so a swap would still compile.
   */
  private OfflineMapsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout permissionPrompt, @NonNull TextView closeSearchIV, @NonNull TextView downloadMap, @NonNull TextView downloadedMapsIV, @NonNull TextView icBack, @NonNull MapView map, @NonNull TextView myLocationButton, @NonNull EditText searchEditText, @NonNull RecyclerView searchItemsRv) {
    this.rootView = rootView;
    this.permissionPrompt = permissionPrompt;
    this.closeSearchIV = closeSearchIV;
    this.downloadMap = downloadMap;
    this.downloadedMapsIV = downloadedMapsIV;
    this.icBack = icBack;
    this.map = map;
    this.myLocationButton = myLocationButton;
    this.searchEditText = searchEditText;
    this.searchItemsRv = searchItemsRv;
  }

  /**
   * Returns the same root on every call, which meets the ViewBinding contract so the binding can
   * go wherever a ViewBinding is expected.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // false keeps the inflater from attaching; attaching, when asked, is done by hand next. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.offline_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind, so a freshly inflated layout that lacks a view fails
    // here.
    return bind(root);
  }

  @NonNull
  public static OfflineMapsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The labelled block lets every failed lookup jump to the shared error code below, with id
    // still holding the id that was being searched.
    missingId: {
      id = R.id.permissionPrompt;
      FrameLayout permissionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (permissionPrompt == null) {
        break missingId;
      }

      id = R.id.closeSearchIV;
      TextView closeSearchIV = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchIV == null) {
        break missingId;
      }

      id = R.id.downloadMap;
      TextView downloadMap = ViewBindings.findChildViewById(rootView, id);
      if (downloadMap == null) {
        break missingId;
      }

      id = R.id.downloadedMapsIV;
      TextView downloadedMapsIV = ViewBindings.findChildViewById(rootView, id);
      if (downloadedMapsIV == null) {
        break missingId;
      }

      id = R.id.icBack;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      TextView myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchItemsRv;
      RecyclerView searchItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsRv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new OfflineMapsBinding((ConstraintLayout) rootView, permissionPrompt, closeSearchIV, downloadMap, downloadedMapsIV, icBack, map, myLocationButton, searchEditText, searchItemsRv);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
