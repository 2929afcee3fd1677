/*
 * Failure callback for a task tied to a location provider and a location request. On failure it
 * resumes the stored continuation with the exception wrapped by createFailure, so the suspended
 * caller sees that exception thrown. The outcome depends only on the exception passed in.
 */
package app.location.tasks;

import com.birjuvachhani.locus.LocationProvider;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class LocationRequestFailureListener implements OnFailureListener {
    public final LocationProvider locus;

    public final LocationRequest locationRequest;

    public final Continuation continuation;

    /**
     * The parameter order is provider, request, callback, unlike the success listener, so swapping
     * classes means reordering arguments.
     */
    public LocationRequestFailureListener(final LocationProvider locus, final LocationRequest locationRequest, final Continuation continuation) {
        // All three fields are public and final, set once here and not changed afterwards.
        this.locus = locus;
        this.locationRequest = locationRequest;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
