/*
 * Holds two static helpers: one finishes a StringBuilder's text with an int and a closing
 * character, and the other looks up a child view by id.
 */
package helpers;

import android.view.View;

/**
 * Small helpers the compiler moved out of their callers; the String arguments only name the
 * values in checks.
 */
public final class Outlined {
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        // The builder itself keeps the appended text; the returned String is a snapshot of its
        // whole contents.
        return builder.toString();
    }

    public static View findView(View root, String rootName, int id, String lookupName) {
        // findViewById returns null when no child has that id, and that null is passed back
        // unchanged.
        return root.findViewById(id);
    }
}
