/*
 * Draws one header view over the top of a RecyclerView, bound to the header id of the first
 * visible item. attachToRecyclerView creates the header holder and installs a HeaderLayoutListener
 * to size it. onDrawOver then finds the child at the header's bottom edge and compares its header
 * id with the item before it. It draws the header at the top, or shifted up while a new group's
 * first item pushes it.
 */
package app.ui.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sticky header decoration for RecyclerView
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Header id last recorded by updateHeader; it starts at -1 so the first real id counts as a
     * change.
     */
    public int currentHeaderId = -1;
    public StickyHeaderAdapter adapter;
    /**
     * 一番上に表示している view の情報
     */
    public View currentHeader = null;

    /**
     * ヘッダーの描画をするための ViewHolder
     */
    public RecyclerView.ViewHolder headerHolder;
    public RecyclerView recyclerView;
    public StickyHeaderDecoration(StickyHeaderAdapter adapter){
        this.adapter = adapter;
    }

    public void attachToRecyclerView(RecyclerView view){
        // Attaching to the same view again does nothing; a previous view loses this decoration
        // first.
        if(this.recyclerView == view) return;
        if(this.recyclerView != null){
            this.recyclerView.removeItemDecoration(this);
        }
        this.recyclerView = view;
        // The holder is created with the RecyclerView as parent and must exist before the layout
        // listener runs, since the listener measures this holder's view.
        this.headerHolder = this.adapter.createHeaderViewHolder(this.recyclerView);

        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
        this.recyclerView.addItemDecoration(this);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null) {
            return;
        }

        // Stays -1 when the manager reports no visible item or, for other managers, when there are
        // no children; nothing is drawn then.
        int firstVisiblePos = -1;
        if (lm instanceof LinearLayoutManager) {
            firstVisiblePos = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();

        } else {
            View view = parent.getChildAt(0);
            if (view != null) {
                firstVisiblePos = parent.getChildAdapterPosition(view);
            }
        }

        if (firstVisiblePos == -1) {
            return;
        }

        // The header was laid out at the top, so its bottom equals its height.
        int headerBottom = this.headerHolder.itemView.getBottom();
        View nearestChild = null;
        for (int i = 0; i < parent.getChildCount(); ++i){
            View child = parent.getChildAt(i);
            // The first child crossing the header's bottom edge is the one whose group may push
            // the header.
            if(child.getBottom() > headerBottom && child.getTop() <= headerBottom){
                nearestChild = child;
                break;
            }
        }
        if(nearestChild == null) {
            // If no child straddles the edge, the previous choice is kept, else the view at
            // firstVisiblePos is used.
            nearestChild = this.currentHeader != null ? this.currentHeader : lm.findViewByPosition(firstVisiblePos);
        }
        this.currentHeader = nearestChild;
        int pos = parent.getChildAdapterPosition(this.currentHeader);

        int left;
        int top;

        int childHeaderId;
        int headerId;
        // Position 0 has no earlier item, so both ids come from the first visible item and the
        // header is not pushed.
        if (pos > 0){
            headerId = this.adapter.getHeaderId(pos - 1);
            childHeaderId = this.adapter.getHeaderId(pos);
        }else{
            headerId = this.adapter.getHeaderId(firstVisiblePos);
            childHeaderId = headerId;
        }

        // The item has no header, so nothing is drawn this frame.
        if (headerId == -1){
            return;
        }

        if (headerId != childHeaderId) {
            int headerTop = this.currentHeader.getTop() - this.currentHeader.getHeight();
            // True while the new group's first item lies between the top edge and its own height
            // below it. For example, a top of 30 and a height of 100 translate the header to -70,
            // sliding it off as the item rises.
            boolean condition = (this.currentHeader.getTop() >= 0) && (headerTop <= 0);
            if(condition){
                this.updateHeader(firstVisiblePos);
                c.save();
                top = this.currentHeader.getTop() - this.currentHeader.getHeight();
                left = 0;
                c.translate(left, top);
                this.headerHolder.itemView.draw(c);
                c.restore();
                return;
            }
        }
        // In every other case the header is drawn at the top with no shift.
        this.updateHeader(firstVisiblePos);
        c.save();
        c.translate(0, 0);
        this.headerHolder.itemView.draw(c);
        c.restore();
    }

    /**
     * 親の ViewHolder を view にバインドする。
     */
    public final void updateHeader(int anchorPosition) {
        // ヘッダーのない Item の場合 ( getHeaderId = -1 ) は前回の Header をそのまま保持する
        int headerId = this.adapter.getHeaderId(anchorPosition);
        // Both branches bind whenever the id is not -1, so the header is rebound on each draw;
        // only a new id updates currentHeaderId.
        if(headerId != this.currentHeaderId && headerId != -1){
            // The header id is passed; each adapter finds its header from it.
            adapter.bindHeader(this.headerHolder, headerId);
            this.currentHeaderId = headerId;

        }else if(headerId != -1){
            adapter.bindHeader(this.headerHolder, headerId);
        }
    }
}
