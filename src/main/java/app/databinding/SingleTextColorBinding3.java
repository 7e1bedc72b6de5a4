/*
 * Abstract base for a binding over one TextView, exposed as text. It has a public Colors field and
 * leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class SingleTextColorBinding3 extends ViewDataBinding {

    // views
    public final TextView text;
    // variables
    public Colors colors;

    public SingleTextColorBinding3(Object bindingComponent, View root, int localFieldCount
        , TextView textView1) {
        super(bindingComponent, root, localFieldCount);
        this.text = textView1;
    }
    public abstract void setColors(Colors Colors);
}
