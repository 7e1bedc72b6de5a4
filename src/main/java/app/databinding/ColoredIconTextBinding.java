/*
 * Abstract base of a binding that exposes a text view and an mColors field and leaves setColors to
 * subclasses. The constructor passes the component, root and local field count up to
 * ViewDataBinding and keeps the text view as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredIconTextBinding extends ViewDataBinding {
    public Colors mColors;
    public final AppCompatTextView text;

    public abstract void setColors(Colors colors);

    public ColoredIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View container2, ImageView icon, AppCompatTextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text2;
    }
}
