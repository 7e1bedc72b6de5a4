package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Horizontal spacing: edgeSpacing before the first item and after the last, spacing after every
 * other item.
 */
public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int edgeSpacing;

    public EdgeSpacingDecoration(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Index of the last item; it becomes -1 when there is no adapter or no items.
        int itemCount = (adapter == null ? 0 : adapter.getItemCount()) - 1;
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int i3;
        if (childAdapterPosition == 0) {
            i = this.edgeSpacing;
        } else {
            i = 0;
        }
        // A single item gets edgeSpacing on both sides.
        if (childAdapterPosition == itemCount) {
            i3 = this.edgeSpacing;
        } else {
            i3 = this.spacing;
        }
        outRect.set(i, 0, i3, 0);
    }
}
