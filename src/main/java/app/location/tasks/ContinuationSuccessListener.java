package app.location.tasks;

import callback.ResultCallback;
import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * Success listener holding only a result callback. It carries no location state.
 */
public final class ContinuationSuccessListener implements OnSuccessListener {
    public final ResultCallback continuation;

    public ContinuationSuccessListener(final ResultCallback continuation) {
        this.continuation = continuation;
    }
}
