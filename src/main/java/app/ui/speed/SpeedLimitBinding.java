/*
 * Binds a dialog layout holding a single NumberPicker from the com.shawnlin.numberpicker library.
 * inflate builds SpeedLayoutIds.mn_sg_dialog_speed_limit and calls bind, which finds the picker by
 * ViewIds.numberPicker and requires a LinearLayout root.
 */
package app.ui.speed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.res2.SpeedLayoutIds;
import app.res2.ViewIds;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * A view binding for {@code mn_sg_dialog_speed_limit.xml}.
 */
public final class SpeedLimitBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NumberPicker picker;

    private SpeedLimitBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker picker) {
        this.rootView = rootView;
        this.picker = picker;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind. Attaching to parent happens
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(SpeedLayoutIds.mn_sg_dialog_speed_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedLimitBinding bind(@NonNull View rootView) {
        int id = ViewIds.numberPicker;
        // With only one required view, no labelled block is needed: a null result throws at once
        // with the id's resource name. A view of another type at that id fails with
        // ClassCastException.
        NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
        if (picker == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SpeedLimitBinding((LinearLayout) rootView, picker);
    }
}
