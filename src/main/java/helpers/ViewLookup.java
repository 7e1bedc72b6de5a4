/*
 * Finds a child view by id, failing with a named NullPointerException instead of returning null.
 */
package helpers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A view's child by id, with the checks Kotlin's non-null types make.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View find(View root, String rootName, int id, String expression) {
        // The root is checked first, so a null root fails with rootName in the message rather than
        // inside findViewById.
        Intrinsics.checkNotNullExpressionValue(root, rootName);
        View view = root.findViewById(id);
        // A missing child fails here with expression in the message, so callers never receive
        // null.
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }
}
