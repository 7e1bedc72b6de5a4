/*
 * Abstract binding base for a screen with a RecyclerView, a SwipeRefreshLayout and a Toolbar. The
 * constructor runs ViewDataBinding setup, then keeps the recycler and the toolbar in final fields
 * for direct access. How Colors reach the views is up to the subclass's setColors.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {
    public Colors mColors;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public RecyclerToolbarBinding2(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView1
        , SwipeRefreshLayout swipeRefresh
        , Toolbar toolbar1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView1;
        this.toolbar = toolbar1;
    }
    public abstract void setColors(Colors colors);
}
