/*
 * Abstract data-binding base for a layout built around a RecyclerView. It keeps no view fields,
 * only a colors model, and subclasses apply that model in setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class ColorRecyclerBinding extends ViewDataBinding {

    public Colors mColors;

    /**
     * The list view argument is not kept in a field or passed on.
     */
    public ColorRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView categoryItemList) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors colors);
}
