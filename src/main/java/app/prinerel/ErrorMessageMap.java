/*
 * Holds the table that turns PrineRel SDK integer error codes into readable names for log
 * messages. PrineRelErrors wraps the shared instance in a Kotlin Lazy, which calls invoke to build
 * the table.
 */
package app.prinerel;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the lazy error table for PrineRelErrors. It is invoked once, when the table is first
 * read.
 */
final class ErrorMessageMap extends Lambda<Map<Integer,String>> implements Function0<Map<Integer,String>> {
    /**
     * Single shared instance, passed to LazyKt.lazy by PrineRelErrors.
     */
    public final static ErrorMessageMap instance = new ErrorMessageMap();
    /**
     * Arity 0 matches Function0, because invoke takes no arguments.
     */
    ErrorMessageMap() { super(0); }

    @Override
    public final Map<Integer,String> invoke() {
        // The codes fall into groups by hundreds: 1xx setup, 3xx zone or frequency limits, 4xx
        // fill, 5xx network. A code missing here makes get return null, and describeError then
        // prints only the number.
        return MapsKt.mapOf(
                TuplesKt.to(101, "AD_ERROR_VOLLEY_LIB_NOT_FOUND"),
                TuplesKt.to(102, "AD_ERROR_NULL_CONFIGURATION"),
                TuplesKt.to(103, "AD_ERROR_INVALID_LAUNCHER_ACTIVITY"),
                TuplesKt.to(104, "AD_ERROR_INAPPROPRIATE_SDK_VERSION"),
                TuplesKt.to(105, "AD_ERROR_NULL_CONTEXT"),
                TuplesKt.to(106, "AD_ERROR_INVALID_APP_ID"),
                TuplesKt.to(300, "AD_ERROR_FREQ_CAP"),
                TuplesKt.to(301, "AD_ERROR_FREQ_CAP_ON_SHOWN"),
                TuplesKt.to(302, "AD_ERROR_TAG_PASSIVE"),
                TuplesKt.to(303, "AD_ERROR_ZONE_PASSIVE"),
                TuplesKt.to(304, "AD_ERROR_ZONE_TIMEOUT"),
                TuplesKt.to(305, "AD_ERROR_FAILED_TO_SHOW"),
                TuplesKt.to(306, "AD_ERROR_DEVICE_SCORE_IS_TOO_LOW"),
                TuplesKt.to(400, "AD_ERROR_NO_FILL"),
                TuplesKt.to(401, "AD_ERROR_WATERFALL_EMPTY"),
                TuplesKt.to(402, "AD_ERROR_INCOMPATIBLE_APP_ZONE_ID"),
                TuplesKt.to(500, "AD_ERROR_CONNECTION"),
                TuplesKt.to(501, "AD_ERROR_TOO_MANY_REQUEST")
        );
    }
}
