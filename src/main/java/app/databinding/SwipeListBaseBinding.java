/*
 * Abstract base that holds the current Colors for a layout with a RecyclerView and a
 * SwipeRefreshLayout, and leaves setColors to subclasses; its constructor only forwards component,
 * root and localFieldCount.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class SwipeListBaseBinding extends ViewDataBinding {
    public Colors colors;
    public abstract void setColors(Colors Colors);
    public SwipeListBaseBinding(Object component, View root, int localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(component, root, localFieldCount);
    }

}
