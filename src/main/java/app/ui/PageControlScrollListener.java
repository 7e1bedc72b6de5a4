/*
 * Keeps a PageControl in step with a scrolling list: each scroll event passes the last visible
 * position and the item count to updateSelection.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.view.PageControl;

import kotlin.jvm.internal.Intrinsics;

public final class PageControlScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final PageControl pageControl;

    public PageControlScrollListener(LinearLayoutManager layoutManager, PageControl pageControl) {
        this.layoutManager = layoutManager;
        this.pageControl = pageControl;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // findLastVisibleItemPosition returns NO_POSITION (-1) when nothing is visible, and that
        // value is passed on unchanged.
        this.pageControl.updateSelection(this.layoutManager.findLastVisibleItemPosition(), this.layoutManager.getItemCount());
    }
}
