/*
 * Copies an array into a new, growable ArrayList that keeps the same order.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds mutable lists from arrays.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** A new ArrayList holding the given elements in order. */
    public static <T> ArrayList<T> newArrayList(T[] elements) {
        // Arrays.asList is a fixed-size view of the array. Copying it into an ArrayList allows
        // adds and removes, and later changes do not reach the array.
        return new ArrayList<>(Arrays.asList(elements));
    }
}
