package app.location.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

import runtime.Checks;

/**
 * Never reports cancellation. Listeners are not stored, so they are never called.
 */
public final class NonCancellableToken extends CancellationToken {

    @Override
    public boolean isCancellationRequested() {
        return false;
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        // A null listener is rejected even though it is otherwise unused.
        Checks.checkParameterNotNull(listener, "p0");
        return this;
    }
}
