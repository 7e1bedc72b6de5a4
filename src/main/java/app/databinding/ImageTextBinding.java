/*
 * Abstract binding base for an icon-and-label layout with a badge. Only the ImageView icon and the
 * AppCompatTextView label are kept as fields, alongside an mColors holder. setColors is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ImageTextBinding extends ViewDataBinding {
    public Colors mColors;
    public final ImageView icon;
    public final AppCompatTextView label;
	
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View badgeBackgound
        , TextView badgeText
        , ImageView icon
        , AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setColors(Colors colors);

}
