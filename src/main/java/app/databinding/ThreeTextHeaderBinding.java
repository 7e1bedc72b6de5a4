/*
 * Abstract data-binding base that keeps three TextViews as final fields. The constructor takes
 * them in third, second, first order, so subclasses must pass their arguments in that order.
 * Subclasses implement setColors to receive a Colors theme.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ThreeTextHeaderBinding extends ViewDataBinding {

    public Colors mColors;

    public final TextView thirdView;
    public final TextView secondView;
    public final TextView firstView;

    public ThreeTextHeaderBinding(Object bindings,
            View root,
            int localFieldCount,
            TextView thirdView,
            TextView secondView,
            TextView firstView) {
        super(bindings, root, localFieldCount);
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.firstView = firstView;
    }

    public abstract void setColors(Colors Colors);

}
