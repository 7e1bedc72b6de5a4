/*
 * Handles every toolbar menu click by closing the owning bottom sheet and returning true. Type 0
 * treats the target as a ChoiceDialog and first tells its parent listener that dismissal was
 * requested; any other type treats it as a PickerDialog and only dismisses it.
 */
package questionnaire3;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import pickers.PickerDialog;

/**
 * <p>Toolbar menu click listener shared by two bottom sheet dialogs, chosen by {@code type}.
 */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final int type;
    public final Object target;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Object target = this.target;

        switch (type) {

            // The parent is notified before dismiss, while the dialog is still attached and
            // getListener can still reach its parent fragment.
            case 0:
                ChoiceDialog choiceDialog = (ChoiceDialog) target;
                ChoiceDialog.Factory companion = ChoiceDialog.Companion;

                Intrinsics.checkNotNullParameter(choiceDialog, "this$0");
                QuestionnaireDialogListener listener = choiceDialog.getListener();

                if (listener != null) {
                    listener.onDismissRequested();
                }
                choiceDialog.dismiss();
                return true;
            default:
                PickerDialog shotgunPickerDialog = (PickerDialog) target;
                PickerDialog.Factory companion_ = PickerDialog.Companion;

                Intrinsics.checkNotNullParameter(shotgunPickerDialog, "this$0");
                shotgunPickerDialog.dismiss();
                return true;

        }

    }

    /**
     * The dialog's class must match the type, or the cast in onMenuItemClick throws
     * ClassCastException.
     */
    public ToolbarMenuListener(BottomSheetDialogFragment dialog, int type) {
        super();
        this.type = type;
        this.target = dialog;
    }
}
