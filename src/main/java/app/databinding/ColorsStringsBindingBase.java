/*
 * Abstract binding that holds four text views, each assigned from the constructor argument of the
 * same name, for subclasses that must accept both a Colors palette and a LocalizableStrings table.
 * The constructor only forwards the component, the root and the local field count to
 * ViewDataBinding and stores the views; it does no binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsStringsBindingBase extends ViewDataBinding {

    public final TextView detailText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public Colors mColors;

    public ColorsStringsBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView detailText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}
