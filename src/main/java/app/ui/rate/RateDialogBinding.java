/*
 * Ties the views of a rate dialog layout to typed fields so callers avoid repeated lookups.
 * inflate builds RateLayoutIds.mn_rate_fragment_rate_dialog and hands its root to bind. bind finds
 * thirteen children by id in a fixed order and passes them, with the root, to the private
 * constructor. A missing child ends binding with a NullPointerException naming that id, so a
 * returned binding has every field set. The root must be a FrameLayout.
 */
package app.ui.rate;

import app.res.RateLayoutIds;
import app.res.RateViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code mn_rate_fragment_rate_dialog.xml}.
 */
public final class RateDialogBinding {

    /**
     * The layout root, kept private and exposed only through getRoot; it is the same view object
     * that bind was given.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView ivRatePointIcon1;

    @NonNull
    public final ImageView ivRatePointIcon2;

    @NonNull
    public final ImageView ivRatePointIcon3;

    @NonNull
    public final ImageView ivRatePointIcon4;

    @NonNull
    public final ImageView ivRatePointIcon5;

    @NonNull
    public final ImageView ivRateResponse;

    @NonNull
    public final LinearLayout llRateThanksWrapper;

    @NonNull
    public final LinearLayout llRateTopWrapper;

    @NonNull
    public final TextView tvRateDone;

    @NonNull
    public final TextView tvRateMessage;

    @NonNull
    public final TextView tvRateNow;

    @NonNull
    public final TextView tvRateTitle;

    /**
     * Private, so the only way to build a binding is through bind, which makes sure every argument
     * was found and is non-null.
     */
    private RateDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
                              @NonNull ImageView ivRatePointIcon1, @NonNull ImageView ivRatePointIcon2,
                              @NonNull ImageView ivRatePointIcon3, @NonNull ImageView ivRatePointIcon4,
                              @NonNull ImageView ivRatePointIcon5, @NonNull ImageView ivRateResponse,
                              @NonNull LinearLayout llRateThanksWrapper,
                              @NonNull LinearLayout llRateTopWrapper, @NonNull TextView tvRateDone,
                              @NonNull TextView tvRateMessage, @NonNull TextView tvRateNow,
                              @NonNull TextView tvRateTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivRatePointIcon1 = ivRatePointIcon1;
        this.ivRatePointIcon2 = ivRatePointIcon2;
        this.ivRatePointIcon3 = ivRatePointIcon3;
        this.ivRatePointIcon4 = ivRatePointIcon4;
        this.ivRatePointIcon5 = ivRatePointIcon5;
        this.ivRateResponse = ivRateResponse;
        this.llRateThanksWrapper = llRateThanksWrapper;
        this.llRateTopWrapper = llRateTopWrapper;
        this.tvRateDone = tvRateDone;
        this.tvRateMessage = tvRateMessage;
        this.tvRateNow = tvRateNow;
        this.tvRateTitle = tvRateTitle;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists here. If attachToParent is true, parent must be
     * non-null, or parent.addView throws a NullPointerException after the layout has already been
     * inflated.
     */
    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind expects. parent still supplies layout parameters, and attaching is
        // done by hand on the next lines.
        View root = inflater.inflate(RateLayoutIds.mn_rate_fragment_rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if only ivRatePointIcon3 is absent, btnClose, ivRatePointIcon1 and
        // ivRatePointIcon2 are found, and id is set to RateViewIds.ivRatePointIcon3. That lookup
        // returns null, and the break skips the remaining nine lookups.
        missingId: {
            id = RateViewIds.btn_close;
            // ViewBindings.findChildViewById searches below rootView and returns null rather than
            // throwing when nothing matches. If the view at that id has another type, the
            // assignment fails with ClassCastException instead of the missing-view error.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = RateViewIds.ivRatePointIcon1;
            ImageView ivRatePointIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRatePointIcon1 == null) {
                break missingId;
            }

            id = RateViewIds.ivRatePointIcon2;
            ImageView ivRatePointIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRatePointIcon2 == null) {
                break missingId;
            }

            id = RateViewIds.ivRatePointIcon3;
            ImageView ivRatePointIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivRatePointIcon3 == null) {
                break missingId;
            }

            id = RateViewIds.ivRatePointIcon4;
            ImageView ivRatePointIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (ivRatePointIcon4 == null) {
                break missingId;
            }

            id = RateViewIds.ivRatePointIcon5;
            ImageView ivRatePointIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (ivRatePointIcon5 == null) {
                break missingId;
            }

            id = RateViewIds.ivRateResponse;
            ImageView ivRateResponse = ViewBindings.findChildViewById(rootView, id);
            if (ivRateResponse == null) {
                break missingId;
            }

            id = RateViewIds.llRateThanksWrapper;
            LinearLayout llRateThanksWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llRateThanksWrapper == null) {
                break missingId;
            }

            id = RateViewIds.llRateTopWrapper;
            LinearLayout llRateTopWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llRateTopWrapper == null) {
                break missingId;
            }

            id = RateViewIds.tvRateDone;
            TextView tvRateDone = ViewBindings.findChildViewById(rootView, id);
            if (tvRateDone == null) {
                break missingId;
            }

            id = RateViewIds.tvRateMessage;
            TextView tvRateMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvRateMessage == null) {
                break missingId;
            }

            id = RateViewIds.tvRateNow;
            TextView tvRateNow = ViewBindings.findChildViewById(rootView, id);
            if (tvRateNow == null) {
                break missingId;
            }

            id = RateViewIds.tvRateTitle;
            TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRateTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout, even
            // after all thirteen children were found.
            return new RateDialogBinding((FrameLayout) rootView, btnClose, ivRatePointIcon1,
                    ivRatePointIcon2, ivRatePointIcon3, ivRatePointIcon4, ivRatePointIcon5,
                    ivRateResponse, llRateThanksWrapper, llRateTopWrapper, tvRateDone,
                    tvRateMessage, tvRateNow, tvRateTitle);
        }
        // Only reached through a break. getResourceName turns the failing id into its full
        // resource name for the message; it throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
