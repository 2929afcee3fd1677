/*
 * Callback type that binds a native ad into a LinearLayout with a style.
 */
package ads;

import android.app.Activity;
import android.widget.LinearLayout;

public abstract class NativeAdBinder {
    public abstract void bindNativeAd(Activity activity, LinearLayout linearLayout, NativeAdStyle style);
}
