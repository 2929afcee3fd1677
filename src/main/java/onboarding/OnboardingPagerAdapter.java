/*
 * Feeds the onboarding ViewPager2 from a fixed page list: the page count is the list size, and
 * each page's fragment comes from calling get on the Provider stored at that position.
 */
package onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import util.Provider;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    private final List pageList;

    @Override
    public int getItemCount() {
        return this.pageList.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Every list element must be a Provider returning a Fragment; anything else fails here
        // with a ClassCastException.
        Object page = this.pageList.get(position);
        Fragment fragment = (Fragment)((Provider)page).get();
        return fragment;
    }

    public OnboardingPagerAdapter(FragmentActivity activity, List pageList) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(pageList, "pageList");
        this.pageList = pageList;
    }
}
