/*
 * Appends a final value and a closing character to a builder and returns the whole text; the three
 * other methods are aliases of append.
 */
package unnamed;

/**
 * Outlined endings of generated toString texts that end with a list.
 */
public final class ListFormatter {
    private ListFormatter() {
    }

    /** Appends value then end and returns the builder's text (the tail of a toString). */
    public static String append(StringBuilder builder, Object value, char end) {
        // StringBuilder.append(Object) writes String.valueOf(value), so a null value appends the
        // text null. For example, the builder text Foo(items= with [a, b] and ')' gives
        // Foo(items=[a, b]). The builder itself is changed.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String closeWith(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String formatList(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }
}
