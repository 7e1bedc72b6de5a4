/*
 * One-shot layout listener for StickyHeaderDecoration. After the RecyclerView's next global layout
 * it measures and lays out the header holder's view. The decoration draws that view straight onto
 * the canvas rather than as a child, so it needs a size from here.
 */
package app.ui.sticky;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StickyHeaderDecoration decoration;

    public HeaderLayoutListener(StickyHeaderDecoration decoration){
        this.decoration = decoration;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before measuring so this runs only once; later size changes do not re-measure
        // the header.
        this.decoration.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Width is fixed to the RecyclerView's width; height is left unspecified so the header can
        // take the height it wants.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(this.decoration.recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(this.decoration.recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Padding is taken off and the header's own LayoutParams are applied. For example, a
        // MATCH_PARENT header in a 1080-wide list with 16 padding on each side gets an exact width
        // of 1048. The header view must already have LayoutParams here.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, this.decoration.recyclerView.getPaddingLeft() + this.decoration.recyclerView.getPaddingRight(), this.decoration.headerHolder.itemView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, this.decoration.recyclerView.getPaddingTop() + this.decoration.recyclerView.getPaddingBottom(), this.decoration.headerHolder.itemView.getLayoutParams().height);

        this.decoration.headerHolder.itemView.measure(childWidth, childHeight);
        // Placed at the origin, so its bottom equals its measured height, which onDrawOver uses as
        // the edge to test.
        this.decoration.headerHolder.itemView.layout(0, 0, this.decoration.headerHolder.itemView.getMeasuredWidth(), this.decoration.headerHolder.itemView.getMeasuredHeight());
    }
}
