/*
 * Holds the three row types of the batch order list as an int array built by
 * ItemTypeHelper.values(3). The singleton keeps no state.
 */
package app.reservation2;

import unnamed.ItemTypeHelper;

/**
 * The row types of the batch order list, stored as ints (ordinal plus one): section header,
 * order and footer.
 */
public final class BatchOrderItemType {
    public static final BatchOrderItemType INSTANCE = new BatchOrderItemType();

    private BatchOrderItemType() {
    }

    public static int[] values() {
        return ItemTypeHelper.values(3);
    }
}
