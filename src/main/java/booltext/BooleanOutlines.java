/*
 * Appends a boolean and an end character to a StringBuilder.
 */
package booltext;

/** Ends a data-class toString: appends the boolean and the closing char. */
public final class BooleanOutlines {
    private BooleanOutlines() {
    }

    /**
     * Changes the given builder, then returns all of its text rather than only the appended part;
     * for example, "X(a=" with true and ')' gives "X(a=true)".
     */
    public static String appendBooleanAndChar(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
