/*
 * Finishes a toString text whose last field is an int, printing that int in decimal.
 */
package strings;

/**
 * Outlined ending of generated toString texts whose last field is an int.
 */
public final class StringBuilderInts {
    private StringBuilderInts() {
    }

    /** Appends value then end and returns the builder's text. */
    public static String appendAndClose(StringBuilder builder, int value, char end) {
        // Example: "Size(count=" with 42 and ')' returns "Size(count=42)", and -1 prints as "-1".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
