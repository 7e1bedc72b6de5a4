package app.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Declares a base binding for a card layout that keeps two of its text views as fields. It exposes
 * a colors model with an abstract setter for concrete subclasses.
 */
public abstract class CardBinding2 extends ViewDataBinding {
    public CardBinding2(
            final Object bindingComponent, 
            final android.view.View root, 
            final int localFieldCount, 
            final androidx.cardview.widget.CardView cardView,
            final android.widget.ImageView icon, 
            final android.widget.TextView subtitleText,
            final android.widget.LinearLayout containerLayout,
            final android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // Both fields are TextViews, not string values: strings holds the view passed as
        // subtitleText, and synopsis holds the one passed as titleText.
        this.strings = subtitleText;
        this.synopsis = titleText;
    }
    
    public final TextView strings;
    public final TextView synopsis;
    public com.solbevia.fespli.model.Colors colors;
    public abstract void setColors(final com.solbevia.fespli.model.Colors Colors);
}
