/*
 * Abstract base for a list layout that holds the current Colors in mColors and leaves setColors to
 * a subclass; the constructor forwards only the root and the observable field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsListBinding extends  ViewDataBinding {
    // variables
    public Colors mColors;

    public ColorsListBinding(Object bindingComponent, View root_, int localFieldCount
    , RecyclerView listView) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setColors(@Nullable Colors colors);

}
