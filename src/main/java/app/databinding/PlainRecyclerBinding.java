/*
 * Abstract binding base for a layout holding a RecyclerView: the constructor only forwards binding
 * component, root and field count to ViewDataBinding, and setColors is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class PlainRecyclerBinding extends ViewDataBinding {
    public Colors mColors;

    public PlainRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recycler
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setColors(Colors colors);
}
