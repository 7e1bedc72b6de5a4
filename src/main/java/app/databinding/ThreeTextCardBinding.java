/*
 * Abstract data-binding base for a card layout that keeps the first, second and third TextViews it
 * is given as final public fields. The constructor also takes a card view, a LinearLayout and an
 * ImageView, and passes the binding component, root and slot count to ViewDataBinding. Subclasses
 * must implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ThreeTextCardBinding extends ViewDataBinding {

    public Colors mColors;

    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;

    public ThreeTextCardBinding(Object bindings,
            View root,
            int localFieldCount,
            View cardView,
            LinearLayout layout,
            ImageView imageView,
            TextView firstView,
            TextView secondView,
            TextView thirdView) {
        super(bindings, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public abstract void setColors(Colors Colors);

}
