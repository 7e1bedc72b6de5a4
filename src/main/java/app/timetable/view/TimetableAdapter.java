/*
 * Abstract data source for a timetable grid that reports its size (stages, days, columns, hour
 * range), scale and row and header heights, lists the cells to place, and creates and binds a view
 * for each CellKey.
 */
package app.timetable.view;

import android.view.View;

public abstract class TimetableAdapter {
    public abstract int getStageCount();
    public abstract int getDayCount();
    public abstract int getStartHour();
    public abstract int getEndHour();
    public abstract float getScale();
    public abstract float getRowHeight();
    public abstract int getColumnCount();
    public abstract CellKey[] getItems();
    public abstract void bindView(View view, CellKey cell);
    public abstract View getItemView(CellKey cell);
    public abstract float getHeaderHeight();
}
