/*
 * Finds the toolbar child showing a given navigation icon and attaches a material badge to it or
 * detaches one from it. attach and detach both look up the button by the same icon instance, so
 * callers must pass the drawable the toolbar shows.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

/**
 * Puts a badge on a toolbar's navigation button, the child that shows the navigation icon.
 */
public final class BoundsPadding {

    private BoundsPadding() {
    }

    /**
     * Matches by identity, so a wrapped or tinted copy of the icon finds no button and returns
     * null.
     */
    private static View navigationButton(Toolbar toolbar, Drawable icon) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == icon) {
                return child;
            }
        }
        return null;
    }

    // horizontalOffset moves the badge from the icon's top-right corner.
    public static BadgeDrawable attach(Toolbar toolbar, int horizontalOffset, Drawable icon) {
        // The badge is created and returned even when no button is found; it is then left
        // unattached.
        BadgeDrawable badge = BadgeDrawable.create(toolbar.getContext());
        View anchor = navigationButton(toolbar, icon);
        if (anchor != null) {
            // The button clips what it draws: the badge goes on the icon's corner, inside the button.
            badge.setHorizontalOffset(horizontalOffset + (anchor.getWidth() - icon.getIntrinsicWidth()) / 2);
            badge.setVerticalOffset((anchor.getHeight() - icon.getIntrinsicHeight()) / 2);
            BadgeUtils.attachBadgeDrawable(badge, anchor, null);
        }
        return badge;
    }

    public static void detach(Toolbar toolbar, BadgeDrawable badge, Drawable icon) {
        View anchor = navigationButton(toolbar, icon);
        // A null badge or a missing button makes detach do nothing.
        if (badge != null && anchor != null) {
            BadgeUtils.detachBadgeDrawable(badge, anchor, null);
        }
    }

    // The names HomeSimpleHeader gives attach and detach.
    public static BadgeDrawable attachBadge(Toolbar toolbar, int horizontalOffset, Drawable icon) {
        return attach(toolbar, horizontalOffset, icon);
    }

    public static void detachBadge(Toolbar toolbar, BadgeDrawable badge, Drawable icon) {
        detach(toolbar, badge, icon);
    }
}
