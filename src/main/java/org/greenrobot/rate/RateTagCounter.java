/*
 * Counts how many times increment has been called for each string tag since the last reset, in a
 * process-wide static map. increment returns the new count, so the first call for a tag returns 1.
 */
package org.greenrobot.rate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RateTagCounter {
    public static final RateTagCounter INSTANCE = new RateTagCounter();
    private static final Map<String, Integer> counts = new LinkedHashMap();

    private RateTagCounter() {
    }

    private final int getCount(String tag) {
        // A tag never seen before counts as zero.
        Integer count = counts.get(tag);
        return count != null ? count.intValue() : 0;
    }

    public final int increment(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        int count = getCount(tag) + 1;
        counts.put(tag, Integer.valueOf(count));
        return count;
    }

    public final void reset() {
        counts.clear();
    }
}
