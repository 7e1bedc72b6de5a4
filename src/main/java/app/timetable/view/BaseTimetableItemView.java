/*
 * Abstract RelativeLayout contract for a timetable cell view: it holds the CellKey it shows, binds
 * a TimetableSlot with SheetMetrics to itself, and accepts TimetableItemListener callbacks;
 * TimetableItemView implements it.
 */
package app.timetable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.timetable.TimetableSlot;

public abstract class BaseTimetableItemView extends RelativeLayout {
    public BaseTimetableItemView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    public abstract void addListener(final TimetableItemListener listener);
    public abstract void bind(final TimetableSlot slot, final CellKey cell, final SheetMetrics metrics);
    public abstract CellKey getCell();
    public abstract void setCell(final CellKey cell);
}
