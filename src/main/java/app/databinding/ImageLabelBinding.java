package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Base for a layout with three text views, a linear layout and an image view. It declares a colors
 * field plus abstract setColors and setStrings, and its constructor passes the component, root and
 * field count up to ViewDataBinding.
 */
public abstract class ImageLabelBinding extends ViewDataBinding {

    public Colors colors;

    public abstract void setColors(Colors items);

    public abstract void setStrings(LocalizableStrings items);

    public ImageLabelBinding(Object bindingComponent, View rootView, int localFieldCount, TextView firstTextView, TextView secondTextView, LinearLayout linearLayout, ImageView imageView, TextView thirdTextView) {
        super(bindingComponent, rootView, localFieldCount);
    }
}
