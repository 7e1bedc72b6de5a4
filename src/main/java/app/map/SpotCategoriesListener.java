package app.map;

import app.state2.SpotSelector;

/**
 * Callbacks that SpotCategoriesFragment implements and passes to MapMenuAdapter as its listener.
 */
public interface SpotCategoriesListener {
    void clearFilter();

    void dispatchEvent(SpotListItem item);

    void selectCategory(SpotSelector item);
    void shareSpot();
    void addUserSpot();
}
