/*
 * Abstract binding base for a layout with a FrameLayout, a RecyclerView and a SwipeRefreshLayout.
 * After ViewDataBinding setup it keeps the frame and the swipe-refresh view in final fields, and
 * setColors is abstract, leaving how Colors are applied to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class SwipeRefreshFrameBinding extends ViewDataBinding {
    public Colors mColors;
    public final FrameLayout frame;
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRefreshFrameBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frame
        , RecyclerView plainRecycler
        , SwipeRefreshLayout swipeRefresh1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.swipeRefresh = swipeRefresh1;
    }
    public abstract void setColors(Colors colors);
}
