/*
 * Finishes text in a caller's builder. A null value appends "null": for example, "Tag(id=" with
 * null and ')' gives "Tag(id=null)".
 */
package text;

/**
 * Ends a toString text: appends the last value and the closing character.
 */
public final class StringFormatting {
    private StringFormatting() {
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
