/*
 * Abstract data binding base that keeps one TextView handed in by the subclass and requires
 * subclasses to implement setColors for a Colors object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TextColorBaseBinding extends ViewDataBinding {

    public final TextView textView;
    public Colors mColors;




    public TextColorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    }

    public abstract void setColors(Colors Colors);

}
