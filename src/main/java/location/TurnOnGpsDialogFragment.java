/*
 * Shows a full-width dialog on a transparent window asking the user to turn on GPS, with two
 * buttons that call back into the hosting LocationPermissionFragment. The yes button asks the
 * parent to open location settings, the no button asks it to show its permission prompt, and both
 * dismiss the dialog. The callbacks reach the parent through getParentFragment, so they do nothing
 * but dismiss when the dialog is not hosted by a LocationPermissionFragment.
 */
package location;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import gps.ui.TurnOnGpsDialogBinding;

import extensions.ClickHelper;

public final class TurnOnGpsDialogFragment extends DialogFragment {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView; getBinding returns
     * null outside that window.
     */
    private TurnOnGpsDialogBinding binding;

    private static final void onOpenSettingsClicked(TurnOnGpsDialogFragment dialogFragment, View it) {
        Fragment fragment = dialogFragment.getParentFragment();

        // A null or other kind of parent skips the callback, and the dialog still closes.
        LocationPermissionFragment locationFragment =
                        fragment instanceof LocationPermissionFragment ? (LocationPermissionFragment) fragment : null;
        if (locationFragment != null) {
            locationFragment.openLocationSettings();
        }

        dialogFragment.dismiss();
    }

    private static final void onLaterClicked(TurnOnGpsDialogFragment dialogFragment, View it) {
        Fragment fragment = dialogFragment.getParentFragment();

        LocationPermissionFragment locationFragment =
                        fragment instanceof LocationPermissionFragment ? (LocationPermissionFragment) fragment : null;
        if (locationFragment != null) {
            locationFragment.showPermissionPrompt();
        }

        dialogFragment.dismiss();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        this.binding = TurnOnGpsDialogBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment instance does not keep the destroyed views alive.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width, content height. Set in onStart because
                // the dialog window exists by then.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the window background is set here; its size is set in onStart.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Fully transparent, so only the inflated layout's own background is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        TextView yesButton = getBinding().yesButton;
    ClickHelper.bindClick(yesButton,
        it -> onOpenSettingsClicked(this, it));
        TextView noButton = getBinding().noButton;
    ClickHelper.bindClick(noButton,
        it -> onLaterClicked(this, it));
    }

    private TurnOnGpsDialogBinding getBinding() {
        return this.binding;
    }
}
