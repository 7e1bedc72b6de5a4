/*
 * Sets per-item gaps in a sectioned grid from the section layout kept in PageTracker. Each item's
 * column and row are counted from the first position of its section, using the item's getSpan
 * value as the column count. Items in sections marked as having a header get no top or bottom gap.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int startSpacing;
    public final int bottomSpacing;
    public final int spacing;
    public final int topSpacing;
    public final PageTracker sectionHelper;

    public GridSpacingItemDecoration(int start, int bottom, int s_start, int top, PageTracker pt) {
        this.startSpacing = start;
        this.bottomSpacing = bottom;
        this.spacing = s_start;
        this.topSpacing = top;
        this.sectionHelper = pt;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        // Index of the last column. A getSpan value of zero would make the modulo and division
        // below throw ArithmeticException.
        int column = this.sectionHelper.getSpan(position) - 1;

        int number3 = this.sectionHelper.getSpan(position);
        Integer val4 = this.sectionHelper.sectionOfItem.get(position);
        Integer sectionStart = this.sectionHelper.firstItemOfSection.get(val4 == null ? 0 : val4.intValue());
        // Column of the item within its section
        int i = (position - (sectionStart == null ? 0 : sectionStart.intValue())) % number3;

        // Example: span 3 and a section starting at 10; position 13 gives 3 % 3 = 0, so spacing on
        // the left, and position 15 gives 2, equal to column, so spacing on the right too; with
        // span 1 every item gets both.
        if (i == 0) {
            rect.left = this.spacing;
        } else {
            rect.left = this.startSpacing;
        }

        if (i == column) {
            rect.right = this.spacing;
        }

        Integer val3 = this.sectionHelper.sectionOfItem.get(position);
        Boolean val2 = this.sectionHelper.sectionHasHeader.get(val3);

        if (val2 == null ? false : val2.booleanValue()) {
            rect.top = 0;
            rect.bottom = 0;
        } else {
            int number2 = this.sectionHelper.getSpan(position);
            Integer val1 = this.sectionHelper.sectionOfItem.get(position);
            Integer val0 = this.sectionHelper.firstItemOfSection.get(val1 == null ? 0 : val1.intValue());
            // Row of the item within its section
            int value1 = (position - (val0 == null ? 0 : val0.intValue())) / number2;

            // Position 14 in that section gives 4 / 3 = 1, so no top gap; only positions 10 to 12
            // form row 0.
            if (value1 == 0) {
                rect.top = this.topSpacing;
            }

            rect.bottom = this.bottomSpacing;
        }
    }
}
