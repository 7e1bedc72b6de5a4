/*
 * Abstract base for a binding over a LinearLayout and one TextView. It declares a public Colors
 * field and leaves both setColors and setStrings to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorStringsBinding extends ViewDataBinding {

    // views
    public final LinearLayout layout;
    public final TextView text;
    // variables
    public Colors colors;

    public ColorStringsBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout layout
        , TextView textView1) {
        // localFieldCount is the number of observable variables the subclass will register with
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.text = textView1;
    }
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings Strings);
}
