/*
 * Turns GestureDetector callbacks into item events: a double tap calls onItemDoubleTap on each of
 * the item's listeners, and a single tap confirmed not to start a double tap goes through
 * item.performClick, which fires onItemClick. Both report the event as consumed.
 */
package app.timetable.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TimetableGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TimetableItemView item;

    public TimetableGestureListener(TimetableItemView item) {
        this.item = item;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        for (final TimetableItemListener timetableItemListener : item.getListeners()) {
            timetableItemListener.onItemDoubleTap(item);
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        item.performClick();
        return true;
    }
}
