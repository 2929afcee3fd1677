package app.location.tasks;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Failure listener that keeps only the a_2 instance, with no callback or request.
 */
public final class LocusFailureListener implements OnFailureListener {
    public final com.birjuvachhani.locus.a_2 locus;

    public LocusFailureListener(final com.birjuvachhani.locus.a_2 locus) {
        this.locus = locus;
    }
}
