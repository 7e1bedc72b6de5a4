/*
 * Abstract data-binding base wrapping a single text view kept in a public final field, with the
 * current Colors held in mColors and setColors implemented by each concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class SingleTextColorBinding extends ViewDataBinding {
    public Colors mColors;
    public final TextView textView;
    public SingleTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setColors(Colors Colors);
}
