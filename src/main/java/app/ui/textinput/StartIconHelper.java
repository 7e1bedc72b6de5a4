/*
 * Static helpers for a text field's start icon. They apply a tint list and mode, fix the tint to
 * the colour of the current drawable state, and set focus, click and accessibility flags from the
 * attached listeners.
 */
package app.ui.textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Tint and clickability of the start icon of a text field.
 */
public final class StartIconHelper {
    /**
     * Applies a tint list and a tint mode to the start icon's drawable; the textInputLayout
     * argument is not read here.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconTintList, PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        // With no drawable there is nothing to tint, so the view is left as it is.
        if (icon == null) {
            return;
        }
        // wrap makes the drawable tintable on older API levels, and mutate gives it its own state,
        // so the tint does not reach other users of the same drawable.
        icon = DrawableCompat.wrap(icon).mutate();
        // A null tint list or a null mode leaves that part of the existing tint unchanged.
        if (iconTintList != null) {
            DrawableCompat.setTintList(icon, iconTintList);
        }
        if (iconTintMode != null) {
            DrawableCompat.setTintMode(icon, iconTintMode);
        }
        // The wrapped drawable is set back on the view so that the tinted copy is shown.
        iconView.setImageDrawable(icon);
    }

    /**
     * Sets the icon's tint to the colour for its current drawable state.
     */
    public static void refreshIconDrawableState(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconTintList) {
        Drawable icon = iconView.getDrawable();
        if (icon == null || iconTintList == null) {
            return;
        }
        // Picks the colour for the icon view's current states, or the list's default when no state
        // matches. The drawable is then tinted with that single colour, so it will not follow
        // later state changes until this runs again.
        int color = iconTintList.getColorForState(iconView.getDrawableState(), iconTintList.getDefaultColor());
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
        iconView.setImageDrawable(icon);
    }

    /**
     * The icon takes clicks only when it has a click or long click listener.
     */
    public static void setIconClickable(CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        // Clickable depends on whether a click listener is already attached, so the click listener
        // must be set before this call for clicks to be enabled.
        boolean clickable = ViewCompat.hasOnClickListeners(iconView);
        boolean longClickable = onLongClickListener != null;
        // Focus follows either kind of listener. For example, a long-click listener alone makes
        // the icon focusable and long-clickable but neither clickable nor pressable.
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        // With neither listener, the icon is hidden from accessibility services.
        ViewCompat.setImportantForAccessibility(iconView, focusable ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
