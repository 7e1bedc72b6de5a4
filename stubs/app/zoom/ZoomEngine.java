// Stand-in for an older ZoomLayout ZoomEngine (the zoomable view's pan and fling engine) whose internals the app's zoom helpers use.
package app.zoom;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.OverScroller;

public class ZoomEngine implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View container;
    public final OverScroller flingScroller;
    public final RectF contentRect = new RectF();
    public int state;

    public ZoomEngine(View container) {
        this.container = container;
        this.flingScroller = new OverScroller(container.getContext());
    }

    public void setState(int state) {
        this.state = state;
    }

    public ScaledPoint getScaledOffset() {
        return new ScaledPoint(contentRect.left, contentRect.top);
    }

    /** Moves the content by the given delta. */
    public static void applyScroll(ZoomEngine engine, float deltaX, float deltaY, boolean allowOverScroll) {
        engine.contentRect.offset(deltaX, deltaY);
    }

    @Override
    public void onGlobalLayout() {
    }
}
