/*
 * Abstract base for a binding over one recycler view that declares a public mColors field. It
 * leaves setColors to subclasses and passes the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerColorBinding extends ViewDataBinding {

    // variables
    public Colors mColors;

    public RecyclerColorBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setColors(Colors Colors);
}
