package coroutines;

import async.Continuation;

import storage.DataException;
import storage.DataExceptionHandler;

public final class ExceptionThrower implements DataExceptionHandler {
    
    @Override
    public Object handle(DataException exception, Continuation continuation) {
        // Never returns normally. The exception propagates as is, even if it is checked, and the
        // throw only satisfies the compiler.
        throw sneakyThrow(exception);
    }

    // Rethrows the exception without declaring it, as the handler's signature has no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
