package cc;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

import java.util.List;

import kotlin.Pair;

/**
 * Starts Adjust and reports ad revenue to it: each paid impression as ad revenue, plus the event
 * of every CPM level the impression reaches.
 */
public final class AdjustHelper {
    public static final AdjustHelper INSTANCE = new AdjustHelper();

    private AdjustHelper() {
    }

    /**
     * @param appToken string resource holding the Adjust app token
     * @param extra    not used
     */
    public final void init(Application app, int appToken, Object extra) {
        Adjust.initSdk(new AdjustConfig(app, app.getString(appToken), AdjustConfig.ENVIRONMENT_PRODUCTION));
    }

    /**
     * @param cpm    revenue of one impression multiplied by 1000, in USD
     * @param levels pairs of a CPM threshold and the string resource of the Adjust event token
     *               fired when the impression's CPM reaches it
     */
    public final void trackRevenue(Application app, double cpm, List<Pair<Integer, Integer>> levels) {
        // Like the Firebase report, NaN, zero and negative values are dropped.
        if (!(cpm > 0)) return;
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("publisher_sdk");
        adRevenue.setRevenue(cpm / 1000, "USD");
        Adjust.trackAdRevenue(adRevenue);
        for (Pair<Integer, Integer> level : levels) {
            if (cpm >= level.getFirst()) {
                Adjust.trackEvent(new AdjustEvent(app.getString(level.getSecond())));
            }
        }
    }
}
