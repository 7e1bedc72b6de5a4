/*
 * Abstract binding that keeps only the title text view from the four views its constructor
 * receives and requires subclasses to accept a Colors palette through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorAppCompatTextBindingBase extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public Colors mColors;

    public ColorAppCompatTextBindingBase(Object bindingComponent, View root, int localFieldCount, View primaryBackground, AppCompatTextView primaryText, ImageView iconImage, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setColors(Colors colors);
}
