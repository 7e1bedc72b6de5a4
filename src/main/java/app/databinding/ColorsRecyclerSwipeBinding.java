/*
 * Abstract data-binding base for a layout with a RecyclerView and a SwipeRefreshLayout; it holds a
 * public Colors slot and leaves color application to subclasses through setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsRecyclerSwipeBinding extends ViewDataBinding {
    public Colors colors;

    public ColorsRecyclerSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors colors);

}
