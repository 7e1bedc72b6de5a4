/*
 * Callbacks a parent fragment implements to receive selection, apply and clear events, and to
 * supply per-item values to ChoiceDialogFragment.
 */
package app.list.model;

public interface ChoiceDialogListener {
    void onApplyClicked(ChoiceDialogFragment dlg);

    void onClearClicked(ChoiceDialogFragment dlg);

    void onItemSelected(ChoiceDialogFragment dlg, ListItem.Item choice);

    int resolveItemSpan(ChoiceDialogFragment dlg, ListItem.Item choice);
}
