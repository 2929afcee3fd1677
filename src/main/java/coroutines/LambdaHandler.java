/*
 * Lets a data store recover from corruption: handleCorruption passes the CorruptionException to
 * the supplied function and returns whatever the function yields as the replacement data.
 */
package coroutines;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaHandler implements CorruptionHandler {

    private final Function1 producer;

    public LambdaHandler(Function1 produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        this.producer = produceNewData;
    }

    @Override
    public Object handleCorruption(CorruptionException e, Continuation continuation) {
        // The continuation is not used, and the function runs directly in this call.
        return producer.invoke(e);
    }
}
