/*
 * A horizontal scroll view that takes touches only when its styled touchable attribute is true.
 * Otherwise dispatchTouchEvent returns false, so neither the view nor its children receive any
 * touch and the user cannot scroll it.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import styleables.Styleables;

public final class HorizontalScrollView extends android.widget.HorizontalScrollView {
    public final boolean touchable;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return this.touchable ? super.dispatchTouchEvent(event) : false;
    }

    public final boolean getTouchable() {
        return this.touchable;
    }

    public HorizontalScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Resources.Theme theme = context.getTheme();
        TypedArray attributes = theme.obtainStyledAttributes(attributeSet,
                Styleables.touchableAttrs, 0, 0);

        try {
            // A missing attribute reads as false, so touch stays off unless the layout sets it;
            // recycle runs even if the read fails.
            this.touchable = attributes.getBoolean(0, false);
        } finally {
            attributes.recycle();
        }

    }
}
