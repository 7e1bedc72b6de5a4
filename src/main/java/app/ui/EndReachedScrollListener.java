/*
 * Calls onEnd on a scroll event whose attached children reach the last adapter item, judged as the
 * first visible position plus the child count.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EndReachedScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final Function0<Unit> onEnd;

    public EndReachedScrollListener(LinearLayoutManager layoutManager, Function0<Unit> onEnd) {
        this.layoutManager = layoutManager;
        this.onEnd = onEnd;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int childCount = recyclerView.getChildCount();
        int itemCount = this.layoutManager.getItemCount();
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // For example, 20 items, first visible 15 and 5 children give 20 and fire. This repeats on
        // every such scroll event in either direction, so onEnd must tolerate repeated calls.
        if (itemCount == linearLayoutManager.findFirstVisibleItemPosition() + childCount) {
            this.onEnd.invoke();
        }
    }
}
