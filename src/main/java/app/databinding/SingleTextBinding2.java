/*
 * Abstract data-binding base for a layout with one text view, exposed as a public final field; it
 * holds the current Colors in mColors and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public Colors mColors;
    public final TextView textView;
    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setColors(Colors Colors);
}
