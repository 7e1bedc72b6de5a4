/*
 * Spaces grid items by position: items past the first column get half of spacing on the left, and
 * rows after the first get the full spacing on top; right and bottom stay 0.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int i = this.spanCount;
        int row = childAdapterPosition / i;
        int column = childAdapterPosition % i;
        // For example, with spanCount 3 and spacing 8, position 4 falls in row 1, column 1, giving
        // left 4 and top 8.
        outRect.set(column == 0 ? 0 : this.spacing / 2, row == 0 ? 0 : this.spacing, 0, 0);
    }
}
