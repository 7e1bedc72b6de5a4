/*
 * Callbacks a timetable cell view fires on single and double taps.
 */
package app.timetable.view;

public interface TimetableItemListener {
    void onItemDoubleTap(BaseTimetableItemView view);
    void onItemClick(BaseTimetableItemView view);
}
