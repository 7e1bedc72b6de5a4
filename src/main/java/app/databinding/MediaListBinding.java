/*
 * Abstract binding base for the media list that keeps only a Colors slot and requires subclasses
 * to implement setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

/**
 * Base binding of the media list; the recycler and the swipe refresh layout are accepted but not
 * stored.
 */
public abstract class MediaListBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns this field; setting it is up to setColors implementations.
     */
    public Colors colors;

    public MediaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors Colors);
}
