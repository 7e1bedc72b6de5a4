/*
 * Lists the five view-type ints 1 to 5 in a new array per call; the Companion is empty.
 */
package viewtype;

/**
 * The shop detail list's view types (int enum codes, ordinal + 1): header, duration, shop orders,
 * orderable, section header.
 */
public final class ViewType {
    public static final Companion Companion = new Companion();

    private ViewType() {
    }

    public static int[] values() {
        return new int[]{1, 2, 3, 4, 5};
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
