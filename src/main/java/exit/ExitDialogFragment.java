/*
 * Shows the exit prompt as a dialog. onCreateView inflates it and wires Stay and Leave,
 * onViewCreated fills the ad slot through the ExitDialog singleton, and onStart sizes the window.
 * When ExitDialog.getInstance() is null the ad step is skipped, but both buttons still work.
 */
package exit;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.allabex.livesatellite.gps.R;

import org.greenrobot.exit.NativeDecorsProvider;

/**
 * The exit dialog that ExitDialog.showExitDialog shows: a native ad slot, Stay (dismiss) and Leave
 * (finish the activity).
 */
public class ExitDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mn_exit_fragment_exit_dialog, container, false);
        root.findViewById(R.id.stayButton).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.leaveButton).setOnClickListener(v -> {
            // The dialog is dismissed first, then the host activity is finished, which closes the
            // screen behind it too.
            dismiss();
            requireActivity().finish();
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExitDialog exitDialog = ExitDialog.getInstance();
        if (exitDialog != null) {
            LinearLayout adContainer = view.findViewById(R.id.exitNativeContainer);
            // The native ad goes into exitNativeContainer under the key
            // exit_dialog_native_enabled. It uses the style kept on ExitDialog, or the default
            // decors when none is kept.
            exitDialog.getAdManager().showNativeAd(requireActivity(), "exit_dialog_native_enabled", adContainer,
                    exitDialog.getNativeStyle() != null ? exitDialog.getNativeStyle() : NativeDecorsProvider.getDecors(requireContext()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is reached here in onStart. A transparent background lets the layout
        // draw its own edges, and MATCH_PARENT makes the dialog as wide as the screen.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
