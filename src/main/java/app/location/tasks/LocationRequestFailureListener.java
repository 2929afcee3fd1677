package app.location.tasks;

import callback.ResultCallback;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.location.LocationRequest;

/**
 * Failure-side partner of LocationRequestSuccessListener. It holds the same three references, in a
 * different constructor order.
 */
public final class LocationRequestFailureListener implements OnFailureListener {
    public final com.birjuvachhani.locus.a_2 locus;

    public final LocationRequest locationRequest;

    public final ResultCallback continuation;

    /**
     * The parameter order is a_2, request, callback, unlike the success listener, so swapping
     * classes means reordering arguments.
     */
    public LocationRequestFailureListener(final com.birjuvachhani.locus.a_2 locus, final LocationRequest locationRequest, final ResultCallback continuation) {
        this.locus = locus;
        this.locationRequest = locationRequest;
        this.continuation = continuation;
    }
}
