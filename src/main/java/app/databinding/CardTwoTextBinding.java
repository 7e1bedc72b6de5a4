/*
 * Abstract binding base for a card layout that exposes only a title and a value text view, leaving
 * setColors to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class CardTwoTextBinding extends ViewDataBinding {
    public Colors colors;
    public final TextView titleText;
    public final TextView valueText;

    public CardTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView root,
            ImageView logo,
            TextView copyright,
            LinearLayout wrapper,
            TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = copyright;
        this.valueText = valueText;
    }

    public abstract void setColors(Colors colors);

}
