/*
 * Abstract binding for a layout with a logo image and three text views. The constructor stores the
 * title, subtitle and description views as public fields and passes the root and the local field
 * count to ViewDataBinding; a subclass implements setColors and keeps the value in mColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredLabelsBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    // variables
    public Colors mColors;

    public ColoredLabelsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView logoImage
        , TextView subtitleText
        , TextView descriptionText
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
    public abstract void setColors(Colors Colors);
}
