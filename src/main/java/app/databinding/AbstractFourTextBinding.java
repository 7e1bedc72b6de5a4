/*
 * Base for data-binding classes whose layout has a LinearLayout and three TextViews. A subclass
 * constructor hands the views up once as final fields, and the subclass's setColors decides how a
 * Colors value reaches them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class AbstractFourTextBinding extends ViewDataBinding  {
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    // values
    public Colors colors;

    public AbstractFourTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        ) {
            // localFieldCount sizes ViewDataBinding's table of observed objects, so a subclass
            // must pass at least one more than the highest slot it registers.
            super(bindingComponent, root, localFieldCount);
        this.container = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
    public abstract void setColors(Colors Colors);
}
