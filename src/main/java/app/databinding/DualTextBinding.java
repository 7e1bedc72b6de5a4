package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

/**
 * Takes two TextViews but keeps only the first, exposed as textView. secondText is not stored.
 */
public abstract class DualTextBinding extends ViewDataBinding {
    public Colors colors;
    public final TextView textView;

    public DualTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstText
        , TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        // textView always refers to firstText.
        this.textView = firstText;
    }
    public abstract void setColors(Colors colors);
}
