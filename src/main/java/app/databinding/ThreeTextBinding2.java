/*
 * Abstract data-binding base that keeps three TextViews, subtitle, title and value, as final
 * public fields assigned once in the constructor. The constructor also takes an ImageView.
 * Subclasses must implement setColors to receive a Colors theme.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ThreeTextBinding2 extends ViewDataBinding {

    public Colors mColors;

    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    public ThreeTextBinding2(Object bindings,
            View root,
            int localFieldCount,
            TextView subtitleView,
            TextView titleView,
            ImageView view,
            TextView valueView) {
        super(bindings, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setColors(Colors Colors);

}
