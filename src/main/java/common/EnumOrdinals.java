/*
 * Turns a 1-based int code into a 0-based ordinal.
 */
package common;

/** Ordinal of an int-coded enum value (codes start at 1; 0 stands for null). */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        // Example: code 3 gives ordinal 2, while code 0 throws as a null would.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
