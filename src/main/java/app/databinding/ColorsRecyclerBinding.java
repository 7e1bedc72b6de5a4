/*
 * Abstract base for a layout around a RecyclerView: it holds the current Colors in mColors,
 * declares setColors for a subclass to implement, and forwards the root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsRecyclerBinding extends  ViewDataBinding {
    // variables
    public Colors mColors;

    public ColorsRecyclerBinding(Object bindingComponent, View root_, int localFieldCount
    , RecyclerView recyclerView) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setColors(@Nullable Colors colors);

}
