/*
 * Draws a timetable grid inside a FrameLayout. setAdapter rebuilds vertical column separators,
 * horizontal row separators and cell views from a TimetableAdapter, placing each by margins
 * computed from the adapter's sizes and scale. Separators from the previous call are removed
 * before new ones are built, and tracked cell views are rebound with their keys and removed before
 * the adapter's items are added. cellViews keeps each CellKey's view across calls, and a null
 * adapter leaves every child in place. A current-time line view is added at construction with zero
 * size.
 */
package com.solbevia.fespli.view.timetable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.questionnaire.ViewUtils;

import app.timetable.view.CellKey;
import app.timetable.view.TimetableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.co.renvibex.rsr.RSR.R;

public final class SpreadSheetView extends FrameLayout {
    /**
     * Cell views by key; put replaces the entry when a key appears again.
     */
    public HashMap<CellKey, View> cellViews;
    private TimetableAdapter adapter;
    public ArrayList<View> rowViews;
    public ArrayList<View> columnViews;
    public View currentTimeLine;

    public SpreadSheetView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs, 0);
        cellViews = new HashMap<>();
        rowViews = new ArrayList<>();
        columnViews = new ArrayList<>();

        View currentTimeLine = new View(context);
        this.currentTimeLine = currentTimeLine;
        // Added first, so in a FrameLayout it draws beneath every later child.
        addView(currentTimeLine, new FrameLayout.LayoutParams(0, 0));

        Integer color = ViewUtils.resolveColor(context, "timetableCurrentTimeLineColor");
        if (color != null) {
            currentTimeLine.setBackgroundColor(color);
        } else {
            currentTimeLine.setBackgroundColor(
                    ViewUtils.resolveThemeAttr(context, R.attr.timetableCurrentTimeLineColor));
        }
    }


    public final void setAdapter(TimetableAdapter adapter) {
        this.adapter = adapter;
        if (null != this.adapter) {
            int columnCount = adapter.getColumnCount();
            int dayCount = adapter.getDayCount();
            float height = adapter.getRowHeight();
            for (View view : columnViews) {
                removeView(view);
            }
            columnViews = new ArrayList<>();
            // i starts at dayCount and steps by dayCount, so a separator follows each group of
            // dayCount columns, and dayCount must be positive for the loop to end. For example,
            // columnCount 6 and dayCount 2 give separators at i = 2 and 4.
            int i = dayCount;

            while (i < columnCount) {
                // The row height is used as the separator's width.
                LayoutParams layoutParams = new LayoutParams((int) height, ViewGroup.LayoutParams.MATCH_PARENT);
                View view = new View(getContext());
                Integer resolveColor = ViewUtils.resolveColor(getContext(), "windowBackground");
                int color = resolveColor == null ? ViewUtils.resolveThemeAttr(getContext(), android.R.attr.windowBackground) : resolveColor;
                view.setBackgroundColor(color);
                // Subtracting the separator width ends it at the column boundary; for example,
                // headerHeight 100, i 2 and height 1 give 199 px.
                layoutParams.leftMargin = (int) (float) Math.rint(adapter.getHeaderHeight() * i - height);
                i += dayCount;
                addView(view, layoutParams);
                columnViews.add(view);
            }
        }
        if (null != this.adapter) {
            int totalHeight = adapter.getStageCount();
            int duration = adapter.getEndHour();
            float rowHeight = adapter.getRowHeight();
            int startHour = adapter.getStartHour();
            for (View it : this.rowViews) {
                removeView(it);
            }
            this.rowViews = new ArrayList<>();
            // i starts at endHour - startHour and steps by endHour until the stage count, so
            // endHour must be positive. For example, endHour 30, startHour 0 and stage count 100
            // give i = 30, 60 and 90, and only 60 takes the clock color.
            int i = duration - startHour;

            while (i < totalHeight) {
                int lineHeight = (int) rowHeight;
                LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight);
                View view = new View(getContext());
                int color;
                // Lines on the full hour use the clock separator color
                if ((i + startHour) % 60 == 0) {
                    Integer resolveColor = ViewUtils.resolveColor(getContext(), "timetableSeparatorColorOfTheClock");
                    color = resolveColor == null ? ViewUtils.resolveThemeAttr(getContext(), R.attr.timetableSeparatorColorOfTheClock) : resolveColor;
                } else {
                    Integer resolveColor = ViewUtils.resolveColor(getContext(), "timetableSeparatorColor");
                    color = resolveColor == null ? ViewUtils.resolveThemeAttr(getContext(), R.attr.timetableSeparatorColor) : resolveColor;
                }
                view.setBackgroundColor(color);
                // Top margin is scale times i; scale 2 and i 60 give 120 px.
                layoutParams.topMargin = (int) (adapter.getScale() * (float) i);
                i += duration;
                addView(view, layoutParams);
                rowViews.add(view);
            }
        }
        TimetableAdapter it = this.adapter;
        if (it != null) {
            // Each tracked cell is bound again with its key and then detached before the new cell
            // views are added.
            for (Map.Entry<CellKey, View> cellEntry : cellViews.entrySet()) {
                View cellView = cellEntry.getValue();
                CellKey cellKey = cellEntry.getKey();
                it.bindView(cellView, cellKey);
                removeView(cellEntry.getValue());
            }

            for (CellKey row : it.getItems()) {
                // Items without a view get no map entry and no child.
                View view = it.getItemView(row);
                if (view != null) {
                    cellViews.put(row, view);
                    // Width covers columnSpan header widths less one row height of gap;
                    // headerHeight 100, span 2 and rowHeight 1 give 199 px.
                    int x = (int) (it.getHeaderHeight() * row.columnSpan - it.getRowHeight());
                    // Height drops half a unit and the top adds half a unit, so scale 2, start 10
                    // and duration 30 give top (int) 21.0 = 21 and height (int) 59.0 = 59.
                    int y = (int) (it.getScale() * (row.duration - 0.5));
                    LayoutParams layoutParams = new LayoutParams(x, y);
                    layoutParams.topMargin = (int) (it.getScale() * (row.start + 0.5));
                    layoutParams.leftMargin = (int) (it.getHeaderHeight() * row.column);
                    addView(view, layoutParams);
                }
            }
        }
    }

    public final TimetableAdapter getAdapter() {
        return adapter;
    }
}
