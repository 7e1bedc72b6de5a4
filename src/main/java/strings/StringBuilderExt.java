/*
 * Finishes text in a caller's builder; the builder itself keeps the appended characters
 * afterwards.
 */
package strings;

/** Ends a data-class toString: appends the value and the closing char. */
public final class StringBuilderExt {
    private StringBuilderExt() {
    }

    public static String appendClosing(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
