/*
 * Abstract data-binding base holding a public Colors field and a setColors hook for subclasses;
 * its constructor forwards only the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ButtonRecyclerBinding2 extends ViewDataBinding {

    public Colors colors;

    public ButtonRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setColors(Colors colors);

}
