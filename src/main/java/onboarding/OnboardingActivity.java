/*
 * Base screen for a paged onboarding flow: subclasses supply the pages, home intent, interstitial
 * source and config, and decide how the last-page state is shown. onCreate builds the pager from
 * the subclass page list minus pages skipped by remote config, then wires page callbacks,
 * analytics, the interstitial loader and a back handler that steps backwards. goToNextPage
 * advances until the last page, where finishTutorial shows the interstitial once, runs the
 * notification-permission step, then opens home and finishes. Config and the skipped-page set are
 * computed lazily on first use and reused afterwards.
 */
package onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.splash.R;

import ads.DummyInterstitialLoader;
import ads.InterstitialLoader;
import ads.AdProvider;
import ads.RemoteConfigHelper;
import ads.Refreshable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import tracking.NotificationPermissionStep;

public abstract class OnboardingActivity extends AppCompatActivity implements Refreshable {

    private DotsIndicator dotsIndicator;
    private ViewPager2 viewPager;
    private OnboardingPagerAdapter pageAdapter;
    /**
     * Assigned by initInterstitial during onCreate; finishTutorial throws if it is still unset.
     */
    private InterstitialLoader.InterstitialHandle intersAd;
    /**
     * Latches on the first finishTutorial call, so repeated last-page taps cannot show the ad or
     * navigate a second time.
     */
    private boolean interstitialShown;
    private final Lazy config$delegate;
    /**
     * Remote-config key passed to showIfEnabled; it falls back to a dummy key when the provider
     * gives none.
     */
    private String intersShowRCKey;
    private final Lazy skippedPages$delegate;
    /**
     * Once refresh sets this, updateNextButton reports the non-last-page state even on the final
     * page.
     */
    private boolean refreshRequested;
    /**
     * Always true here, so goToNextPage takes the animated path.
     */
    private boolean smoothScroll;
    private final int lastPageButtonTextRes;
    public static final Companion Companion = new Companion();

    public OnboardingActivity() {
        final class ConfigInitializer extends Lambda implements Function0 {
            ConfigInitializer() {
                super(0);
            }

            @Override
            public final OnboardingConfig invoke() {
                return OnboardingActivity.this.createConfig();
            }
        }
        // createConfig runs on the first getConfig call rather than in this constructor, so a
        // subclass can rely on its own fields being initialised by then.
        this.config$delegate = LazyKt.lazy(new ConfigInitializer());
        final class SkippedPagesInitializer extends Lambda implements Function0 {
            SkippedPagesInitializer() {
                super(0);
            }

            @Override
            public final Set invoke() {
                return OnboardingActivity.getSkippedPagesSet(OnboardingActivity.this);
            }
        }
        // The skipped-page set is read from remote config once, at its first use in filterPages.
        this.skippedPages$delegate = LazyKt.lazy(new SkippedPagesInitializer());
        this.smoothScroll = true;
        this.lastPageButtonTextRes = R.string.mn_onboarding_last_page_button_text;
    }

    /**
     * Static accessors let the nested callbacks and lambdas reach private state.
     */
    public static final ViewPager2 getViewPager(OnboardingActivity activity){
        return activity.viewPager;
    }
    public static final Set getSkippedPagesSet(OnboardingActivity activity){
        return activity.loadSkippedPages();
    }
    public static final void updateNextButtonDelayed(OnboardingActivity activity){
        activity.updateNextButton();
    }

    public abstract Intent createHomeIntent();
    public abstract List createPageList();
    public abstract AdProvider getInterstitialConfig();
    public abstract OnboardingConfig createConfig();
    public abstract void setLastPageState(boolean enabled);

    private final OnboardingConfig getConfig() {
        Lazy delegate = this.config$delegate;
        return (OnboardingConfig)delegate.getValue();
    }

    /**
     * Zero when no adapter exists yet, which makes isOnLastPage compare the current item against
     * -1.
     */
    private final int getPageCount() {
        OnboardingPagerAdapter adapter = this.pageAdapter;
        return adapter != null ? adapter.getItemCount() : 0;
    }

    private final Set getSkippedPages() {
        Lazy delegate = this.skippedPages$delegate;
        return (Set)delegate.getValue();
    }

    private final void configureSystemBars() {
        // Lets content draw under the system bars and hides them; a swipe reveals them only
        // transiently.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    private final Set loadSkippedPages() {
        Set skipped = new LinkedHashSet();
        String raw = RemoteConfigHelper.getString(this, "onboarding_skipped_pages");
        Intrinsics.checkNotNullExpressionValue(raw, "getString(...)");
        // The value is a comma-separated list of 1-based page numbers; for example " 2,3 " yields
        // the 0-based set {1, 2}.
        Iterable parts = StringsKt.split(raw, new String[]{","}, false, 0);
        Iterator iterator = parts.iterator();

        while(iterator.hasNext()) {
            String trimmed = (String)iterator.next();

            try {
                // Trimming tolerates spaces around commas, and subtracting one maps page 1 to
                // index 0. An empty config string gives one empty part that fails to parse, so
                // nothing is skipped.
                skipped.add(Integer.parseInt(StringsKt.trim((CharSequence) trimmed).toString()) - 1);
            } catch (NumberFormatException e) {
                // entries that are not numbers are ignored
            }
        }

        return skipped;
    }

    private final void finishTutorial() {
        if (!this.interstitialShown) {
            this.interstitialShown = true;
            AnalyticsKt
                    .getAnalytics(Firebase.INSTANCE)
                    .logEvent("tutorial_finished", null);
            InterstitialLoader.InterstitialHandle loader = this.intersAd;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intersAd");
            }

            // The loaded state is sampled before the ad is shown and later chooses the destination
            // in openHome.
            boolean isReady = loader.isLoaded();
            loader = this.intersAd;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intersAd");
            }

            String rcKey = this.intersShowRCKey;
            if (rcKey == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intersShowRCKey");
            }

            // The completion callback chains into onInterstitialFinished, which runs the
            // notification-permission step before opening home.
            loader.showIfEnabled(
                    "tut_inters",
                    this,
                    rcKey,
                    () -> onInterstitialFinished(this, isReady)
            );
        }
    }

    private static final void onInterstitialFinished(OnboardingActivity activity, boolean isReady) {
        NotificationPermissionStep.INSTANCE.run(activity, "tutorial_end", () -> openHome(isReady, activity));
    }

    private static final void openHome(boolean isReady, OnboardingActivity activity) {
        AnalyticsKt
                .getAnalytics(Firebase.INSTANCE)
                .logEvent("user_at_home", null);

        Intent intent;
        // A loaded interstitial always leads to the home intent; otherwise a non-null skip intent
        // from the subclass takes its place.
        if (isReady) {
            intent = activity.createHomeIntent();
        } else {
            intent = activity.getSkipIntent();
            if (intent == null) {
                intent = activity.createHomeIntent();
            }
        }

        activity.startActivity(intent);
        // Finishing removes onboarding from the back stack, so back from the home screen does not
        // return here.
        activity.finish();
    }

    private final void initInterstitial() {
        AdProvider adProvider = this.getInterstitialConfig();
        String key;
        // A null provider or a null key falls back to a key named as always disabled.
        if(adProvider == null || (key = adProvider.getShowRCKey()) == null) {
            key = "_dummy_inters_loader_always_disabled";
        }

        this.intersShowRCKey = key;
        InterstitialLoader.InterstitialHandle loader;
        // The provider's loader is used only when the provider's own remote flag is on; otherwise
        // a DummyInterstitialLoader is used.
        if (adProvider != null && RemoteConfigHelper.getBoolean(this, adProvider.getShowRCKey())) {
            loader = adProvider.createLoader(this);
        } else {
            if (adProvider != null) {
                adProvider.createLoader(this);
            }

            loader = new DummyInterstitialLoader().initialize(this);
        }

        Intrinsics.checkNotNull(loader);
        this.intersAd = loader;
    }

    protected Intent getSkipIntent() {
        return null;
    }

    /**
     * Requires onCreate to have set viewPager first; calling it earlier throws from the
     * uninitialised-property check.
     */
    protected final void setDotsIndicator(DotsIndicator indicator) {
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        this.dotsIndicator = indicator;
        ViewPager2 pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        }

        indicator.setViewPager2(pager);
    }

    /**
     * Keeps items whose 0-based position is not in the skipped set, preserving order; for example
     * pages [A, B, C] with skipped {1} give [A, C].
     */
    protected final List filterPages(List original) {
        Intrinsics.checkNotNullParameter(original, "original");
        Iterable items = (Iterable)original;
        Collection kept = new ArrayList();
        int index = 0;
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            int position = index++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            if (!this.getSkippedPages().contains(position)) {
                kept.add(item);
            }
        }

        List filtered = (List)kept;
        // If every page is skipped, the first original page is kept so the pager is never empty;
        // an empty original list makes first throw.
        return (List)(filtered.isEmpty() ? CollectionsKt.listOf(CollectionsKt.first(original)) : filtered);
    }

    /**
     * Returns the root view inflated by setContentView, which is the first child of the content
     * frame.
     */
    protected final View getContentRootView() {
        ViewGroup content = (ViewGroup)this.findViewById(android.R.id.content);
        View child = content.getChildAt(0);
        return child;
    }

    public final boolean isOnLastPage() {
        ViewPager2 pager = this.viewPager;
        if(pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        }

        boolean onLastPage;
        // With 3 pages the last index is 2, so only current item 2 counts as the last page.
        if (pager.getCurrentItem() == this.getPageCount() - 1) {
            onLastPage = true;
        } else {
            onLastPage = false;
        }

        return onLastPage;
    }

    public final void goToNextPage() {
        ViewPager2 pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        }

        // Taps are ignored while the pager is being fake-dragged, so a new move cannot start in
        // the middle of a drag.
        if (!pager.isFakeDragging()) {
            OnboardingPagerAdapter adapter = this.pageAdapter;
            if (adapter != null) {
                // Holds the last index, not a count: 3 pages give 2, so at index 2 the tutorial
                // finishes instead of advancing.
                int pageCount = adapter.getItemCount() - 1;
                pager = this.viewPager;
                if (pager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                }

                int currentPageIndex = pager.getCurrentItem();
                if (currentPageIndex < pageCount) {
                    if (this.smoothScroll) {
                        pager = this.viewPager;
                        if (pager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        }

                        // Animates one page forward with the config's duration and interpolator
                        // and passes the dots indicator along; the trailing arguments are
                        // default-argument bridge values.
                        PagerScroller.smoothScrollTo$default(pager, currentPageIndex + 1, this.getConfig().getTransitionDuration(), this.getConfig().getInterpolator(), this.dotsIndicator, 0, 16, null);
                    } else {
                        pager = this.viewPager;
                        if (pager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        }

                        pager.setCurrentItem(currentPageIndex + 1, false);
                    }
                } else {
                    AnalyticsKt
                            .getAnalytics(Firebase.INSTANCE)
                            .logEvent("tutorial_last_page_button_clicked", null);
                    // On the last page the next button finishes the tutorial instead of scrolling.
                    this.finishTutorial();
                }
            }
        }

    }

    /**
     * Optional hook forwarded from the pager callback; the default does nothing.
     */
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
    }

    protected abstract void onPageSelected(int position);

    public final void goToPreviousPage() {
        ViewPager2 pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        }

        if (!pager.isFakeDragging()) {
            pager = this.viewPager;
            if (pager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            }

            int firstPageIndex = 0;
            int currentPageIndex = pager.getCurrentItem();
            // Does nothing on the first page, so back presses there neither move the pager nor
            // close the activity.
            if (currentPageIndex > firstPageIndex) {
                pager = this.viewPager;
                if (pager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                }

                pager.setCurrentItem(currentPageIndex - 1);
            }
        }

    }

    @Override
    public void refresh() {
        this.refreshRequested = true;
        this.updateNextButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView();
        }

        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can look up the pager.
        this.setContentView(this.getConfig().getLayoutResId());
        // Pages are filtered before the adapter is built, so every position the callbacks see is a
        // position in the filtered list.
        List pages = this.filterPages(this.createPageList());
        this.pageAdapter = new OnboardingPagerAdapter(this, pages);
        View pagerView = this.findViewById(R.id.onboarding_view_pager);
        Intrinsics.checkNotNullExpressionValue(pagerView, "findViewById(...)");
        this.viewPager = (ViewPager2)pagerView;
        ViewPager2 pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        }

        pager.setAdapter(this.pageAdapter);
        pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        }

        pager.setPageTransformer(this.getConfig().getPageTransformer());
        pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        }

        pager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        OnboardingActivity.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        View currentPager = OnboardingActivity.getViewPager(OnboardingActivity.this);
                        if(currentPager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        }

                        // Posting runs the button update on a later pass of the main thread
                        // instead of inside the pager callback.
                        currentPager.post(() -> {
                            OnboardingActivity.updateNextButtonDelayed(OnboardingActivity.this);
                        });
                        OnboardingActivity.this.onPageSelected(position);
                        AnalyticsKt
                                .getAnalytics(Firebase.INSTANCE)
                                .logEvent(("tutorial_page" + (position + 1)) + "_seen", null);
                    }
                });
        // Must run before goToNextPage can reach finishTutorial, which needs intersAd and
        // intersShowRCKey.
        this.initInterstitial();
        // Logged only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            AnalyticsKt
                    .getAnalytics(Firebase.INSTANCE)
                    .logEvent("tutorial_started", null);
        }

        // Records today's date on every creation; OnboardingPrefs.shouldShow reads it for the
        // "once" and "daily" modes.
        OnboardingPrefs.INSTANCE.markShownToday(this);
        NotificationPermissionStep.INSTANCE.run(this, "tutorial_start", () -> onTutorialStart());
        // The callback is always enabled, so system back never leaves onboarding directly and only
        // steps to the previous page.
        this.getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        AnalyticsKt
                                .getAnalytics(Firebase.INSTANCE)
                                .logEvent("tutorial_back_pressed", null);
                        OnboardingActivity.this.goToPreviousPage();
                    }
                });
    }

    private static final void onTutorialStart(){
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on each resume, so the bars are hidden again every time the activity returns
        // to the foreground.
        this.configureSystemBars();
    }

    private final void updateNextButton() {
        // The last-page state is shown only on the final page, and only until refresh has been
        // called.
        if (this.isOnLastPage() && !this.refreshRequested) {
            this.setLastPageState(true);
        } else {
            this.setLastPageState(false);
        }

    }

    public static final class Companion {
        private Companion() {
        }
    }
}
