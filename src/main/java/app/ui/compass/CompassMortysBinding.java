/*
 * Binds the compass mortys layout, whose one required child is a FragmentContainerView, to typed
 * fields. inflate creates the layout and forwards the root to bind, which returns the wrapper if
 * the container is found and otherwise throws naming the missing id.
 */
package app.ui.compass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutRes;
import app.res3.ViewIds;

public final class CompassMortysBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView futureFragment;

  private CompassMortysBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView futureFragment) {
    this.rootView = rootView;
    this.futureFragment = futureFragment;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassMortysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassMortysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is attached below instead, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutRes.mn_cmp_activity_compass_mortys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassMortysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.future_fragment;
      FragmentContainerView futureFragment = ViewBindings.findChildViewById(rootView, id);
      if (futureFragment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new CompassMortysBinding((LinearLayout) rootView, futureFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
