/*
 * Small static helpers: the enum-as-int value table, a Kotlin-style parameter check that also
 * hands back a fresh list, and the int-to-name mapping for load states.
 */
package androidx.activity;

import unnamed.ItemTypeHelper;

/**
 * Static helpers merged into one class.
 */
public final class StateHelpers {
    /**
     * The values of an enum stored as ints (see ItemTypeHelper), in declaration order.
     */
    public static int[] itemTypeValues() {
        return ItemTypeHelper.values();
    }

    /** Checks a parameter for null under its name and starts an empty result list. */
    public static java.util.ArrayList checkNotNullNewList(Object value, String name) {
        // Throws before the list is created when value is null, so a caller never receives a list
        // for a missing argument.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return new java.util.ArrayList();
    }

    /** The name of a load state stored as an int: 1 idle, 2 requested, 3 loading. */
    public static String loadStateName(int state) {
        return state == 1 ? "IDLE" : state == 2 ? "REQUESTED" : state == 3 ? "LOADING" : "null";
    }
}
