/*
 * Reads the view's context, requires it to be non-null using the caller's message, then resolves
 * the colour attribute through ViewUtils.
 */
package resources;

import android.content.Context;
import android.view.View;

import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up a named theme colour (for example "colorPrimary") through a view's context; null when
 * there is none. The second argument is the message for a null context.
 */
public final class ThemeColors {
    public static Integer findColorAttribute(View view, String contextMessage, String name) {
        Context context = view.getContext();
        // A null context throws here, with contextMessage as the message, before any lookup.
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        return ViewUtils.resolveColorAttr(context, name);
    }

    public static Integer resolveColorAttr(View view, String contextMessage, String name) {
        // Gives the same result as findColorAttribute; it only forwards.
        return findColorAttribute(view, contextMessage, name);
    }
}
