/*
 * Exercises the shared native banner under Robolectric. setUp starts the app with no remote
 * overrides and sets an empty LinearLayout as the activity's content. showNativeBanner builds a
 * NATIVE_BANNER loader, attaches it to that container with a default style, and runs the main
 * looper. Each test then checks what the container holds: a filled ad card, or a collapsed empty
 * container when no ad fills or when ads were turned off while the load was waiting. tearDown
 * restores the static PrineRel knobs for the next test.
 */
package app.prinerel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allabex.livesatellite.gps.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import ads.AdsTestSupport;
import ads.NativeAdStyle;
import ads.NativeAdType;
import ads.TestDeviceChecker;
import prinerel.sdk.base.PrineRel;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    private AppCompatActivity activity;
    private LinearLayout container;

    @Before
    public void setUp() {
        AdsTestSupport.startApp(Collections.emptyMap());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        container = new LinearLayout(activity);
        activity.setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @After
    public void tearDown() {
        PrineRel.fillAds = true;
        PrineRel.loadDelayMs = 0;
    }

    /** The shared native banner, built as InterstitialNativeBannerAds builds it, put in the container. */
    private void showNativeBanner() {
        // The style comes from an untouched Builder, so the card gets the builder's defaults.
        new NativeAdLoader("prinerel_app_id", "prinerel_native_banner_id", NativeAdType.NATIVE_BANNER)
                .initialize(activity).attach(container, new NativeAdStyle.Builder(activity).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLoadedAdFillsTheContainerInItsCard() {
        showNativeBanner();

        assertEquals(View.VISIBLE, container.getVisibility());
        TextView attribution = container.findViewById(R.id.ad_attribution);
        assertEquals("Ad", attribution.getText().toString());
        // The card is the parent of ad_bg_layout, and its height must equal the
        // `qw_cmn_native_banner_height` dimension.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.qw_cmn_native_banner_height),
                ((View) container.findViewById(R.id.ad_bg_layout).getParent()).getLayoutParams().height);
        assertEquals(1, Collections.frequency(AdsTestSupport.events(), "Ad_Displayed_native"));
    }

    @Test
    public void anAdLoadedAfterAdsAreTurnedOffShowsNothing() throws Exception {
        // The load now waits one second, which leaves room to turn ads off before it ends.
        PrineRel.loadDelayMs = 1000;
        showNativeBanner();
        // Ads are turned off after the load has started but before it ends.
        TestDeviceChecker.resetAdState();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.GONE, container.getVisibility());
            assertEquals(0, container.getChildCount());
        } finally {
            // This runs in finally so that ads are back on for later tests even when an assertion
            // above fails.
            AdsTestSupport.turnAdsBackOn();
        }
    }

    @Test
    public void theContainerCollapsesWhenNoAdFills() {
        // With fills off the load fails: the container is hidden and left with no children.
        PrineRel.fillAds = false;
        showNativeBanner();

        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
