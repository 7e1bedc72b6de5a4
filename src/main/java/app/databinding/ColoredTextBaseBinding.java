/*
 * Abstract binding base that keeps one TextView and a Colors field for subclasses, which decide
 * how setColors updates the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

/**
 * Base binding of a single colored text.
 */
public abstract class ColoredTextBaseBinding extends ViewDataBinding {
    public final TextView text;
    /**
     * Nothing in this class assigns this field.
     */
    public Colors colors;

    public ColoredTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setColors(Colors Colors);
}
