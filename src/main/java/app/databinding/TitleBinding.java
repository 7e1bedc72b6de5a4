/*
 * Abstract base that holds one title TextView and the current Colors; subclasses implement
 * setColors, and the constructor forwards component, root and localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleText;
    public Colors colors;
    public abstract void setColors(Colors Colors);
    public TitleBinding(Object component, View root, int localFieldCount
        , TextView titleText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
    }

}
