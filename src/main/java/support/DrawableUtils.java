/*
 * Looks up the divider drawable for a view, checking first that the view's context is not null.
 */
package support;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The list divider drawable, looked up through a view's context; the second argument is the
 * message for a null context.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable findDrawable(View view, String contextMessage) {
        // A null context fails here, with contextMessage in the error, before the lookup runs.
        Intrinsics.checkNotNullExpressionValue(view.getContext(), contextMessage);
        return ViewUtils.getDividerDrawable(view.getContext());
    }
}
