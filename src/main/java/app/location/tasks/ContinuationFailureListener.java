package app.location.tasks;

import callback.ResultCallback;
import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Failure listener holding only a result callback; the failure-side counterpart of
 * ContinuationSuccessListener.
 */
public final class ContinuationFailureListener implements OnFailureListener {
    public final ResultCallback continuation;

    public ContinuationFailureListener(final ResultCallback continuation) {
        this.continuation = continuation;
    }
}
