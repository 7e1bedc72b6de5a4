/*
 * A linear layout that keeps its ancestors from intercepting touches during a gesture. It asks its
 * parent not to intercept on every dispatched event, and it sets or clears the same request on
 * itself as the gesture moves, ends or is cancelled.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DisallowInterceptView extends LinearLayout {
    public DisallowInterceptView(Context ctx, AttributeSet attributeSet) {
        super(ctx, attributeSet);
        this.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        ViewParent parent = this.getParent();
        // Android clears this request at the start of each gesture, so asserting it again on every
        // event keeps it in force throughout.
        parent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            default:
                break;
            // ACTION_UP and ACTION_CANCEL release the block, while ACTION_MOVE sets it
            // again.
            case MotionEvent.ACTION_UP:
                this.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                this.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                this.requestDisallowInterceptTouchEvent(false);
        }

        // The request changes only the interception flag; the event itself still goes through the
        // default LinearLayout handling.
        return super.onTouchEvent(event);
    }
}
