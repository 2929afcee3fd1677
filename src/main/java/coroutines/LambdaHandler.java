package coroutines;

import functions.SuccessCallback;

import runtime.Checks;

import storage.DataException;
import storage.DataExceptionHandler;

import async.Continuation;

public final class LambdaHandler implements DataExceptionHandler {

    private final SuccessCallback producer;

    public LambdaHandler(SuccessCallback produceNewData) {
        Checks.checkParameterNotNull(produceNewData, "produceNewData");
        this.producer = produceNewData;
    }

    @Override
    public Object handle(DataException e, Continuation continuation) {
        // The exception is handed to the callback rather than rethrown, and whatever the callback
        // returns becomes the handler's result.
        return producer.invoke(e);
    }
}
