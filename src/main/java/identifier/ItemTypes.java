/*
 * Returns int-coded item type arrays from ItemTypeHelper.values, asking for three types for one
 * list and two for the other.
 */
package identifier;

import unnamed.ItemTypeHelper;

/**
 * Item types stored as ints (ordinal plus one), for the lists that name them ItemTypes.
 */
public final class ItemTypes {
    private ItemTypes() {
    }

    /** The user identifier list: section, value, button. */
    public static int[] values() {
        return ItemTypeHelper.values(3);
    }

    /** The admission registration list: action, date. */
    public static int[] getAll() {
        return ItemTypeHelper.values(2);
    }
}
