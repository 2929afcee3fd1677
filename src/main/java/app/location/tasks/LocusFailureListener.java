package app.location.tasks;

import com.birjuvachhani.locus.LocationProvider;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener that keeps only the location provider, with no callback or request: the
 * provider tells its updates receiver.
 */
public final class LocusFailureListener implements OnFailureListener {
    public final LocationProvider locus;

    public LocusFailureListener(final LocationProvider locus) {
        this.locus = locus;
    }

    @Override
    public void onFailure(Exception e) {
        locus.sendError(e);
    }
}
