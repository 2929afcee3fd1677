package onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Moves a ViewPager2 to a page by a fake drag over the given time and interpolator, so the move
 * (and the dots, which follow the pager's scroll) can be slower than the pager's own.
 */
public final class PagerScroller {
    private PagerScroller() {
    }

    public static void smoothScrollTo(final ViewPager2 pager, int item, long durationMs, TimeInterpolator interpolator, DotsIndicator dots, int pagePx) {
        ValueAnimator animator = ValueAnimator.ofInt(0, pagePx * (item - pager.getCurrentItem()));
        final int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            pager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                pager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                pager.endFakeDrag();
            }
        });
        animator.setInterpolator(interpolator);
        animator.setDuration(durationMs);
        animator.start();
    }

    /** Default-argument bridge: bit 16 of the mask takes the pager's width as the page size. */
    public static void smoothScrollTo$default(ViewPager2 pager, int item, long durationMs, TimeInterpolator interpolator, DotsIndicator dots, int pagePx, int mask, Object marker) {
        if ((mask & 16) != 0) {
            pagePx = pager.getWidth();
        }
        smoothScrollTo(pager, item, durationMs, interpolator, dots, pagePx);
    }
}
