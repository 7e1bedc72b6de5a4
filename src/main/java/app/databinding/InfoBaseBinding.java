/*
 * Abstract data-binding base for a layout with an ImageView and five TextViews. The constructor
 * copies these views into public final fields for subclasses, which supply setColors and
 * setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class InfoBaseBinding extends ViewDataBinding {

    public final TextView firstTextView;
    public final ImageView imageView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;

    public Colors mColors;

    /**
     * The parameter order differs from the field order. firstTextView comes before imageView, and
     * the ConstraintLayout sits between the image and secondTextView, so subclasses must pass the
     * mapped views in exactly this sequence.
     */
    public InfoBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView firstTextView, ImageView imageView, ConstraintLayout constraintLayout,
                              TextView secondTextView,
                              TextView thirdTextView,
                              TextView fourthTextView,
                              TextView fifthTextView) {
        super(bindingComponent, root, localFieldCount);

        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);

}
