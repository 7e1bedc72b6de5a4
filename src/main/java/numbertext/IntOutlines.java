/*
 * For example, a builder holding Count(n= with 3 and ')' returns Count(n=3).
 */
package numbertext;

/** Ends a data-class toString: appends the int and the closing char. */
public final class IntOutlines {
    private IntOutlines() {
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
