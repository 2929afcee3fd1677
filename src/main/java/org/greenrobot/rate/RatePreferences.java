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
        // Mode 0 is MODE_PRIVATE. Returns 0 when no rate has been stored.
        return context.getSharedPreferences(RATE_PREFERENCE_NAME, 0).getInt(PREVIOUS_RATE_KEY, 0);
    }

    public final void setPreviousRate(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        // apply() writes to disk in the background, while the new value can be read in this
        // process at once.
        context.getSharedPreferences(RATE_PREFERENCE_NAME, 0).edit().putInt(PREVIOUS_RATE_KEY, i).apply();
    }
}
