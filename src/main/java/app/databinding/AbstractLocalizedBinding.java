/*
 * Base binding for a layout with a title, an icon and a subtitle, whose subclasses apply two
 * values through the abstract setters: a Colors value and a LocalizableStrings value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

abstract public class AbstractLocalizedBinding extends ViewDataBinding  {
    // views
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView subtitleView;
    // values
    public Colors colors;

    /**
     * titleView must be an AppCompatTextView, so subclasses reading the field get that type
     * without casting.
     */
    public AbstractLocalizedBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View view
        , androidx.appcompat.widget.AppCompatTextView titleView
        , android.widget.ImageView iconView
        , android.widget.TextView subtitleView
        ) {
            super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings LocalizableStrings);
}
