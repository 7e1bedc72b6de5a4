/*
 * Abstract data-binding base for a layout with a frame, an image and five text views, four of them
 * AppCompatTextView. The constructor copies these views into public final fields for subclasses
 * and leaves setColors abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorBaseBinding extends ViewDataBinding {

    public final FrameLayout frameView;
    public final ImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView firstTextView;
    public final androidx.appcompat.widget.AppCompatTextView secondTextView;
    /**
     * Unlike its four siblings, this third text view is typed as a plain TextView, so the subclass
     * cast for that slot must match this type.
     */
    public final TextView thirdTextView;
    public final androidx.appcompat.widget.AppCompatTextView fourthTextView;
    public final androidx.appcompat.widget.AppCompatTextView fifthTextView;

    public Colors mColors;

    /**
     * The card view and bg arguments sit between root and the frame, so a subclass must supply all
     * nine views in this order even though only seven become fields.
     */
    public ColorBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               View bg, androidx.cardview.widget.CardView colorCardView, FrameLayout frameView, ImageView imageView,
                               androidx.appcompat.widget.AppCompatTextView firstTextView,
                               androidx.appcompat.widget.AppCompatTextView secondTextView,
                               TextView thirdTextView,
                               androidx.appcompat.widget.AppCompatTextView fourthTextView,
                               androidx.appcompat.widget.AppCompatTextView fifthTextView) {
        super(bindingComponent, root, localFieldCount);

        this.frameView = frameView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    public abstract void setColors(Colors colors);

}
