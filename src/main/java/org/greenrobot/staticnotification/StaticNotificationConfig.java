/*
 * Configures the static notification and controls whether it is on. setup must run first: init
 * stores one shared config with the resource ids, adds remote-config defaults, passes the daily
 * schedule to FeatureGate.whenReady and registers the activity callbacks. Every state change ends
 * in applyEnabled, which stores the flag in PrefsStore, calls each listener in the static list and
 * then shows or cancels the notification. isEnabled reads false until the gate is ready, and
 * bindSwitch keeps a SwitchCompat in step with the stored state in both directions.
 */
package org.greenrobot.staticnotification;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import ads.RemoteConfigHelper;

import app.config.NotificationSettings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import features.FeatureGate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StaticNotificationConfig {

    private final int titleRes;
    /**
     * Text resource ids; setup always passes a one-element list.
     */
    private final List textResIds;
    private final int smallIconRes;
    private final int contentLayoutRes;
    private final int bigContentLayoutRes;

    public StaticNotificationConfig(int titleRes, List textResIds, int smallIconRes, int contentLayoutRes, int bigContentLayoutRes, DefaultConstructorMarker marker) {
        this(titleRes, textResIds, smallIconRes, contentLayoutRes, bigContentLayoutRes);
    }

    private StaticNotificationConfig(int titleRes, List textResIds, int smallIconRes, int contentLayoutRes, int bigContentLayoutRes) {
        this.titleRes = titleRes;
        this.textResIds = textResIds;
        this.smallIconRes = smallIconRes;
        this.contentLayoutRes = contentLayoutRes;
        this.bigContentLayoutRes = bigContentLayoutRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public List getTextResIds() {
        return textResIds;
    }

    public int getSmallIconRes() {
        return smallIconRes;
    }

    public int getContentLayoutRes() {
        return contentLayoutRes;
    }

    public int getBigContentLayoutRes() {
        return bigContentLayoutRes;
    }

    /**
     * Null until init runs; requireInstance throws while it is null.
     */
    private static StaticNotificationConfig instance;

    public static StaticNotificationConfig getInstance() {
        return instance;
    }

    public static void setInstance(StaticNotificationConfig instance) {
        StaticNotificationConfig.instance = instance;
    }

    /**
     * Function1 callbacks, each given the new enabled flag by applyEnabled in the order they were
     * added; nothing here removes them.
     */
    private static final List listeners = new ArrayList();

    public static List getListeners() {
        return listeners;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final void init(
                Application app,
                int titleRes,
                List textResIds,
                int smallIconRes,
                int contentLayoutRes,
                int bigContentLayoutRes
        ) {
            // Each call replaces the shared config and registers a further set of activity
            // callbacks.
            setInstance(new StaticNotificationConfig(
                    titleRes,
                    textResIds,
                    smallIconRes,
                    contentLayoutRes,
                    bigContentLayoutRes,
                    null
                ));
            RemoteConfigHelper.addDefaults(
                    NotificationSettings.instance.getSettings()
            );
            FeatureGate.INSTANCE.whenReady(new ScheduleDailyUpdate(app));
            app.registerActivityLifecycleCallbacks(new StaticNotificationActivityCallbacks());
        }

        /**
         * Runs once the gate lets an enable through; it skips setEnabled's early-return check and
         * applies the state directly.
         */
        private static final void setEnabledAndApply(Context context, boolean enabled) {
            Intrinsics.checkNotNullParameter(context, "$context");
            
            StaticNotificationConfig.Companion.applyEnabled(context, enabled);
        }

        /**
         * Switch callback: takes the context from the switch and routes the toggle through
         * setEnabled, so enabling from the switch waits for the gate like any other caller.
         */
        private static final void onSwitchToggled(CompoundButton sw, boolean enabled) {
            final StaticNotificationConfig.Companion companion = StaticNotificationConfig.Companion;
            final Context context = sw.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            companion.setEnabled(context, enabled);
        }

        public final void addListener(Function1 listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            StaticNotificationConfig.getListeners().add(listener);
        }

        /**
         * Logs and throws IllegalStateException when setup has not run; otherwise returns the
         * shared config.
         */
        public final StaticNotificationConfig requireInstance() {
            if (getInstance() == null) {
                Log.e("QW_StaticNotification", "StaticNotificationModule is not configured");
                throw new IllegalStateException("StaticNotificationModule is not configured");
            }

            StaticNotificationConfig inst = getInstance();
            Intrinsics.checkNotNull(inst);
            return inst;
        }

        /**
         * The single text id becomes a one-element list. contentLayoutRes and bigContentLayoutRes
         * are always 0 on this path.
         */
        public final void setup(
                Application app,
                int titleRes,
                int textRes,
                int smallIconRes
        ) {
            Intrinsics.checkNotNullParameter(app, "app");
            List list = CollectionsKt.listOf(textRes);
            Companion.init(
                    app,
                    titleRes,
                    list,
                    smallIconRes,
                    0,
                    0
            );
        }

        /**
         * Example: with the gate not ready this is false whatever PrefsStore holds; once ready it
         * is the stored status or, if none is stored, the remote default.
         */
        public final boolean isEnabled(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            
            if (!FeatureGate.INSTANCE.isReady(context)) return false;
            return PrefsStore.INSTANCE.getStatus(context);
        }

        public final boolean isEnabledByDefault(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return RemoteConfigHelper.getBoolean(context, "static_notif_on");
        }

        public final void setEnabled(Context context, boolean enabled) {
            Intrinsics.checkNotNullParameter(context, "context");

            // Nothing happens when the request matches the current reading; e.g. setEnabled(false)
            // before the gate is ready returns here without storing anything.
            if (enabled == Companion.isEnabled(context)) return;

            if (enabled) {
                // Mask 6 leaves both boolean flags at their default values
                FeatureGate.runWhenReady(
                        FeatureGate.INSTANCE, context, false,
                        false,
                        () -> setEnabledAndApply(context, enabled), 6, null
                );
            } else {
                // Turning off is applied at once, with no gate check.
                Companion.applyEnabled(context, enabled);
            }
        }

        public final void applyEnabled(Context context, boolean enabled) {
            Intrinsics.checkNotNullParameter(context, "context");
            
            // The flag is stored first, so a listener reading PrefsStore.getStatus sees the new
            // value; then listeners run, then the notification is shown or cancelled.
            PrefsStore.INSTANCE.setStatus(context, enabled);
            Iterator it = StaticNotificationConfig.getListeners().iterator();

            while (it.hasNext()) {
                ((Function1) it.next()).invoke(enabled);
            }
            if (enabled) {
                StaticNotification.INSTANCE.showNotification(context);
            } else {
                StaticNotification.INSTANCE.cancelNotification(context);
            }
        }

        public final void handleLaunchIntent(Intent intent, Bundle savedState) {
            // A saved state means the activity is being recreated and its launch was already
            // handled; a null intent is ignored as well.
            if (savedState != null) return;
            if (intent != null) {
                // Only launches whose intent carries this extra set to true log the click event.
                boolean fromNotif = intent.getBooleanExtra("static_notification_extra", false);
                if (!fromNotif) return;
                FirebaseAnalytics logger = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                logger.logEvent("static_notification_click", null);
            }
        }

        public final void bindSwitch(SwitchCompat sw) {
            Intrinsics.checkNotNullParameter(sw, "sw");
            
            Context context = sw.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            
            // The switch starts from isEnabled, so it shows off until the gate is ready.
            sw.setChecked(isEnabled(context));
            
            // Attached after setChecked so the initial state is not sent back through setEnabled.
            sw.setOnCheckedChangeListener((button, isChecked) -> 
                onSwitchToggled(button, isChecked)
            );

            // The switch is held weakly, so the listener list does not keep it alive; applyEnabled
            // then sets it to each new state.
            WeakReference weakSwitch = new WeakReference(sw);
            addListener(new SwitchStateListener(weakSwitch));
        }

        public final StaticNotificationConfig getInstance() {
            return StaticNotificationConfig.getInstance();
        }
    }
}
