/*
 * Holds fixed lookups from 1-based ints to enum-style names, each returning the text "null" for an
 * unknown value. It also holds two small StringBuilder helpers used by toString methods.
 */
package unnamed;

import java.util.ArrayList;

public final class NameLookups {
    public static final ColorBindingAdapter keyA = new ColorBindingAdapter(null);
    public static final ColorBindingAdapter keyB = new ColorBindingAdapter(null);

    public static int[] getNineInts() {
        return ItemTypeHelper.values(9);
    }

    public static int[] getSixInts() {
        return ItemTypeHelper.values(6);
    }

    /**
     * An ArrayList prints as "[a, b]". So a builder holding "TimetableHeader(items=", with list
     * [x] and ')', yields "TimetableHeader(items=[x])".
     */
    public static String appendListAndChar(StringBuilder builder, ArrayList list, char ch) {
        builder.append(list);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * For example, 'x' gives a builder already holding "x".
     */
    public static StringBuilder newBuilderWithChar(char ch) {
        return new StringBuilder().append(ch);
    }

    public static String getOperationName(int opValue) {
        switch (opValue) {
            case 1: return "NONE";
            case 2: return "ADDING";
            case 3: return "REMOVING";
            default: return "null";
        }
    }

    public static String getStateName(int stateValue) {
        switch (stateValue) {
            case 1: return "UNKNOWN";
            case 2: return "NONE";
            case 3: return "READY";
            case 4: return "FIRED";
            default: return "null";
        }
    }

    /**
     * Only the values 1 and 2 have names.
     */
    public static String getCurveName(int curveValue) {
        switch (curveValue) {
            case 1: return "EXPONENTIAL";
            case 2: return "LINEAR";
            default: return "null";
        }
    }
}
