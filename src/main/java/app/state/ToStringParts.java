/*
 * Finishes a built string: for builder "Load(id=", value 7 and ')' the result is "Load(id=7)"; a
 * null value appends "null".
 */
package app.state;

/** Ends an event's toString: appends the last value and the closing character. */
public final class ToStringParts {
    private ToStringParts() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
