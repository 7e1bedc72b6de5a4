/*
 * Binds and lays out a row of stage cells from a StageHeaderData. layoutStages walks the children
 * in order and gives each StageCell2 a width of scale times its item's column span, less
 * columnWidth. It places each cell after the earlier ones, lets it lay out its own cells, and then
 * widens the header to fit. bindHeader pairs child i with header item i and passes it the badges
 * map. Both methods index header.items by child position, so the children must already exist in
 * the same order as the items.
 */
package com.solbevia.fespli.view.timetable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.sequence.IndexedAction;
import app.sequence.ViewHelper;

import app.state2.Badge;

import app.timetable.view.StageCell2;

import java.util.HashMap;
import java.util.List;

import unnamed.StageHeaderData;

import viewgroup.ChildViewIterator;
import viewgroup.ViewWrapper;

public final class StageHeader extends FrameLayout {

    public StageHeader(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs, 0);
    }

    public final void bindHeader(
            StageHeaderData header,
            HashMap<Integer, List<Badge>> stagesBadges
    ) {
        int size = header.items.size();
        // For each item, the children are scanned from the first to reach position i; a child
        // there that is not a StageCell2 is skipped without binding.
        outer:
        for (int i = 0; i < size; i++) {
            ChildViewIterator children = new ChildViewIterator(this);
            int childIndex = 0;
            while (children.hasNext()) {
                View view = children.next();
                if (childIndex == i) {
                    if (view instanceof StageCell2) {
                        StageCell2 stageCell = (StageCell2) view;
                        stageCell.bindBadges(header.items.get(i), stagesBadges);
                    }
                    continue outer;
                }
                childIndex++;
            }
            // No child at index i
            new IndexedAction(i).invoke(i);
            // throw null raises a NullPointerException, so bindHeader stops at the first item that
            // has no child.
            throw null;
        }
    }

    public final void layoutStages(
            StageHeaderData header,
            float scale,
            float rowHeight,
            float columnWidth
    ) {
        // The same full height goes to every stage cell, and each cell's row height is that
        // divided by its item's row count; total 4, rowHeight 50 and row count 2 give 200 and 100.
        float total = (float) header.getTotal() * rowHeight;
        int i = ViewHelper.getChildCount(ViewWrapper.wrap(this));
        float totalWidth = 0.0F;

        for(int index = 0; index < i; index = index + 1) {
            // The full width includes the columnWidth gap; the cell itself gets width minus
            // columnWidth, and the next cell starts after the full width.
            float width = scale * header.items.get(index).getColumnSpan();
            View view = ViewHelper.getChildAt(ViewWrapper.wrap(this), index);
            if (view instanceof StageCell2) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (width - columnWidth), ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.topMargin = 0;
                layoutParams.leftMargin = (int) totalWidth;
                StageCell2 stageCell = (StageCell2) view;
                stageCell.setLayoutParams(layoutParams);
                stageCell.layoutCells(header.items.get(index), scale, total, total / (float) header.items.get(index).getRowCount(), columnWidth);
                // Only StageCell2 children advance the offset, so other children take no
                // horizontal position.
                totalWidth += width;
            }
        }
        // Width follows column spans. For example, 3 children with span 1, scale 100 and
        // columnWidth 1 give 303 px.
        setLayoutParams(new FrameLayout.LayoutParams((int) (totalWidth + columnWidth * (float) getChildCount()), ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
