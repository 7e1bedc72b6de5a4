/*
 * Abstract data binding base for a layout with a recycler view; it passes the root and the count
 * of observed fields to ViewDataBinding and requires subclasses to define setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public Colors mColors;




    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors Colors);
}
