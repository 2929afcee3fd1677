/*
 * Holds at most one cached native ad holder and one cached interstitial handle per manager, each
 * built by a subclass factory. A native ad needs both the global native_all_enabled flag and its
 * own placement key to be on, and is then tied to its container's view-tree lifecycle through
 * NativeAdLifecycleObserver. showInterstitial uses only the cached handle, so
 * getInterstitialLoader must run first, directly or through a ShowAdProvider, before any
 * interstitial can show.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public abstract class BaseAdManager {
    /**
     * Created once, by the first placement that passes both flags, and reused by every later
     * placement.
     */
    private BorderedAd.AdHolder nativeLoader;
    private InterstitialLoader.InterstitialHandle interstitialLoader;

    protected abstract BorderedAd.AdHolder createNativeLoader(Activity activity);

    protected abstract InterstitialLoader.InterstitialHandle createInterstitialLoader(Activity activity);

    // The native ad follows the container's lifecycle: attached on resume, detached on destroy.
    private void attachLifecycle(BorderedAd.AdHolder nativeAdLoader, LinearLayout linearLayout, NativeAdStyle style) {
        // A view with no lifecycle owner yet gets no observer, so the ad is never attached and
        // this path leaves the container visible.
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(linearLayout);
        if (lifecycleOwner == null) {
            return;
        }
        NativeAdLifecycleObserver observer = new NativeAdLifecycleObserver(nativeAdLoader, linearLayout, style);
        lifecycleOwner.getLifecycle().addObserver(observer);
    }


    public final AdProvider createShowProvider(String showAdKey) {
        return new ShowAdProvider(showAdKey, this);
    }

    public final NativeAdBinder createNativeBinder(final String adKey) {
        return new NativeAdBinder() {
            @Override
            public void bindNativeAd(Activity activity, LinearLayout linearLayout, NativeAdStyle style) {
                showNativeAd(activity, adKey, linearLayout, style);
            }
        };
    }

    public final InterstitialLoader.InterstitialHandle getInterstitialLoader(Activity activity) {
        // If the factory returns null the cache stays null, so every call builds and initializes a
        // new dummy loader.
        if (interstitialLoader == null) {
            interstitialLoader = createInterstitialLoader(activity);
        }
        InterstitialLoader.InterstitialHandle handle = interstitialLoader;
        // fall back to a dummy loader when the subclass provides none
        if (handle == null) {
            handle = new DummyInterstitialLoader().initialize(activity);
        }
        // The handle is pointed at each caller's activity, so later shows and event logs use that
        // activity.
        handle.setActivity(activity);
        return handle;
    }

    public final void loadNativeAd(Activity activity, String rcKey) {
        boolean enabled = RemoteConfigHelper.getBoolean(activity, "native_all_enabled");
        if (!enabled) {
            Log.d("QW_BaseAdManager", "Native not loaded since RC param native_all_enabled is false");
            return;
        }
        boolean placementEnabled = RemoteConfigHelper.getBoolean(activity, rcKey);
        if (!placementEnabled) {
            return;
        }
        if (nativeLoader == null) {
            nativeLoader = createNativeLoader(activity);
        }
    }

    public final void showNativeAd(Activity activity, String rcKey, LinearLayout linearLayout, NativeAdStyle style) {
        // The placement key is checked here and again inside loadNativeAd; the container is hidden
        // when this key is off, when the global flag is off, or when the factory returned null.
        boolean enabled = RemoteConfigHelper.getBoolean(activity, rcKey);
        if (!enabled) {
            BorderedAd.hideContainer(linearLayout);
            return;
        }

        loadNativeAd(activity, rcKey);
        BorderedAd.AdHolder holder = nativeLoader;
        if (holder != null) {
            attachLifecycle(holder, linearLayout, style);
        } else {
            BorderedAd.hideContainer(linearLayout);
        }
    }

    public final void showInterstitial(String tag, Activity activity, String rcKey, Runnable callback) {
        // Only the cached handle is used; with none, the callback runs at once and no ad is shown.
        InterstitialLoader.InterstitialHandle interstitial = interstitialLoader;
        if (interstitial != null) {
            interstitial.showMenuAd(tag, activity, rcKey, callback);
        } else if (callback != null) callback.run();

    }

}
