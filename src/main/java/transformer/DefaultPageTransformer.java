package transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** The onboarding pager's page transformer: a page fades as it slides off. */
public final class DefaultPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }
}
