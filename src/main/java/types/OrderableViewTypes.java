/*
 * Codes 1 to 3 follow the listed order: spacer 1, variation section 2, orderable cell 3.
 */
package types;

/** The orderable picker's view types (int enum codes, ordinal + 1): a spacer, a variation section, an orderable cell. */
public final class OrderableViewTypes {
    private OrderableViewTypes() {
    }

    public static int[] values() {
        return new int[]{1, 2, 3};
    }
}
