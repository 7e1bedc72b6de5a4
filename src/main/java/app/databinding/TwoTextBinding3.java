/*
 * Abstract data-binding base that keeps two TextViews as final fields. The first text parameter
 * becomes firstView, and the one after the ImageView becomes secondView. Subclasses implement
 * setColors to receive a Colors theme.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TwoTextBinding3 extends ViewDataBinding {

    public Colors mColors;

    public final TextView firstView;
    public final TextView secondView;

    public TwoTextBinding3(Object bindings,
            View root,
            int localFieldCount,
            TextView textView,
            ImageView view,
            TextView textView1) {
        super(bindings, root, localFieldCount);
        this.firstView = textView;
        this.secondView = textView1;
    }

    public abstract void setColors(Colors Colors);

}
