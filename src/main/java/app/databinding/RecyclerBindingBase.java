/*
 * Abstract binding that stores none of its views; it forwards the component, the root and the
 * local field count to ViewDataBinding and requires subclasses to accept a Colors palette.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public Colors mColors;

    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView detailRecyclerView, SwipeRefreshLayout mainSwipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setColors(Colors colors);
}
