/*
 * Builds a small card that inflates its own title layout and shows one line of coloured text with
 * an optional start icon. bindTag and bindBadge both turn a model object into one call to
 * applyContent. applyCompactStyle shrinks the text and padding and can be called after either
 * bind.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.questionnaire.ViewUtils;
import app.state2.Badge;

import com.solbevia.fespli.model.Tag;

import jp.co.renvibex.rsr.RSR.R;
import theme.colors.TagColors;

/**
 * Rounded chip showing a tag's or a badge's title in its colours.
 */
public final class TagView extends CardView {
    public final TextView titleView;

    public TagView(Context context) {
        // Mask 6 has bit 4 set, so (6 & 4) != 0 and the card gets style attribute 0.
        this(context, null, 0, 6);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

    // bit 4 of defaultsMask selects the default style attribute
    public TagView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // For example, mask 4 passes 0 whatever defStyleAttr is, while mask 0 passes defStyleAttr
        // through unchanged.
        super(context, attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this card; this must come
        // before the findViewById below.
        LayoutInflater.from(context).inflate(R.layout.badge, this, true);
        this.titleView = (TextView) findViewById(R.id.tag_title);
        setCardElevation(0.0f);
        // 4 dp is converted to pixels so the corner looks the same on every screen density.
        setCornerRadius(ViewUtils.dpToPx(context, 4.0f));
    }

    public final void setCornerRadius(float radius) {
        setRadius(radius);
    }

    /**
     * Shows the title with the icon before it, the title colour on the background colour.
     */
    public final void applyContent(Drawable icon, String title, int titleColor, int backgroundColor) {
        this.titleView.setText(title);
        this.titleView.setTextColor(titleColor);
        // The icon is placed on the start side, so it moves to the right in right-to-left layouts.
        // A null icon clears any icon set before.
        this.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        setCardBackgroundColor(backgroundColor);
    }

    /**
     * Colours come from "tagColor_<colorName>_title" and "_background".
     */
    public final void bindTag(Tag tag, Context context) {
        // When no colours are found, both colours fall back to 0, which is fully transparent.
        TagColors colors = ViewUtils.getTagColors(context, tag.colorName);
        // A tag without an icon name shows no icon.
        Drawable icon = tag.icon == null ? null : ViewUtils.findDrawableByName(context, tag.icon);
        applyContent(icon, tag.localizedName(context), colors == null ? 0 : colors.title, colors == null ? 0 : colors.background);
    }

    public final void bindBadge(Badge badge, Context context) {
        // A badge never has an icon, and its background colour 0 is transparent.
        applyContent(null, badge.title, badge.titleColor, 0);
    }

    public final void applyCompactStyle() {
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
        int padding = (int) ViewUtils.dpToPx(getContext(), 2.0f);
        // Horizontal padding is twice the vertical. If 2 dp converts to 4 px, the sides get 8 px
        // and the top and bottom get 4 px.
        this.titleView.setPadding(padding * 2, padding, padding * 2, padding);
    }
}
