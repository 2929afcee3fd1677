/*
 * Stores and reads the last chosen star rate in a private SharedPreferences file through one
 * stateless instance. apply writes to disk in the background, but a read right after it in the
 * same process already sees the new value.
 */
package org.greenrobot.rate;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class RatePreferences {
    public static final RatePreferences INSTANCE = new RatePreferences();
    private static final String PREVIOUS_RATE_KEY = "prev_rate";
    private static final String RATE_PREFERENCE_NAME = "mn_rate";

    private RatePreferences() {
    }

    public final int getPreviousRate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns 0 when no rate has been stored.
        return context.getSharedPreferences(RATE_PREFERENCE_NAME, Context.MODE_PRIVATE).getInt(PREVIOUS_RATE_KEY, 0);
    }

    public final void setPreviousRate(Context context, int rate) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences(RATE_PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putInt(PREVIOUS_RATE_KEY, rate).apply();
    }
}
