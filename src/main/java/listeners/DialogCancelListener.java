/*
 * Adapts a Kotlin no-argument callback to a dialog button listener; the dialog and the pressed
 * button are ignored, so any button it is set on runs the same callback.
 */
package listeners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * The negative button of a confirm dialog: runs the cancel callback. kind tells the dialogs apart
 * and does not change what runs.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final Function0<?> callback;
    public final int kind;

    public DialogCancelListener(Function0<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.callback.invoke();
    }
}
