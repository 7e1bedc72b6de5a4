/*
 * Abstract base binding holding a public Colors field; subclasses pass in their list and
 * swipe-refresh views and implement setColors.
 */
package app.databinding;

import android.view.View;

import com.solbevia.fespli.model.Colors;

public abstract class SwipeRefreshBinding2 extends androidx.databinding.ViewDataBinding {
    public Colors colors;

    public SwipeRefreshBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView list, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setColors(Colors Colors);
}
