/*
 * Steps a fling once per frame, moving the engine's content and reposting itself until the
 * scroller stops, then setting the engine state to 0.
 */
package app.zoom;

// Advances a running fling by one animation frame
public final class FlingRunnable implements Runnable {
    public final ZoomEngine owner;

    public FlingRunnable(ZoomEngine zoomEngine) {
        this.owner = zoomEngine;
    }

    @Override
    public void run() {
        if (owner.flingScroller.isFinished()) {
            owner.setState(0);
            return;
        }
        if (owner.flingScroller.computeScrollOffset()) {
            int newX = owner.flingScroller.getCurrX();
            int newY = owner.flingScroller.getCurrY();
            // The scroller position minus the content rect's left and top gives the offset, e.g.
            // currX 150 with left 100 passes 50.
            ZoomEngine.applyScroll(owner, newX - owner.contentRect.left, newY - owner.contentRect.top, true);
            owner.container.postOnAnimation(this);
        }
    }
}
