/*
 * Acts as a cancellation token that never reports cancellation: registering a listener only checks
 * that it is non-null and returns the same token, so the listener is never called.
 */
package app.location.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

import kotlin.jvm.internal.Intrinsics;

public final class NonCancellableToken extends CancellationToken {

    @Override
    public boolean isCancellationRequested() {
        return false;
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        Intrinsics.checkNotNullParameter(listener, "p0");
        return this;
    }
}
