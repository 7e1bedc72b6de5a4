/*
 * Abstract binding base for a layout with a FrameLayout and a RecyclerView. It declares setters
 * for Colors, LocalizableStrings and Drawables that subclasses must implement. Neither view passed
 * to the constructor is stored in a field here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsDrawablesStringsBinding extends ViewDataBinding {
    public Colors colors;
	
    public ColorsDrawablesStringsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);

    public abstract void setDrawables(Drawables drawables);

}
