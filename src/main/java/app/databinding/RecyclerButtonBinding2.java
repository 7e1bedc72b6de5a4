/*
 * Abstract base for a binding over a material button and a recycler view. It keeps the recycler
 * view and a public Colors field, and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class RecyclerButtonBinding2 extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    // variables
    public Colors colors;

    public RecyclerButtonBinding2(Object bindingComponent, View root, int localFieldCount
        , MaterialButton button
        , RecyclerView recyclerView1) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView1;
    }
    public abstract void setColors(Colors Colors);
}
