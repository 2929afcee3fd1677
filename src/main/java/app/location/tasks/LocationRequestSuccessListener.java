package app.location.tasks;

import com.birjuvachhani.locus.LocationProvider;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.coroutines.Continuation;

/**
 * Holds a callback, the location provider and LocationRequest for use when the settings check
 * succeeds: the provider it passed then gives the fix.
 */
public final class LocationRequestSuccessListener implements OnSuccessListener {
    public final Continuation continuation;

    public final LocationProvider locus;

    public final LocationRequest locationRequest;

    /**
     * Stores the references as given; the parameters are not checked for null.
     */
    public LocationRequestSuccessListener(final Continuation continuation, final LocationProvider locus, final LocationRequest locationRequest) {
        this.continuation = continuation;
        this.locus = locus;
        this.locationRequest = locationRequest;
    }

    @Override
    public void onSuccess(Object provider) {
        locus.requestFix((String) provider, continuation);
    }
}
