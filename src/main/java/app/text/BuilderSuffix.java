/*
 * appendAndFinish changes the caller's builder in place and returns its whole contents; a null
 * value is appended as the text "null".
 */
package app.text;

/** Ends a data class's toString: appends the last value and the closing character. */
public final class BuilderSuffix {
    private BuilderSuffix() {
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
