/*
 * Resumes the stored continuation with the task's result object as is; a plain value passed to
 * resumeWith counts as a success, so the suspended caller receives it as its return value.
 */
package app.location.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.coroutines.Continuation;

public final class ContinuationSuccessListener implements OnSuccessListener {
    public final Continuation continuation;

    public ContinuationSuccessListener(final Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object result) {
        continuation.resumeWith(result);
    }
}
