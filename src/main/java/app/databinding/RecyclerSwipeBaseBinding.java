/*
 * Abstract data-binding base for a pull-to-refresh list. The constructor forwards only the binding
 * component, root and field count to ViewDataBinding, and subclasses implement setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerSwipeBaseBinding extends ViewDataBinding {

    public Colors colors;

    public RecyclerSwipeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setColors(Colors colors);

}
