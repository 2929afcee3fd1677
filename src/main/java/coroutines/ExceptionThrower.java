package coroutines;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

public final class ExceptionThrower implements CorruptionHandler {
    
    @Override
    public Object handleCorruption(CorruptionException exception, Continuation continuation) {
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
