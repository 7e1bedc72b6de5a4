/*
 * Lets ChoiceFragment report chosen items and ask its parent for per-item values.
 */
package app.list.model;

public interface ChoiceDialogCallbacks {
    void onItemChosen(ChoiceFragment fragment, ListItem.Item choice);

    int resolveItemSpan(ChoiceFragment fragment, ListItem.Item choice);
}
