/*
 * Abstract data-binding base for a layout built around a recycler view and a swipe-refresh layout;
 * it holds the current Colors in mColors and requires subclasses to implement setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {
    public Colors mColors;
    public RecyclerRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setColors(Colors Colors);
}
