/*
 * Gives ChoiceAdapter a per-item value for styling and a target for item clicks.
 */
package app.list.model;

public interface ChoiceItemListener {
    int resolveItemAction(ListItem.Item item);

    void onItemClicked(ListItem.Item item);
}
