/*
 * Abstract base for a reservation layout binding driven by a Colors model. Of the views passed to
 * the constructor it keeps the container and the lowercase title argument, and subclasses
 * implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ReservationBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView title;

    public Colors colors;

    public ReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, View ActionButton, ImageView Background, LinearLayout container, TextView title, TextView Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
    }

    public abstract void setColors(Colors colors);

}
