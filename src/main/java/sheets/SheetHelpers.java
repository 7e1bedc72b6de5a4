/*
 * Expands a bottom sheet dialog fragment to the full window height and keeps it from stopping half
 * open; call it once the fragment's dialog exists.
 */
package sheets;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SheetHelpers {
    /**
     * Opens the sheet fully, at the window's height, skipping the collapsed state.
     */
    public static void expand(BottomSheetDialogFragment fragment) {
        // Before the dialog is created this is null, and the instanceof check below then skips
        // everything, so an early call does nothing.
        Dialog dialog = fragment.getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
            // The sheet takes the window's height, so a full screen shown in it is not cut at its content's height.
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet).getLayoutParams().height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            // With collapse skipped, dragging the sheet down hides it instead of leaving it at the
            // peek height.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
