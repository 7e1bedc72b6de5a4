/*
 * Lists four item type codes through ItemTypeHelper, one per listed type, so the count must follow
 * the types.
 */
package types;

import unnamed.ItemTypeHelper;

/**
 * The spot list's item types as stored ints: section header, category menu, group, spot cell.
 */
public final class SpotItemType {
    private SpotItemType() {
    }

    public static int[] values() {
        return ItemTypeHelper.values(4);
    }
}
