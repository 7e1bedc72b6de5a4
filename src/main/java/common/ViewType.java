package common;

import unnamed.ItemTypeHelper;

/**
 * The spot detail list's view types as stored ints: actions, images, description.
 */
public final class ViewType {
    private ViewType() {
    }

    public static int[] getAll() {
        // Each call asks ItemTypeHelper for the array, passing 3.
        return ItemTypeHelper.values(3);
    }
}
