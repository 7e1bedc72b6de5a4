/*
 * Shows the coach layout in a plain Dialog with one button. Pressing the button first notifies the
 * target fragment, when it implements CoachDialogListener, and then dismisses the dialog.
 */
package app.timetable;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;

public final class CoachDialogFragment extends DialogFragment
        implements View.OnClickListener {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(this.requireActivity());
        Window window = dialog.getWindow();
        // getWindow can return null, so each window change is guarded separately.
        if (window != null) {
            window.requestFeature(1);
        }

        window = dialog.getWindow();
        if (window != null) {
            // Only the flag bits in the mask are changed, so FLAG_FULLSCREEN is not applied.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }

        // Content must be set before findViewById can find the button.
        dialog.setContentView(R.layout.coach_dialog);
        window = dialog.getWindow();
        if (window != null) {
            // Replaces the window's default background with a transparent colour drawable, so only
            // the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        View buttonView = dialog.findViewById(R.id.coach_dialog_button);
        Intrinsics.checkNotNullExpressionValue(buttonView, "dialog.findViewById(R.id.coach_dialog_button)");
        ((MaterialButton) buttonView).setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = this.getTargetFragment();
        // With no target fragment, or one that does not implement the listener, the dialog just
        // closes.
        if (fragment instanceof CoachDialogListener) {
            ((CoachDialogListener) fragment).onCoachDismissed();
        }

        // The listener runs first, while the dialog is still showing.
        this.dismiss();
    }
}
