/*
 * Holds one process-wide SpeedGaugeModule in a static field that carries the ad provider for the
 * gauge screen. Callers first run Companion.configure, which builds a fresh module and replaces
 * any earlier one. Later, requireInstance hands that module to SpeedGaugeActivity, which reads its
 * provider.
 */
package org.greenrobot.speedgauge;

import android.app.Activity;
import android.content.Intent;

import ads.AdProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpeedGaugeModule {

    /**
     * This static entry point holds the configure, lookup and launch calls, so callers never
     * construct the module themselves.
     */
    public static final Companion Companion = new Companion(null);
    private static SpeedGaugeModule instance;

    public static final SpeedGaugeModule getInstance() {
        return instance;
    }

    public static final void setInstance(SpeedGaugeModule speedGaugeModule) {
        instance = speedGaugeModule;
    }

    private final AdProvider moduleInters;
    public final AdProvider getModuleInters() {
        return moduleInters;
    }

    private SpeedGaugeModule(AdProvider moduleInters) {
        this.moduleInters = moduleInters;
    }

    /**
     * The marker argument is ignored. This constructor only forwards to the private one so that
     * Companion can build instances.
     */
    public /* synthetic */ SpeedGaugeModule(AdProvider moduleInters, DefaultConstructorMarker marker) {
        this(moduleInters);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void configure(AdProvider moduleProvider) {
            SpeedGaugeModule.setInstance(new SpeedGaugeModule(moduleProvider, null));
        }

        /**
         * There is no lazy default: an unconfigured module fails at once here rather than handing
         * back null.
         */
        public final SpeedGaugeModule requireInstance() {
            SpeedGaugeModule instance = SpeedGaugeModule.getInstance();
            if (instance != null) {
                return instance;
            }
            throw new IllegalStateException("SpeedGaugeModule is not configured");
        }

        /**
         * The intent is explicit and adds no extras or flags, so the screen opens on top of the
         * caller's task.
         */
        public final void launch(Activity activity) {
            Intent intent = new Intent(activity, SpeedGaugeActivity.class);
            activity.startActivity(intent);
        }
    }
}
