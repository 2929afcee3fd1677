package ads;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import g7.Analytics;
import m8.AppContextHolder;
import u9.PairFactory;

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
                PairFactory.of("currency", "USD"),
                PairFactory.of("value", revenue),
                PairFactory.of("cpm", cpm)
        );
        Analytics.getInstance(AppContextHolder.context).logEvent("ad_impression", bundle);
        Log.d("QW_FirebaseCpm", "Firebase event logged with revenue: " + revenue + ", cpm: " + cpm);
    }

}
