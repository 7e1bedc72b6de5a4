/*
 * Abstract data-binding base for a titled pull-to-refresh list that keeps the title and frame
 * views and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class TextSwipeListBinding extends ViewDataBinding {

    public Colors colors;

    public final TextView titleView;

    public final FrameLayout frameLayout;

    /**
     * The title comes first here, then the frame, and only these two become fields; subclasses
     * must pass views in this order, which differs from SwipeListBaseBinding2.
     */
    public TextSwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, FrameLayout frameLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.frameLayout = frameLayout;
    }


    public abstract void setColors(Colors colors);

}
