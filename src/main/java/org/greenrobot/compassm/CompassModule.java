/*
 * Keeps the compass feature's ad handles in a single static module and opens the compass screen.
 * Companion.init builds that module, either directly or through the default-argument bridge, and
 * Companion.launch starts the screen from a caller's activity.
 */
package org.greenrobot.compassm;

import android.app.Activity;
import android.content.Intent;

import ads.AdProvider;
import ads.NativeAdBinder;
import ads.NativeAdStyle;

import org.greenrobot.compassm.mortys.CompassMortysActivity;

/**
 * Process-wide holder for the compass feature's ad handles, and the feature's entry point.
 */
public final class CompassModule {

    public static final Companion Companion = new Companion();

    /**
     * Null until the first init; each later init overwrites it, so the handles from the last call
     * are the ones held.
     */
    private static CompassModule instance;

    private final AdProvider moduleInters;

    private final NativeAdBinder moduleNative;

    private final NativeAdStyle nativeAdStyle;

    /**
     * Private, so Companion.init is the only way to build a module; nativeAdStyle may be null when
     * the bridge leaves it out.
     */
    private CompassModule(AdProvider moduleInters, NativeAdBinder moduleNative, NativeAdStyle nativeAdStyle) {
        this.moduleInters = moduleInters;
        this.moduleNative = moduleNative;
        this.nativeAdStyle = nativeAdStyle;
    }

    public static final class Companion {

        private Companion() {
        }

        // Default-argument bridge: bit 4 of the mask means the style was omitted (null).
        public static void initWithDefaults(Companion receiver, AdProvider moduleInters, NativeAdBinder moduleNative,
                                            NativeAdStyle nativeAdStyle, int mask, Object obj) {
            // Example: a mask of 4 replaces whatever style was passed with null, while a mask of 0
            // keeps the caller's style.
            if ((mask & 4) != 0) {
                nativeAdStyle = null;
            }
            receiver.init(moduleInters, moduleNative, nativeAdStyle);
        }

        /** Calling init again replaces the stored module. */
        public final void init(AdProvider moduleInters, NativeAdBinder moduleNative, NativeAdStyle nativeAdStyle) {
            instance = new CompassModule(moduleInters, moduleNative, nativeAdStyle);
        }

        /**
         * Uses an explicit intent with the given activity as the context.
         */
        public final void launch(Activity activity) {
            activity.startActivity(new Intent(activity, CompassMortysActivity.class));
        }
    }
}
