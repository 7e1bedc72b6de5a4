/*
 * Abstract binding for an icon-and-label layout. It keeps the icon and label views from its
 * constructor as public fields and leaves colour binding to a subclass's setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ImageTextBinding4 extends ViewDataBinding {

    /**
     * Colors variable for subclasses; this class never reads it.
     */
    public Colors colors;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatTextView label;
    public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount, View container, TextView title, ImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setColors(@Nullable Colors colors);

}
