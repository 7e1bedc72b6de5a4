/*
 * Three finishing helpers each append a last value and a closing char to a caller's builder and
 * return its text; the builder keeps what was appended.
 */
package text;

/**
 * Outlined ends of generated toString methods: append the last value and the closing character.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String finish(StringBuilder builder, boolean value, char end) {
        // A boolean prints as true or false, so "Item(flag=" with true and ')' gives
        // "Item(flag=true)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
