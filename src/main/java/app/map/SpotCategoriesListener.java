package app.map;

import app.state2.MapGroup;

/**
 * Actions raised by the spot category list.
 */
public interface SpotCategoriesListener {
    void clearFilter();

    void dispatchEvent(SpotListItem item);

    void selectCategory(MapGroup item);
    void shareSpot();
    void addUserSpot();
}
