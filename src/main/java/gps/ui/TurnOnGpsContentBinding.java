/*
 * Wraps an already inflated view tree with a FrameLayout root and keeps typed references to its
 * two text views, so they are found once and not on every use. Only bind builds an instance, so
 * the caller inflates or includes the layout itself and passes its root in.
 */
package gps.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.allabex.livesatellite.gps.R;

public final class TurnOnGpsContentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView turnOnGpsButton;

  /**
   * Private, so every instance comes from bind after both views were found.
   */
  private TurnOnGpsContentBinding(@NonNull FrameLayout rootView, @NonNull TextView message,
      @NonNull TextView turnOnGpsButton) {
    this.rootView = rootView;
    this.message = message;
    this.turnOnGpsButton = turnOnGpsButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnOnGpsContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // The message field is bound to the view with id pleaseTurnGps, so searching the layout for
      // an id named message finds nothing.
      id = R.id.pleaseTurnGps;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.turnOnGpsButton;
      TextView turnOnGpsButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnGpsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new TurnOnGpsContentBinding((FrameLayout) rootView, message, turnOnGpsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
