/*
 * Abstract binding base around a RecyclerView: it forwards construction arguments to
 * ViewDataBinding and declares setColors, whose Colors handling each subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerTintBinding extends ViewDataBinding {
    public Colors mColors;

    public RecyclerTintBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setColors(Colors colors);
}
