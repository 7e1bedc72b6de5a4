/*
 * Sets only left and right item offsets: the first item gets edgeSpacing on its left, the last
 * gets edgeSpacing on its right, and every other item gets spacing on its right.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int edgeSpacing;

    public EdgeSpacingDecoration(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int left;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // This holds the last index, and it is -1 with no adapter. For example, with 3 items,
        // position 0 gets (edge, spacing), 1 gets (0, spacing) and 2 gets (0, edge); a single item
        // gets edgeSpacing on both sides.
        int itemCount = (adapter == null ? 0 : adapter.getItemCount()) - 1;
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int right;
        if (childAdapterPosition == 0) {
            left = this.edgeSpacing;
        } else {
            left = 0;
        }
        if (childAdapterPosition == itemCount) {
            right = this.edgeSpacing;
        } else {
            right = this.spacing;
        }
        outRect.set(left, 0, right, 0);
    }
}
