/*
 * Declares the abstract base binding for a screen with a toolbar and a swipe-refresh recycler
 * list, storing the recycler view and toolbar after forwarding to ViewDataBinding. A concrete
 * subclass implements setColors and may keep the model in the public colors field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public com.solbevia.fespli.model.Colors colors;

    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
}
