/*
 * Abstract binding base exposing one RecyclerView and a Colors field, with setColors left for a
 * subclass to implement and any styling of the list coming from there.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    public Colors mColors;
    public final RecyclerView recyclerView;

    public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setColors(Colors colors);

}
