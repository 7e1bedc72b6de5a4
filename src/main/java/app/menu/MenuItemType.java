/*
 * Static holder, never instantiated; values returns the seven stored ints from ItemTypeHelper.
 */
package app.menu;

import unnamed.ItemTypeHelper;

/**
 * The map menu's item types as stored ints: header, category, description, action, my spots,
 * cell, space.
 */
public final class MenuItemType {
    private MenuItemType() {
    }

    public static int[] values() {
        return ItemTypeHelper.values(7);
    }
}
