/*
 * Abstract base with no view fields. It holds public colors, image, subtitle and title values and
 * declares setters for them and for LocalizableStrings, all of which subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;

abstract public class ImageTextBinding2 extends ViewDataBinding {

    public Colors mColors;
    public Image image;

    public String subtitle;

    public String title;

    /**
     * Only forwards component, view and localFieldCount to ViewDataBinding.
     */
    public ImageTextBinding2(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

        public abstract void setColors(Colors Colors);
        public abstract void setStrings(LocalizableStrings Strings);
        public abstract void setImage(Image Image);
        public abstract void setSubtitle(String Subtitle);
        public abstract void setTitle(String Title);
}
