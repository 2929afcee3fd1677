/*
 * Keeps a native ad holder in step with a view's lifecycle owner: each resume attaches it to the
 * layout with the stored style, and destroy detaches it.
 */
package ads;

import android.widget.LinearLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class NativeAdLifecycleObserver implements DefaultLifecycleObserver {
    final BorderedAd.AdHolder holder;
    final LinearLayout layout;
    final NativeAdStyle style;

    NativeAdLifecycleObserver(BorderedAd.AdHolder holder, LinearLayout layout, NativeAdStyle style) {
        this.holder = holder;
        this.layout = layout;
        this.style = style;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        holder.detach(layout);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // Runs on every resume, so the ad is attached again after each pause.
        holder.attach(layout, style);
    }
}
