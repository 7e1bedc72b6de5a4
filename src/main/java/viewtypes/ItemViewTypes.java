/*
 * Gets fourteen view-type ints from ItemTypeHelper.values and holds no state.
 */
package viewtypes;

import unnamed.ItemTypeHelper;

/**
 * The home list's fourteen view types, as ordinal + 1 values.
 */
public final class ItemViewTypes {
    public static int[] values() {
        return ItemTypeHelper.values(14);
    }
}
