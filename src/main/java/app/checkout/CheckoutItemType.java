/*
 * Gives the checkout list's item-type codes through ItemTypeHelper with a count of four, one per
 * row type.
 */
package app.checkout;

import unnamed.ItemTypeHelper;

/**
 * The row types of the checkout list, stored as ints (ordinal plus one): space, image, complete
 * and cell.
 */
public final class CheckoutItemType {
    public static final CheckoutItemType INSTANCE = new CheckoutItemType();

    private CheckoutItemType() {
    }

    public static int[] values() {
        return ItemTypeHelper.values(4);
    }
}
