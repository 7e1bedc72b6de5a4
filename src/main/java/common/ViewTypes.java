package common;

/**
 * The merch order list's view types (int enum codes, ordinal + 1): a separator, a date header, an item cell, a fee row,
 * a total price row.
 */
public final class ViewTypes {
    private ViewTypes() {
    }

    public static int[] values() {
        // A new array on each call, so callers may change it. Example: code 3, the item cell, has
        // ordinal 2 through EnumOrdinals.ordinal.
        return new int[]{1, 2, 3, 4, 5};
    }
}
