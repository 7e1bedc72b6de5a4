/*
 * Abstract binding base for a layout with a title, an icon and a value text view; subclasses
 * implement setStrings and setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatTextView labelId;
    public final ImageView iconView;
    public final TextView value;
    /**
     * Only the title, icon and value views are stored as fields for subclasses to use.
     */
    public IconTextBinding(Object component, View view, int numBindings, View container, AppCompatTextView titleView, ImageView iconView, TextView textView) {
        super(component, view, numBindings);
        this.labelId = titleView;
        this.iconView = iconView;
        this.value = textView;
    }
    public abstract void setStrings(LocalizableStrings strings);
    public abstract void setColors(Colors colors);

    public Colors mColors;

}
