/*
 * Tints menu icons with a theme colour looked up by name through ViewUtils.
 */
package navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.core.graphics.drawable.DrawableCompat;

import app.questionnaire.ViewUtils;

public final class NavigationBarUtils {
    private NavigationBarUtils() {
    }

    /**
     * Tints the item's icon with the theme colour of this name; without such a colour, or
     * without an icon, the item is left as it is.
     */
    public static void tintMenuItem(MenuItem item, Context context, String colorName) {
        Integer color = ViewUtils.getThemeColor(context, colorName);
        Drawable icon = item.getIcon();
        if (color == null || icon == null) {
            return;
        }
        // mutate gives this icon its own drawable state, so the tint does not spread to other
        // places that use the same drawable resource.
        Drawable tinted = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTint(tinted, color);
        item.setIcon(tinted);
    }
}
