/*
 * Abstract data-binding base for a swipe-refresh layout around a recycler view; it stores the
 * current Colors in mColors and requires each concrete subclass to implement setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
    public Colors mColors;
    public SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setColors(Colors Colors);
}
