/*
 * Wraps one inflated onboarding page. inflate creates the view tree and passes its root to bind,
 * which looks up four required children and keeps them with the FrameLayout root. The class does
 * not implement ViewBinding, so getRoot is a plain method and the binding cannot be passed where
 * that interface is expected.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.allabex.livesatellite.gps.R;

/**
 * Holds the views of one onboarding page (onboarding.xml); every field is set once by bind.
 */
public final class OnboardingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final LottieAnimationView onboardingAnimation;

  /**
   * Only bind calls this, and only after each view has been found non-null; parameter order must
   * match the call at the end of bind.
   */
  private OnboardingBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView onboardingTitle, @NonNull TextView onboardingText,
      @NonNull LottieAnimationView onboardingAnimation) {
    this.rootView = rootView;
    this.background = background;
    this.onboardingTitle = onboardingTitle;
    this.onboardingText = onboardingText;
    this.onboardingAnimation = onboardingAnimation;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root still gets layout params from it;
    // a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id, so a page missing both title and animation reports the title.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.onboardingTitle;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = R.id.onboardingText;
      TextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      id = R.id.onboardingAnimation;
      LottieAnimationView onboardingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAnimation == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root passed in is not a FrameLayout.
      return new OnboardingBinding((FrameLayout) rootView, background, onboardingTitle,
          onboardingText, onboardingAnimation);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
