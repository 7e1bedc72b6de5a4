/*
 * Holds the coin lists' only cell-type code, 1, returned in a new array on each call.
 */
package app.coin;

/** The coin lists' cell types (int enum codes, ordinal + 1): one cell kind per list. */
public final class CellTypes {
    public static final Companion Companion = new Companion();

    private CellTypes() {
    }

    public static int[] values() {
        return new int[]{1};
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
