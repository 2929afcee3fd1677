package app.location.tasks;

import callback.ResultCallback;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.LocationRequest;

/**
 * Holds a callback, a_2 instance and LocationRequest for use when the task succeeds. It declares
 * no success method of its own.
 */
public final class LocationRequestSuccessListener implements OnSuccessListener {
    public final ResultCallback continuation;

    public final com.birjuvachhani.locus.a_2 locus;

    public final LocationRequest locationRequest;

    /**
     * Stores the references as given; the parameters are not checked for null.
     */
    public LocationRequestSuccessListener(final ResultCallback continuation, final com.birjuvachhani.locus.a_2 locus, final LocationRequest locationRequest) {
        this.continuation = continuation;
        this.locus = locus;
        this.locationRequest = locationRequest;
    }
}
