/*
 * Abstract data-binding base that exposes its RecyclerView as a final field, set once in the
 * constructor. Subclasses must take a Colors theme through setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object bindings,
            View root,
            int localFieldCount,
            RecyclerView recyclerView) {
        super(bindings, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setColors(Colors Colors);

}
