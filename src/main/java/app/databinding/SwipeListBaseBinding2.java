/*
 * Abstract data-binding base for a titled pull-to-refresh list. It keeps the frame and title
 * views, forwards the rest of construction to ViewDataBinding, and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class SwipeListBaseBinding2 extends ViewDataBinding {

    public Colors colors;

    public final FrameLayout frameLayout;

    public final TextView titleView;

    /**
     * Argument order is frame, title, recycler, refresh layout, which differs from
     * TextSwipeListBinding, where the title comes first.
     */
    public SwipeListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, TextView titleView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }


    public abstract void setColors(Colors colors);

}
