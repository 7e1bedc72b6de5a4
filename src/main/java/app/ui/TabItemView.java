/*
 * Tab view that inflates a layout with a container and title and subtitle texts, then lets callers
 * set both texts, hide an empty one, and color both alike.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.renvibex.rsr.RSR.R;

public final class TabItemView extends RelativeLayout {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    public TabItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        // The attribute set is not passed on, and when bit 4 of mask is set, defStyleAttr becomes
        // 0; the one-argument constructor passes 6, and 6 & 4 = 4, so it uses 0.
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tab_item, this, true);

        View linearLayoutView = this.findViewById(R.id.tab_item_linear_layout);
        this.container = (LinearLayout) linearLayoutView;

        View titleTextView = this.findViewById(R.id.tab_item_title_text);
        this.titleText = (TextView) titleTextView;

        View subtitleTextView = this.findViewById(R.id.tab_item_subtitle_text);
        this.subtitleText = (TextView) subtitleTextView;
    }

    public TabItemView(Context context) {
        this(context, null, 0, 6);
    }

    public final boolean isHorizontal() {
        // 0 is LinearLayout's horizontal orientation.
        return this.container.getOrientation() == 0;
    }

    public final void setTitles(String titleStr, String subtitleStr) {
        this.titleText.setText(titleStr);
        this.subtitleText.setText(subtitleStr);
        TextView titleTextView = this.titleText;
        // Both strings must be non-null, since length() is called on them; an empty string hides
        // its view with GONE, which frees its space.
        boolean flag = titleStr.length() == 0;
        int visibility = View.GONE;
        titleTextView.setVisibility(flag ? View.GONE : View.VISIBLE);
        TextView subtitleTextView = this.subtitleText;
        boolean flag2 = subtitleStr.length() == 0;
        if (!flag2) {
            visibility = View.VISIBLE;
        }
        subtitleTextView.setVisibility(visibility);
    }

    public final void setTextColors(ColorStateList colorStateList) {
        this.titleText.setTextColor(colorStateList);
        this.subtitleText.setTextColor(colorStateList);
    }
}
