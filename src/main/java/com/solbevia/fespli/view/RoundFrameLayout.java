/*
 * Clips a frame layout and its children to a rectangle whose chosen corners are rounded.
 * updatePath builds the path from bounds, cornerRadius and roundCorners. onSizeChanged sets bounds
 * to the view size, and each setter rebuilds the path after its change. Both draw and dispatchDraw
 * clip the canvas to that path before painting and restore it afterward.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.Corner;

import kotlin.collections.ArraysKt;

/**
 * Frame layout with customizable round corners.
 */
public class RoundFrameLayout extends FrameLayout {
    /**
     * Radius in pixels applied to each listed corner; writing this public field directly does not
     * rebuild the path, only setCornerRadius does.
     */
    public float cornerRadius = 50;
    public Path path = new Path();
    /**
     * Starts as all zeros and holds the view size only after the first onSizeChanged, so the path
     * built in the constructor encloses no area.
     */
    public RectF bounds = new RectF();
    public Corner[] roundCorners = {
            Corner.TOP_LEFT,
            Corner.TOP_RIGHT,
            Corner.BOTTOM_LEFT,
            Corner.BOTTOM_RIGHT
    };

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updatePath();
    }

    public final void updatePath() {
        path.reset();
        // x/y radius pairs for top-left, top-right, bottom-right and bottom-left
        final float[] radius = new float[8];
        // Each listed corner sets both its x and y radius, while unlisted corners stay 0 and
        // remain square; with roundCorners {TOP_LEFT, TOP_RIGHT} and radius 50 the array becomes
        // 50,50,50,50,0,0,0,0.
        if (ArraysKt.contains(roundCorners, Corner.TOP_LEFT)) {
            radius[0] = radius[1] = cornerRadius;
        }
        if (ArraysKt.contains(roundCorners, Corner.TOP_RIGHT)) {
            radius[2] = radius[3] = cornerRadius;
        }
        if (ArraysKt.contains(roundCorners, Corner.BOTTOM_RIGHT)) {
            radius[4] = radius[5] = cornerRadius;
        }
        if (ArraysKt.contains(roundCorners, Corner.BOTTOM_LEFT)) {
            radius[6] = radius[7] = cornerRadius;
        }
        path.addRoundRect(bounds, radius, Path.Direction.CW);
        path.close();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (canvas != null) {
            // The saved count lets restoreToCount undo the clip so it does not carry over into
            // later drawing on the shared canvas.
            int save = canvas.save();
            canvas.clipPath(path);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        final int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final Corner[] getRoundCorners() {
        return roundCorners;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, (float) w, (float) h);
        updatePath();
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updatePath();
    }

    public final void setRoundCorners(Corner[] value) {
        this.roundCorners = value;
        updatePath();
    }
}
