/*
 * Abstract data-binding base for a swipe-to-refresh list layout that stores only a colors model.
 * The recycler and refresh views passed to its constructor are not kept, and setColors is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class ColorRefreshListBinding extends ViewDataBinding {

    public Colors mColors;

    public ColorRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors colors);
}
