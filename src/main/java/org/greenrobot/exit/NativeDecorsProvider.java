/*
 * Builds a NativeAdStyle by chaining NativeAdStyle.Builder options on the given context. Each call
 * returns a new style with max height 4 and zero margin.
 */
package org.greenrobot.exit;

import ads.NativeAdStyle;

import android.content.Context;

import androidx.annotation.Keep;

import app.res.R;

@Keep
public class NativeDecorsProvider {
    public static NativeAdStyle getDecors(Context context) {
        return new NativeAdStyle.Builder(context)
                .withElevation(R.mn_exit_native_bg)
                .withMaxHeight(4)
                .withButtonColor(R.mn_exit_leave_btn_bg)
                .withZeroMargin()
                .build();
    }
}
