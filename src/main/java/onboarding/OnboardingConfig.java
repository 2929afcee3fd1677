/*
 * Immutable onboarding display settings: the layout resource, the ViewPager2 page transformer, the
 * page-change transition duration and the interpolator. Instances come from Builder.build, which
 * starts from defaults; OnboardingActivity reads them through getConfig when it sets up and
 * animates the pager.
 */
package onboarding;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.splash.R;

import transformer.DefaultPageTransformer;

public final class OnboardingConfig {
    private final int layoutResId;
    private final ViewPager2.PageTransformer pageTransformer;
    /**
     * Passed as the scroll duration to PagerScroller.smoothScrollTo in goToNextPage.
     */
    private final long transitionDuration;
    private final TimeInterpolator interpolator;
    public static final Companion Companion = new Companion();

    /**
     * Public bridge to the private constructor, used by Builder.build; the marker is ignored.
     */
    public OnboardingConfig(int layoutResId, ViewPager2.PageTransformer pageTransformer, long transitionDuration, TimeInterpolator interpolator, DefaultConstructorMarker marker) {
        this(layoutResId, pageTransformer, transitionDuration, interpolator);
    }

    public final int getLayoutResId() {
        return this.layoutResId;
    }

    public final ViewPager2.PageTransformer getPageTransformer() {
        return this.pageTransformer;
    }

    public final long getTransitionDuration() {
        return this.transitionDuration;
    }

    public final TimeInterpolator getInterpolator() {
        return this.interpolator;
    }

    private OnboardingConfig(int layoutResId, ViewPager2.PageTransformer pageTransformer, long transitionDuration, TimeInterpolator interpolator) {
        this.layoutResId = layoutResId;
        this.pageTransformer = pageTransformer;
        this.transitionDuration = transitionDuration;
        this.interpolator = interpolator;
    }

    /**
     * Each setter changes this builder and returns it, so calls chain; build copies the current
     * values into final fields, so later builder changes leave built configs untouched.
     */
    public static final class Builder {
        private int layoutResId;
        private ViewPager2.PageTransformer pageTransformer;
        private long transitionDuration;
        private TimeInterpolator interpolator;

        public final Builder setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public final Builder setInterpolator(TimeInterpolator interpolator) {
            Intrinsics.checkNotNullParameter(interpolator, "interpolator");
            this.interpolator = interpolator;
            return this;
        }

        public final OnboardingConfig build() {
            return new OnboardingConfig(this.layoutResId, this.pageTransformer, this.transitionDuration, this.interpolator, null);
        }

        /**
         * Defaults are the base onboarding layout, a DefaultPageTransformer, a duration of 300 and
         * an accelerate-decelerate interpolator. The transformer and duration have no setters
         * here, so they keep these values.
         */
        public Builder() {
            this.layoutResId = R.layout.mn_ob_activity_base_onboarding;
            this.pageTransformer = new DefaultPageTransformer();
            this.transitionDuration = 300L;
            this.interpolator = new AccelerateDecelerateInterpolator();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
