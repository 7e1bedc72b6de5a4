/*
 * Finishes a builder with one value and a closing character and returns the full text;
 * appendAndBuild, appendAndClose, appendAndFinish and appendLast all forward to append.
 */
package unnamed;

/**
 * Outlined endings of generated toString texts.
 */
public final class StringBuilderEnds {
    private StringBuilderEnds() {
    }

    /** Appends value then end and returns the builder's text (the tail of a toString). */
    public static String append(StringBuilder builder, Object value, char end) {
        // The builder is changed in place, and String.valueOf turns a null value into the text
        // null. For example, the builder text Pair(a=1, b= with value 2 and ')' yields Pair(a=1,
        // b=2).
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String appendLast(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }
}
