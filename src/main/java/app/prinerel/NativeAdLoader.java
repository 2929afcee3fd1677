/*
 * Builds a PrineRelView native ad on each loadAd call and hands the rendered view to BorderedAd
 * through onLoaded. The layout type picks the height, the padding, the default layout resource and
 * the suffix of the zone string. SDK callbacks map to onLoaded, onLoadFailed and onDisplayed, and
 * revenue goes through CpmLogger labelled "native".
 */
package app.prinerel;

import prinerel.sdk.PrineRelView;
import prinerel.sdk.PrineRelViewBinder;
import prinerel.sdk.listener.PrineRelBannerCallBack;
import prinerel.sdk.listener.PrineRelFullScreenCallBack;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import ads.BorderedAd;
import ads.NativeAdStyle;
import ads.NativeAdType;
import ads.RemoteConfigHelper;
import ads.TestDeviceChecker;
import com.allabex.livesatellite.gps.R;

/**
 * Native ad rendered through an PrineRelView bound to a layout resource. Its zone id comes from
 * remote config.
 */
public class NativeAdLoader extends BorderedAd {
    private final String tag;
    private final String placementKey;
    private final NativeAdType layout;
    /**
     * 0 means no layout was given. loadAd then picks one and stores it here, so later loads reuse
     * that choice.
     */
    private int layoutResId;
    private PrineRelView nativeView;
    private CpmListener revenueListener;
    public NativeAdLoader(String tag, String placementKey, NativeAdType layout) {
        // Passes 0, so the layout resource is chosen from the layout type at load time.
        this(tag, placementKey, layout, 0);
    }
    public NativeAdLoader(String tag, String placementKey, NativeAdType layout, int layoutResId) {
        this.tag = tag;
        this.placementKey = placementKey;
        this.layout = layout;
        this.layoutResId = layoutResId;
        if(PrineRelManager.isNotConfigured()) {
            throw new IllegalStateException("PrineRelUtils is not configured. Configure it at Application.onCreate");
        }
    }
    public NativeAdLoader setRevenueListener(CpmListener listener) {
        revenueListener = listener;
        return this;
    }
    @Override
    protected int getAdHeight(Context context) {
        // Height and padding both come from TestDeviceChecker based on the layout type.
        return TestDeviceChecker.getNativeAdHeight(context, layout);
    }
    @Override
    protected NativeAdStyle.Margin getDefaultPadding() {
        return TestDeviceChecker.getNativeAdSize(layout);
    }

    @Override
    protected String getAdType() {
        return "native";
    }
    @Override
    protected void loadAd(Activity activity) {
        // Suppressed devices use a fixed zone id instead of the remotely configured one.
        final String adId = TestDeviceChecker.isAdsSuppressed(activity) ? "951d398e-b6ec-40a7-bc80-6b4b223418df" : RemoteConfigHelper.getString(activity, placementKey);
        // Defaults to the large layout, and to the banner layout only for NATIVE_BANNER. Any other
        // type also gets the large layout.
        if(layoutResId == 0) {
            layoutResId = R.layout.qw_prinerel_native_large;
            if (layout == NativeAdType.NATIVE_BANNER) {
                layoutResId = R.layout.qw_prinerel_native_banner;
            }
        }
        // Maps the shared ResourceIds view ids to the SDK's icon, title, button, body,
        // attribution, image, back image and privacy-icon slots inside the chosen layout.
        final PrineRelViewBinder binder = new PrineRelViewBinder.Builder(layoutResId)
                .iconImageId(ResourceIds.ad_app_icon)
                .titleId(ResourceIds.ad_headline)
                .callToActionId(ResourceIds.ad_call_to_action)
                .textId(ResourceIds.ad_body)
                .attributionId(ResourceIds.ad_attribution)
                .mainImageId(ResourceIds.ad_image)
                .backImageId(ResourceIds.ad_back)
                .privacyIconId(ResourceIds.ad_privacy_icon)
                .isRoundedMode(false)
                .isFixed(false)
                .build();
        // The callbacks keep only a weak reference, which they use just to log the activity name.
        // The SDK callback therefore does not hold the activity.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // Each load creates a new PrineRelView and replaces the previous reference.
        nativeView = new PrineRelView(activity, adId.trim(), new PrineRelBannerCallBack() {
            @Override
            public void onReady(String zoneId, int ecpm, View view) {
                Log.d("QW_PrineRelNativeLoader", "onReady in: " + TestDeviceChecker.getActivityName(activityRef) + ", ecpm: " + ecpm);
                // If the rendered view has an attribution field, its text is replaced with the
                // app's own string resource.
                final TextView attribution = view.findViewById(ResourceIds.ad_attribution);
                if (attribution != null) {
                    attribution.setText(ResourceIds2.qw_cmn_ad_attribution);
                }
                // Hands the rendered view to BorderedAd for display.
                onLoaded(view);
            }
            @Override
            public void onFail(int errorCode) {
                Log.e("QW_PrineRelNativeLoader", "onFail in: " + TestDeviceChecker.getActivityName(activityRef) + ", " + PrineRelErrors.describeError(errorCode));
                onLoadFailed();
            }
            @Override
            public void onClick(String zoneId) {
                Log.d("QW_PrineRelNativeLoader", "onClick in: " + TestDeviceChecker.getActivityName(activityRef));
                onDisplayed();
            }

            @Override
            public void onAdRevenuePaid(PrineRelFullScreenCallBack.PrineRelImpressionData data) {
                // Labels the revenue log with "native" from getAdType. For example, revenue 0.001
                // is reported as a CPM of 1.0.
                CpmLogger.logCpm(data, revenueListener, getAdType());
            }
        }, binder);
        // For example, a null tag with NATIVE_BANNER gives "native_banner", and tag "home" with
        // NATIVE_LARGE gives "home_large". Other layout types use the tag unchanged.
        String zone = (tag != null) ? tag : "native";
        if(layout == NativeAdType.NATIVE_BANNER) zone += "_banner";
        else if(layout == NativeAdType.NATIVE_LARGE) zone += "_large";
        nativeView.load(zone);
    }

}
