/*
 * Wraps a layout whose root is a LinearLayout and exposes that root both through getRoot and as
 * the public content field; bind performs no child lookups.
 */
package app.ui.speed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.SpeedLayoutIds;

/**
 * A view binding for {@code mn_sg_activity_speed_gauge.xml}.
 */
public final class SpeedGaugeBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    private SpeedGaugeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedGaugeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedGaugeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(SpeedLayoutIds.mn_sg_activity_speed_gauge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedGaugeBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast and be stored, because casting null
        // never fails.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // rootView and content are the same object, so either field reaches one view. A root that
        // is not a LinearLayout throws ClassCastException here.
        LinearLayout content = (LinearLayout) rootView;
        return new SpeedGaugeBinding(content, content);
    }
}
