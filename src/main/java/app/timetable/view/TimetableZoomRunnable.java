/*
 * Zooms a TimetableView's zoomLayout to the height-to-width ratio stored at construction; for
 * example, height 1200 and width 600 give 2.0. The division is in float, so a zero width gives
 * Infinity, or NaN when both values are zero.
 */
package app.timetable.view;

import com.solbevia.fespli.view.timetable.TimetableView;

public final class TimetableZoomRunnable implements Runnable {
    public final TimetableView timetableView;
    public final float viewHeight;
    public final float viewWidth;

    @Override
    public final void run() {
        final TimetableView view = this.timetableView;
        float viewHeight = this.viewHeight;
        float viewWidth = this.viewWidth;
        final int shared_FLAG = TimetableView.SHARED_FLAG;
        view.zoomLayout.zoomTo(viewHeight / viewWidth, true);
    }

    public TimetableZoomRunnable(TimetableView timetableView, float viewHeight, float viewWidth) {
        this.timetableView = timetableView;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
    }
}
