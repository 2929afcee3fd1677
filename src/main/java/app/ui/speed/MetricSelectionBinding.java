/*
 * Binds a dialog layout with two radio buttons and their RadioGroup to typed fields. inflate
 * builds SpeedLayoutIds.mn_sg_dialog_metric_selection and calls bind. bind finds radioButton1,
 * radioButton2 and radioGroup by id in that order, and fails on the first missing one; the root
 * must be a LinearLayout.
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
 * A view binding for {@code mn_sg_dialog_metric_selection.xml}.
 */
public final class MetricSelectionBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioGroup radioGroup;

    private MetricSelectionBinding(@NonNull LinearLayout rootView, @NonNull RadioButton firstRadio,
                                   @NonNull RadioButton secondRadio, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetricSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetricSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false yields the layout root itself. If attachToParent is true and parent
        // is null, addView throws NullPointerException after inflation.
        View root = inflater.inflate(SpeedLayoutIds.mn_sg_dialog_metric_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetricSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // These are the same ViewIds constants that AlertSoundsBinding uses; each lookup
            // searches only beneath this rootView.
            id = ViewIds.radioButton1;
            RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
            // Example: if radioButton2 is absent, radioButton1 is found and id becomes
            // ViewIds.radioButton2. The break then skips the radioGroup lookup, and the message
            // names radioButton2.
            if (firstRadio == null) {
                break missingId;
            }

            id = ViewIds.radioButton2;
            RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }

            id = ViewIds.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            return new MetricSelectionBinding((LinearLayout) rootView, firstRadio, secondRadio,
                    radioGroup);
        }
        // getResourceName resolves the failing id for the message; it throws
        // Resources.NotFoundException instead if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
