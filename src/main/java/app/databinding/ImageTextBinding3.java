/*
 * Abstract data-binding base for a layout with two images and a title text view. It keeps only the
 * title and leaves the Colors, Drawables and LocalizableStrings setters to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public Colors colors;

    public final AppCompatTextView titleView;

    /**
     * titleView is taken from the third view argument, so subclasses must pass the title in that
     * position.
     */
    public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView imageView2, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }


    public abstract void setColors(Colors colors);

    public abstract void setDrawables(Drawables drawables);

    public abstract void setLocalizableStrings(LocalizableStrings localizableStrings);

}
