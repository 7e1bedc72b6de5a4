/*
 * Abstract data-binding base for a toolbar layout that keeps an AppCompatTextView title, an icon
 * ImageView and a subtitle TextView, plus a public colors field and abstract setters for colors
 * and strings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public Colors colors;
    // views
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView subtitleText;
    /**
     * Of the view arguments, only the title, icon and subtitle are assigned; the superclass gets
     * the component, root and local field count.
     */
    public ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount
        , View toolbarLayout, AppCompatTextView titleText, ImageView iconImage,
            TextView subtitleText, TextView badgeText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings LocalizableStrings);
}
