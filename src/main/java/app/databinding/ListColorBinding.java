/*
 * Abstract base for a binding over a recycler view and a swipe-refresh layout. It declares a
 * public mColors field, leaves setColors to subclasses and passes only the component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class ListColorBinding extends ViewDataBinding {

    // variables
    public Colors mColors;

    public ListColorBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeLayout) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setColors(Colors Colors);
}
