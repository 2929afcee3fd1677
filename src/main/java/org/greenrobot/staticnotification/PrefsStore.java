/*
 * Keeps the static notification's enabled flag and an open counter in the private
 * SharedPreferences file "mn_staticnotification". Writes use apply, which changes the in-memory
 * values at once and saves to disk in the background.
 */
package org.greenrobot.staticnotification;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {

    /**
     * Until a status has been written, the remote-config default from isEnabledByDefault is
     * returned.
     */
    public boolean getStatus(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StaticNotificationConfig.Companion companion = StaticNotificationConfig.Companion;
        return context
                .getSharedPreferences("mn_staticnotification", 0)
                .getBoolean("status", companion.isEnabledByDefault(context));
    }

    /**
     * Returns the count from before the increment: a stored 0 becomes 1 and 0 is returned.
     */
    public long incrementOpenCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences(
                "mn_staticnotification",
                0
        );
        long current = prefs.getLong("open_count", 0L);
        long newCount = current + 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("open_count", newCount).apply();
        return current;
    }

    public void setStatus(Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences(
                "mn_staticnotification",
                0
        );
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("status", enabled).apply();
    }

    public static final PrefsStore INSTANCE = new PrefsStore();

    private PrefsStore() {}
}
