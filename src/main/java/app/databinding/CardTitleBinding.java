/*
 * Abstract base for a card-title data binding: subclasses receive the layout's background view,
 * icon, card and title through the constructor, and must implement setColors to push a Colors
 * model into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class CardTitleBinding extends ViewDataBinding {
    public CardTitleBinding(Object bindingComponent, View root, int localFieldCount
        , View backgroundBehind
        , ImageView icon
        , CardView cardView
        , AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setColors(Colors colors);
}
