/*
 * Abstract base for a layout binding with an icon and a label whose colors come from a Colors
 * model. It keeps the label view and the colors field, and subclasses implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ImageTextColorBinding extends ViewDataBinding {
    public final TextView label;

    public Colors colors;

    public ImageTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setColors(Colors colors);

}
