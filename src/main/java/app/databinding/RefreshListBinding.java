/*
 * Abstract binding base for a screen with a swipe-to-refresh list. It keeps a bindable Colors
 * value and leaves setColors to a concrete subclass, which applies the palette to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class RefreshListBinding extends ViewDataBinding {

    @Bindable
    public Colors mColors;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list, SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(@Nullable Colors colors);
}
