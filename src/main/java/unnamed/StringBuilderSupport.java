/*
 * Creates a builder that starts with its opening character, then later closes it with a last list
 * value and the end character.
 */
package unnamed;

import java.util.List;

/** Ends a data class's toString: appends the last value and the closing character. */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    public static String finish(StringBuilder builder, List<?> value, char end) {
        // List.toString formats the list, so [1, 2] followed by ')' ends the text; a null list
        // appends the text null.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A new builder that starts with the given character. */
    public static StringBuilder startWith(char first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }
}
