/*
 * Resolves a named colour through ViewUtils.resolveColor with the view's context; getColorAttr is
 * a second name for colorAttribute.
 */
package extensions;

import android.content.Context;
import android.view.View;

import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Colors looked up by name from a view's context; null when no color of that name exists.
 */
public final class ViewColors {
    private ViewColors() {
    }

    public static Integer colorAttribute(View view, String contextName, String colorName) {
        Context context = view.getContext();
        // contextName only labels the failure: a null context throws NullPointerException naming
        // it, before any lookup.
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        return ViewUtils.resolveColor(context, colorName);
    }

    public static Integer getColorAttr(View view, String contextName, String colorName) {
        return colorAttribute(view, contextName, colorName);
    }
}
