/*
 * A callback that a category menu calls once per selection with the chosen selector.
 */
package app.category;

import app.state2.SpotSelector;

/**
 * Gets the category or area chosen in a category menu.
 */
public interface CategoryClickListener {
    void onGroupSelected(SpotSelector selector);
}
