/*
 * Abstract binding for an image-and-title layout: the constructor receives two image views and a
 * text view, stores the text view as the public title field, and leaves setColors to subclasses,
 * which keep the value in colors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredImageBinding extends ViewDataBinding {

    // views
    public final TextView title;
    // variables
    public Colors colors;

    public ColoredImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageBackground
        , ImageView imageView
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.title = titleText;
    }
    public abstract void setColors(Colors Colors);
}
