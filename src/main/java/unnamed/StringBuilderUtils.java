/*
 * Appends value and end to the same builder and returns its whole text; a null value appends the
 * text null.
 */
package unnamed;

/** Ends a data class's toString: appends the last value and the closing character. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
