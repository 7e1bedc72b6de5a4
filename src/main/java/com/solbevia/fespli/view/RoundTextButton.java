/*
 * Compound button that inflates its own layout and keeps references to its title, detail,
 * background and selectable child views. Clicks are taken on the selectable child and passed on to
 * a stored listener with the button itself as the source.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.renvibex.rsr.RSR.R;

public final class RoundTextButton extends FrameLayout implements View.OnClickListener {
    public final View backgroundView;
    public View.OnClickListener clickListener;
    public final TextView detail;
    public final View selectable;
    public final TextView title;

    // Bit 2 of defaultsMask drops the attributes, bit 4 uses the default style.
    public RoundTextButton(final Context context, final AttributeSet attrs, final int defStyleRes, final int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleRes);
        // Attaching to this view (third argument true) makes the inflated layout its child, so the
        // lookups that follow search inside it.
        LayoutInflater.from(context).inflate(R.layout.round_text_button, this, true);
        View findViewById = findViewById(R.id.round_text_button_title);
        this.title = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.round_text_button_detail);
        this.detail = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.round_text_button_background);
        this.backgroundView = findViewById3;
        View findViewById4 = findViewById(R.id.round_text_button_selectable);
        this.selectable = findViewById4;
        View findViewById5 = findViewById(R.id.round_text_button_indicator);
        final ImageView view = (ImageView) findViewById5;
    }

    public RoundTextButton(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs but replaces the style argument with 0, since 4 & 2 is 0 and 4 & 4 is
        // not.
        this(context, attrs, 0, 4);
    }

    @Override
    public void onClick(View view) {
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            // Passes this button rather than the inner view, so callers receive the view they
            // registered on.
            onClickListener.onClick(this);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Clicks on the frame itself are not handled here; a null listener still installs this
        // forwarder, whose clicks then do nothing.
        this.selectable.setOnClickListener(this);
        this.clickListener = onClickListener;
    }
}
