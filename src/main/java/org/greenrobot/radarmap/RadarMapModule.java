/*
 * Process-wide holder for the radar map feature's ad dependencies, and the feature's entry point.
 * The Companion's initialize builds one module, initialises LocationModule with the application,
 * and stores the module in a static field. requireModule returns that module or throws if
 * initialize has not run. openRadarMap starts RadarMapActivity with a fixed start destination and
 * a slide transition.
 */
package org.greenrobot.radarmap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import ads.AdProvider;
import ads.NativeAdBinder;
import ads.NativeAdStyle;

import app.location.LocationModule;
import com.allabex.livesatellite.gps.R;

import kotlin.jvm.internal.Intrinsics;

public final class RadarMapModule {

    public static final Companion Companion = new Companion();

    private final AdProvider moduleInters;

    private final NativeAdBinder moduleNative;

    /**
     * Holds a NativeAdStyle. It is the only dependency that may be null, because initialize does
     * not check it.
     */
    private final NativeAdStyle nativeAdStyle;

    private static RadarMapModule instance;

    public static final class Companion {

        public static void initialize$default(
                Companion receiver,
                Application app,
                AdProvider moduleInters,
                NativeAdBinder moduleNative,
                NativeAdStyle nativeAdStyle,
                int mask,
                Object obj) {

            // Bit 8 of mask marks the fourth argument as omitted, so the style becomes null. For
            // example, mask 8 ignores any style the caller passed.
            if ((mask & 8) != 0) {
                nativeAdStyle = null;
            }

            receiver.initialize(app, moduleInters, moduleNative, nativeAdStyle);
        }

        public final void initialize(Application app,
                                     AdProvider moduleInters,
                                     NativeAdBinder moduleNative,
                                     NativeAdStyle nativeAdStyle) {
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(moduleInters, "moduleInters");
            Intrinsics.checkNotNullParameter(moduleNative, "moduleNative");
            // Calling initialize again replaces the stored module and runs LocationModule.init
            // again.
            RadarMapModule.setInstance(new RadarMapModule(
                    app, moduleInters, moduleNative, nativeAdStyle));
        }

        /**
         * Requires that RadarMapModule.initialize(...) was called
         */
        public final RadarMapModule requireModule() {
            RadarMapModule module = RadarMapModule.getInstance();
            if (module == null) {
                throw new IllegalStateException("RadarMapModule is not configured");
            }
            return module;
        }

        public final void openRadarMap(Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, RadarMapActivity.class);
            // Every launch passes the same start_destination extra value.
            intent.putExtra("start_destination", "destination_home_mortys");
            context.startActivity(intent);
            // Called right after startActivity so it replaces the default animation for this
            // launch.
            context.overridePendingTransition(
                    R.anim.qw_cmn_from_right,
                    R.anim.qw_cmn_to_left
            );
        }

        private Companion() {
        }
    }

    private RadarMapModule(Application app,
                           AdProvider moduleInters,
                           NativeAdBinder moduleNative,
                           NativeAdStyle nativeAdStyle) {
        this.moduleInters = moduleInters;
        this.moduleNative = moduleNative;
        this.nativeAdStyle = nativeAdStyle;
        // Building a module initialises LocationModule with the application as a side effect,
        // which is why app is taken but not stored.
        LocationModule.INSTANCE.init(app);
    }

    public static final RadarMapModule getInstance() {
        return instance;
    }

    public static final void setInstance(RadarMapModule module) {
        instance = module;
    }

    public final NativeAdStyle getNativeAdStyle() {
        return nativeAdStyle;
    }

    public final AdProvider getModuleInters() {
        return moduleInters;
    }

    public final NativeAdBinder getModuleNative() {
        return moduleNative;
    }
}
