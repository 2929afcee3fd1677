/*
 * Shows the rating prompt as a bottom sheet that opens fully expanded, with a light or dark theme
 * chosen by darkTheme. The chosen rate and the store-redirect threshold survive recreation through
 * the bundle keys defined in RateDialogBaseFragment: they are written in onSaveInstanceState and
 * restored in onCreateView. When an activity started through resultLauncher returns,
 * handleStoreResult calls playStoreResultLaunch, which dismisses the sheet and reports the current
 * rate as dismissed but not closed.
 */
package org.greenrobot.rate;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.allabex.livesatellite.gps.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class RateBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private boolean darkTheme;
    private int minRateForStoreRedirect = 4;
    /**
     * Registered in the constructor, since AndroidX requires activity-result registration before
     * the fragment is created.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;

    public static final Companion Companion = new Companion(null);
    private int currentRate;
    private RateResultListener listener;

    public RateBottomSheetDialogFragment() {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> handleStoreResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.resultLauncher = launcher;
    }


    /**
     * Ignores the result code, so any return from the launched activity counts as finishing the
     * rating.
     */
    private static final void handleStoreResult(RateBottomSheetDialogFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.playStoreResultLaunch();
    }

    /**
     * getTheme reads this when the dialog is built, so it must be set before the sheet is shown;
     * it is not written to the bundle.
     */
    public final void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        BottomSheetBehavior behavior;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The bundle is non-null only on recreation; missing keys fall back to rate 0 and
        // threshold 4.
        if (bundle != null) {
            currentRate = bundle.getInt(RateDialogBaseFragment.CURRENT_RATE_KEY, RateDialogBaseFragment.DEFAULT_RATE);
            minRateForStoreRedirect = bundle.getInt(RateDialogBaseFragment.MIN_RATE_FOR_STORE_REDIRECT_KEY, 4);
        }
        Dialog dialog = getDialog();
        // getDialog can return null or a dialog of another type, so the behavior lookup allows for
        // both.
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            behavior = bottomSheetDialog.getBehavior();
        } else {
            behavior = null;
        }
        if (behavior != null) {
            // The sheet opens fully rather than at its peek height.
            // Skipped when the dialog is not a BottomSheetDialog.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putInt(RateDialogBaseFragment.CURRENT_RATE_KEY, currentRate);
        outState.putInt(RateDialogBaseFragment.MIN_RATE_FOR_STORE_REDIRECT_KEY, minRateForStoreRedirect);
    }

    protected void playStoreResultLaunch() {
        dismiss();
        RateResultListener listener = this.listener;
        if (listener != null) {
            // Reports dismissed=true and closed=false with the current rate.
            listener.onRateResult(true, false, currentRate);
        }
    }

    @Override
    public int getTheme() {
        return darkTheme ? R.style.Theme_RateBottomSheetDialog_Custom : R.style.Theme_RateBottomSheetDialog_Light_Custom;
    }

    public final void setListener(RateResultListener rateResultListener) {
        listener = rateResultListener;
    }

    public final void setMinRateForStoreRedirect(int minRate) {
        minRateForStoreRedirect = minRate;
    }

    /**
     * Holder with no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
