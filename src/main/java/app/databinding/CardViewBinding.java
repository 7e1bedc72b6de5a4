/*
 * Abstract binding base for a card-style layout. It is handed badge, check, card, frame, icon,
 * label and title views, but keeps only one FrameLayout. Applying a Colors object is left to
 * subclasses through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class CardViewBinding extends ViewDataBinding {
    public final FrameLayout container;
	
    public CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View badge
        , ImageView checkkk
        , CardView container
        , FrameLayout containerCard
        , ImageView icon
        , View label_background
        , AppCompatTextView labelText
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // container holds the containerCard FrameLayout, not the CardView parameter named
        // container.
        this.container = containerCard;
    }

    public abstract void setColors(Colors colors);

}
