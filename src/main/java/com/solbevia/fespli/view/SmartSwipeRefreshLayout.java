/*
 * Swipe-to-refresh container that stops intercepting a gesture once the finger has moved sideways
 * more than the touch slop from where it went down, so a child keeps horizontal drags.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that does not intercept horizontal drags beyond the touch slop.
 */
public final class SmartSwipeRefreshLayout extends SwipeRefreshLayout {
    public float downX;
    public int touchSlop;

    public SmartSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean z;
        final int action = ev.getAction();
        if (action != 0) {
            // Action 2 is ACTION_MOVE; with a slop of 16 and a down at x 100, a move to x 120
            // (distance 20) is left to the child.
            z = action == 2 && Math.abs(ev.getX() - downX) > ((float) touchSlop);
        } else {
            final MotionEvent obtain = MotionEvent.obtain(ev);
            downX = obtain.getX();
            obtain.recycle();
            z = false;
        }
        return z ? false : super.onInterceptTouchEvent(ev);
    }
}
