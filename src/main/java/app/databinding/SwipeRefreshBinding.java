/*
 * Abstract base keeping the container FrameLayout passed in and a public colors reference;
 * subclasses implement setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class SwipeRefreshBinding extends ViewDataBinding {
            /**
             * Final, so it is set once in the constructor and cannot be swapped later.
             */
            public final android.widget.FrameLayout container;
    public Colors colors;

    public SwipeRefreshBinding(Object component, View view, int localFieldCount, 
            android.widget.FrameLayout container, 
            androidx.recyclerview.widget.RecyclerView recycler_view, 
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe_refresh_layout 
        ) {
        super(component, view, localFieldCount);
            this.container = container;
    }

        public abstract void setColors(Colors Colors);
}
