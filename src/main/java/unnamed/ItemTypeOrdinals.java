/*
 * Forwards to ItemTypeHelper.ordinal, so an item type of 2 yields 1 and 0 throws.
 */
package unnamed;

/** The ordinal of an item type stored as an int (its ordinal plus one). */
public final class ItemTypeOrdinals {
    private ItemTypeOrdinals() {
    }

    public static int ordinal(int itemType) {
        return ItemTypeHelper.ordinal(itemType);
    }
}
