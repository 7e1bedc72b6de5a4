/*
 * Abstract base of a binding with a text view, an mColors field and two abstract setters, one for
 * Colors and one for LocalizableStrings, that subclasses implement. The constructor passes the
 * root and local field count to ViewDataBinding and stores the text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColoredTextLayoutBinding extends ViewDataBinding {
    public Colors mColors;
    public final TextView text;

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings localizableStrings);

    public ColoredTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container2, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text2;
    }
}
