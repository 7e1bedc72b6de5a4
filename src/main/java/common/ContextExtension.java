/*
 * Resolves a named theme colour from a view's context through ViewUtils.
 */
package common;

import android.content.Context;
import android.view.View;

import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Theme lookups from a view's context.
 */
public final class ContextExtension {

    private ContextExtension() {
    }

    /** The theme color of the attribute with this name, or null when the theme has none. */
    public static Integer findColorAttr(View view, String contextName, String attrName) {
        Context context = view.getContext();
        // contextName is used only in the message of the NullPointerException thrown when the
        // context is null.
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        return ViewUtils.resolveColor(context, attrName);
    }
}
