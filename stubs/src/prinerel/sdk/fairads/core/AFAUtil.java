/*
 * Stand-in for the PrineRel ad SDK's activity helper (prinerel.sdk.fairads.core.AFAUtil, not served):
 * starts the activity; there is no ad to hold back on the way back.
 */
package prinerel.sdk.fairads.core;

import android.content.Context;
import android.content.Intent;

public final class AFAUtil {
    private AFAUtil() {
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
