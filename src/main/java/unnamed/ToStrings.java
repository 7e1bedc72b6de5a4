/*
 * Finishes a builder with one value and a closing character and returns the full text;
 * appendAndClose, close and finish forward to append.
 */
package unnamed;

/**
 * Outlined endings of generated toString texts that end with a list.
 */
public final class ToStrings {
    private ToStrings() {
    }

    /** Appends value then end and returns the builder's text (the tail of a toString). */
    public static String append(StringBuilder builder, Object value, char end) {
        // The builder is changed in place. For example, the builder text Box(list= with [x] and
        // ')' yields Box(list=[x]), and a null value appends the text null.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String close(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }
}
