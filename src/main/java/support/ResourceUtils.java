/*
 * Resolves a named theme colour for a view by passing the view, the context message and the name
 * unchanged to ThemeColors.
 */
package support;

import android.view.View;

import resources.ThemeColors;

/**
 * A named app colour (for example "groupedBackground") through a view's context, or null.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Integer findColor(View view, String contextMessage, String name) {
        return ThemeColors.findColorAttribute(view, contextMessage, name);
    }
}
