/*
 * Turns a failed Play services task into a failed coroutine resumption: onFailure wraps the
 * exception with createFailure and resumes the stored continuation, so the suspended caller sees
 * it thrown.
 */
package app.location.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationFailureListener implements OnFailureListener {
    public final Continuation continuation;

    public ContinuationFailureListener(final Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
