/*
 * Abstract base for a layout binding that takes Drawables, Colors and LocalizableStrings models
 * through three setters. Only colors is kept as a field here, and subclasses implement all three
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class DrawablesColorsStringsBinding extends ViewDataBinding {
    public Colors colors;

    public DrawablesColorsStringsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ListView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColors(Colors colors);

    public abstract void setDrawables(Drawables drawables);

    public abstract void setStrings(LocalizableStrings strings);

}
