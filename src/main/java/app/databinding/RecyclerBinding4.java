/*
 * Abstract data-binding base for a layout built around a RecyclerView; it declares a colors slot
 * that subclasses fill through their own setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    public Colors colors;

    public abstract void setColors(Colors Colors);

    public RecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView          ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
