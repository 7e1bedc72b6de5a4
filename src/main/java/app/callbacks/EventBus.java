/*
 * Expands a fragment's bottom sheet dialog fully. When the dialog is missing or of another type
 * nothing changes, so calling it before the dialog exists has no effect.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Called from a bottom sheet's onStart: opens the sheet fully expanded, without the collapsed
 * step.
 */
public final class EventBus {
    private EventBus() {
    }

    public static void register(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior<FrameLayout> behavior = ((BottomSheetDialog) dialog).getBehavior();
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public static void prepare(DialogFragment fragment) {
        // Same effect as register; both names lead to one body.
        register(fragment);
    }
}
