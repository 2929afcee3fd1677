/*
 * Decides whether onboarding should be shown by combining the "onboarding_show_frequency" remote
 * setting with the last show date kept in the private "mn_onboarding" SharedPreferences.
 * markShownToday writes that date as a yyyy-MM-dd string, and shouldShow compares against it.
 */
package onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads.RemoteConfigHelper;

public final class OnboardingPrefs {

    /**
     * US locale keeps the formatted digits the same whatever the device language, so stored and
     * freshly formatted strings compare equal.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final OnboardingPrefs INSTANCE;

    private final String readLastShowDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mn_onboarding", Context.MODE_PRIVATE);
        return prefs.getString("last_show_date", null);
    }

    private final void saveLastShowDate(Context context, String dateStr) {
        SharedPreferences prefs = context.getSharedPreferences("mn_onboarding", Context.MODE_PRIVATE);
        // apply writes the preference asynchronously and does not report failure.
        prefs.edit().putString("last_show_date", dateStr).apply();
    }

    public final boolean shouldShow(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String freq = RemoteConfigHelper.getString(context, "onboarding_show_frequency");
        boolean neverShown = false;
        // Each case is confirmed with equals; any value other than "none", "once" or "daily" falls
        // through to return true.
        switch(freq.hashCode()) {
            case 3387192:
                if (freq.equals("none")) {
                    return false;
                }
                break;
            case 3415681:
                if (freq.equals("once")) {
                    // "once" shows only while no date has ever been saved.
                    String lastDate = this.readLastShowDate(context);
                    if (lastDate == null) {
                        neverShown = true;
                    }

                    return neverShown;
                }
                break;
            case 95346201:
                if (freq.equals("daily")) {
                    String lastDate = this.readLastShowDate(context);
                    String todayStr = dateFormat.format(new Date());
                    // "daily" shows unless the saved string equals today's date in the device time
                    // zone, so a date saved earlier today returns false and a missing date returns
                    // true.
                    return !Intrinsics.areEqual(lastDate, todayStr);
                }
        }

        return true;
    }

    public final void markShownToday(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String todayStr = dateFormat.format(new Date());
        Intrinsics.checkNotNull(todayStr);
        this.saveLastShowDate(context, todayStr);
    }

    private OnboardingPrefs() {
    }

    static {
        INSTANCE = new OnboardingPrefs();
    }
}
