/*
 * appendAndBuild appends value and then c and returns the builder's whole text: 42 and ')' after
 * "id=" give "id=42)".
 */
package app.callbacks;

/**
 * A record the binders encode; also holds the string helper that toString methods share.
 */
public final class StageComparator {

    public static String appendAndBuild(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }
}
