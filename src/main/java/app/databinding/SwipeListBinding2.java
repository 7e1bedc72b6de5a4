/*
 * Declares the abstract binding shape for a layout with a frame container, a RecyclerView and a
 * public mColors field; concrete bindings must implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class SwipeListBinding2 extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final RecyclerView recyclerView;

    public Colors mColors;

    public SwipeListBinding2(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameContainer, RecyclerView recyclerView,
            SwipeRefreshLayout swipeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so each concrete binding decides how a new Colors value reaches its views.
     */
    public abstract void setColors(Colors colors);
}
