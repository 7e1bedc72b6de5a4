/*
 * Static helper that replaces a menu item's icon with a tinted copy; both methods do the same
 * work.
 */
package app.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.core.graphics.drawable.DrawableCompat;

import app.questionnaire.ViewUtils;

/**
 * Tints a menu item's icon with a named app colour; an item without an icon, or a colour name
 * with no colour, leaves the icon as it is.
 */
public final class MenuItemTintHelper {
    public static void tint(MenuItem item, Context context, String colorName) {
        // A null item gives a null icon, so it returns early below.
        Drawable icon = item == null ? null : item.getIcon();
        Integer color = ViewUtils.resolveColor(context, colorName);
        if (icon == null || color == null) {
            return;
        }
        // mutate keeps the tint off the drawable state shared with other users of the same icon
        // resource.
        Drawable tinted = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTint(tinted, color);
        // The item must get the wrapped drawable back, because wrap may return a different object.
        item.setIcon(tinted);
    }

    public static void applyTint(MenuItem item, Context context, String colorName) {
        tint(item, context, colorName);
    }
}
