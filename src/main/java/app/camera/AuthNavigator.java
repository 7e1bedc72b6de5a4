/*
 * Static helpers for deep-link navigation through a store, toString endings that take a boolean,
 * and the fixed view-type arrays of two lists. navigate is the base of open and openDeepLink, and
 * appendBoolean is the base of the four ending variants, so a change there reaches every alias.
 */
package app.camera;

import app.lifecycle.Store;
import app.state.Action;
import app.state2.DeepLink;

/**
 * Opens deep links through the store, and the outlined helpers that end a data class's toString
 * with its last boolean field and the closing character.
 */
public final class AuthNavigator {

    private AuthNavigator() {
    }

    /** Dispatches OpenUrl for the link; a null link (a path that did not resolve) does nothing. */
    public static void navigate(DeepLink link, Store<Action, ?, ?, ?> store) {
        if (link != null) {
            // The link reaches the screen only through the dispatch of an OpenUrl action; nothing
            // is opened directly here.
            store.dispatch(new Action.OpenUrl(link));
        }
    }

    public static void open(DeepLink link, Store<Action, ?, ?, ?> store) {
        navigate(link, store);
    }

    public static void openDeepLink(DeepLink link, Store<Action, ?, ?, ?> store) {
        navigate(link, store);
    }

    /** Appends the value and the closing character and returns the built string. */
    public static String appendBoolean(StringBuilder builder, boolean value, char end) {
        // append(boolean) writes "true" or "false"; for example, "Flags(on=" with true and ')'
        // gives "Flags(on=true)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char end) {
        return appendBoolean(builder, value, end);
    }

    public static String appendClosing(StringBuilder builder, boolean value, char end) {
        return appendBoolean(builder, value, end);
    }

    public static String appendBooleanSuffix(StringBuilder builder, boolean value, char end) {
        return appendBoolean(builder, value, end);
    }

    public static String finish(StringBuilder builder, boolean value, char end) {
        return appendBoolean(builder, value, end);
    }

    /** The merch order list's seven view types, header to address row. */
    public static int[] getViewTypes() {
        // Both arrays are built fresh on each call, so one caller can change its copy without
        // affecting the next caller's.
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }

    /** The ticket list's three view types. */
    public static int[] values() {
        return new int[]{1, 2, 3};
    }
}
