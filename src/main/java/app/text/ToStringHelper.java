/*
 * finish changes the passed builder itself and returns everything it holds; a null value appears
 * in the result as "null".
 */
package app.text;

/** Ends a data class's toString: appends the last value and the closing character. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
