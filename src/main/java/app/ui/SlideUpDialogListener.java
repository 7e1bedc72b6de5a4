/*
 * Callbacks a parent fragment implements to receive clicks on a DialogFragmentHost's two buttons.
 */
package app.ui;

public interface SlideUpDialogListener {
    void onSecondaryButtonClick(DialogFragmentHost dialogFragmentHost);

    void onPrimaryButtonClick(DialogFragmentHost dialogFragmentHost);
}
