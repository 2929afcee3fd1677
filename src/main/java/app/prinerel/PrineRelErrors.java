/*
 * Formats SDK error codes for logs, using the table from ErrorMessageMap, which is built on first
 * use.
 */
package app.prinerel;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PrineRelErrors {

    public final static PrineRelErrors instance = new PrineRelErrors();

    private PrineRelErrors() {}

    /**
     * The default LazyKt.lazy mode builds the table once, under a lock, on first access.
     */
    private final static Lazy<Map<Integer,String>> errorMessages = LazyKt.lazy(ErrorMessageMap.instance);

    private Map<Integer,String> getErrorMessages() {
        return errorMessages.getValue();
    }

    public final static String describeError(int errorCode) {
        final String msg = instance.getErrorMessages().get(errorCode);
        // 400 gives "errorCode: 400-AD_ERROR_NO_FILL", and an unknown 999 gives "errorCode: 999".
        return "errorCode: " + errorCode + ((msg != null) ? "-" + msg : "");
    }

}
