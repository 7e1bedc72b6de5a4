/*
 * Under this scheme an enum constant is held as a plain int. Callers build arrays of values, map a
 * value to its zero-based ordinal and reject 0. Every ordinal alias goes through ordinal, which
 * runs check before subtracting one, and the array aliases all go through values(count).
 */
package unnamed;

/**
 * Helpers for enums stored as ints: a value is its ordinal plus one, and 0 stands for null.
 */
public final class ItemTypeHelper {
    private ItemTypeHelper() {
    }

    /** The values 1..count of an enum with count constants. */
    public static int[] values(int count) {
        // For example, values(4) gives [1, 2, 3, 4]. A count of 0 gives an empty array, and a
        // negative count throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * create, createIdRange and createIntArray are the same as values(count).
     */
    public static int[] create(int count) {
        return values(count);
    }

    public static int[] createIdRange(int count) {
        return values(count);
    }

    public static int[] createIntArray(int count) {
        return values(count);
    }

    /** The item types of the questionnaire image list (header, description, image, button). */
    public static int[] values() {
        return values(4);
    }

    /** The item types of the payment list. */
    public static int[] getItemTypes() {
        return values(7);
    }

    /** The ordinal of value; throws for 0 (null). */
    public static int ordinal(int value) {
        // Only 0 is rejected; for example, ordinal(3) gives 2 and ordinal(1) gives 0.
        check(value);
        return value - 1;
    }

    public static int getViewType(int value) {
        // This method and all the others down to hashOf return exactly ordinal(value), so they
        // throw for 0 as well.
        return ordinal(value);
    }

    public static int viewTypeOf(int value) {
        return ordinal(value);
    }

    public static int toViewType(int value) {
        return ordinal(value);
    }

    public static int typeOf(int value) {
        return ordinal(value);
    }

    public static int getItemType(int value) {
        return ordinal(value);
    }

    public static int getType(int value) {
        return ordinal(value);
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int typeIndex(int value) {
        return ordinal(value);
    }

    public static int getCode(int value) {
        return ordinal(value);
    }

    public static int fromCode(int value) {
        return ordinal(value);
    }

    public static int hashOf(int value) {
        return ordinal(value);
    }

    /** Throws NullPointerException when value is 0 (null). */
    public static void check(int value) {
        // Negative and large values pass; the check covers only the null marker 0.
        if (value == 0) {
            throw new NullPointerException();
        }
    }

    public static void checkType(int value) {
        // checkType and checkValue behave exactly as check.
        check(value);
    }

    public static void checkValue(int value) {
        check(value);
    }
}
