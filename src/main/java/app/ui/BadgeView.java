/*
 * Small rounded card that inflates the badge layout into itself and shows a title; bind sets the
 * text, its color and the card's background color.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import jp.co.renvibex.rsr.RSR.R;

import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeView extends CardView {
    public final TextView titleView;

    // bit 4 of defaultsMask selects the default style attribute
    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // attrs is not forwarded: CardView receives null, so only the style argument, or 0,
        // reaches the superclass.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.badge, this, true);
        View findViewById = findViewById(R.id.tag_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tag_title)");
        this.titleView = (TextView) findViewById;
        // The 4 dp radius is converted to pixels with the context, so the rounding scales with the
        // screen density.
        setRadius(ViewUtils.dpToPx(context, 4.0f));
    }

    /**
     * Both colors are color ints, not resource ids, since they go straight to setTextColor and
     * setCardBackgroundColor.
     */
    public final void bind(String title, int titleColor, int backgroundColor) {
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        setCardBackgroundColor(backgroundColor);
    }
}
