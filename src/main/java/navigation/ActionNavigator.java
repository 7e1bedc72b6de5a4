/*
 * Shared toString tail: a builder holding Item(name= with value a and end ')' returns
 * Item(name=a).
 */
package navigation;

/**
 * Outlined end of a generated toString: appends the last value and the closing character.
 */
public final class ActionNavigator {
    private ActionNavigator() {
    }

    public static String appendWithSeparator(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
