package ads;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import appcontext.AppContextHolder;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.TuplesKt;

/**
 * Utility for tracking ad impression revenue via Firebase Analytics.
 */
public final class FirebaseCpmTracker {

    private FirebaseCpmTracker() {}

    public static final FirebaseCpmTracker instance = new FirebaseCpmTracker();

    public static void logRevenue( double cpm) { // revenue is (cpm/1000) in Firebase at "$"
        // The negated comparison also rejects NaN as well as zero and negative values, so none of
        // them is logged.
        if (!(cpm > 0)) return;
        // Convert CPM to revenue value
        double revenue = (cpm/1000);
        Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to("currency", "USD"),
                TuplesKt.to("value", revenue),
                TuplesKt.to("cpm", cpm)
        );
        FirebaseAnalytics.getInstance(AppContextHolder.appContext).logEvent("ad_impression", bundle);
        Log.d("QW_FirebaseCpm", "Firebase event logged with revenue: " + revenue + ", cpm: " + cpm);
    }

}
