/*
 * Binds a dialog layout holding five radio buttons and their RadioGroup to typed fields. Either
 * inflate overload builds SpeedLayoutIds.mn_sg_dialog_alert_sounds and passes the root to bind.
 * bind looks up radioButton1 to radioButton5 and then radioGroup through ViewIds, and stops at the
 * first missing one with a NullPointerException that names it. The layout root must be a
 * LinearLayout.
 */
package app.ui.speed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.res2.SpeedLayoutIds;
import app.res2.ViewIds;

/**
 * A view binding for {@code mn_sg_dialog_alert_sounds.xml}.
 */
public final class AlertSoundsBinding {

    /**
     * The LinearLayout root handed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioButton thirdRadio;

    @NonNull
    public final RadioButton fourthRadio;

    @NonNull
    public final RadioButton fifthRadio;

    @NonNull
    public final RadioGroup radioGroup;

    private AlertSoundsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton firstRadio,
                               @NonNull RadioButton secondRadio, @NonNull RadioButton thirdRadio,
                               @NonNull RadioButton fourthRadio, @NonNull RadioButton fifthRadio,
                               @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.radioGroup = radioGroup;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so no parent supplies layout
     * parameters to the root.
     */
    @NonNull
    public static AlertSoundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertSoundsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root itself comes back for bind. When
        // attachToParent is true, the next line adds the root to parent, which must then be
        // non-null.
        View root = inflater.inflate(SpeedLayoutIds.mn_sg_dialog_alert_sounds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertSoundsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.radioButton1;
            // The fields are named by order: firstRadio holds the view found at
            // ViewIds.radioButton1 and fifthRadio the one at radioButton5. A view of another type
            // at any of these ids fails with ClassCastException.
            RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
            if (firstRadio == null) {
                break missingId;
            }

            id = ViewIds.radioButton2;
            RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }

            id = ViewIds.radioButton3;
            RadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
            if (thirdRadio == null) {
                break missingId;
            }

            id = ViewIds.radioButton4;
            RadioButton fourthRadio = ViewBindings.findChildViewById(rootView, id);
            if (fourthRadio == null) {
                break missingId;
            }

            id = ViewIds.radioButton5;
            RadioButton fifthRadio = ViewBindings.findChildViewById(rootView, id);
            if (fifthRadio == null) {
                break missingId;
            }

            // radioGroup is looked up last, so if both a button and the group are absent, the
            // error names the button.
            id = ViewIds.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even after all six
            // lookups succeed.
            return new AlertSoundsBinding((LinearLayout) rootView, firstRadio, secondRadio,
                    thirdRadio, fourthRadio, fifthRadio, radioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
