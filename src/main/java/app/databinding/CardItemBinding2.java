/*
 * Declares the abstract base binding for a card item made of a card view, a frame container, a
 * tick image and text views, all handed in by a concrete subclass. The constructor forwards to
 * ViewDataBinding and keeps seven of its nine view arguments, and setColors is left to the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.FrameLayout itemContainer;
    public final android.widget.ImageView tickImageView;
    public final android.widget.TextView tertiaryText;
    public final androidx.appcompat.widget.AppCompatTextView buttonText;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public com.solbevia.fespli.model.Colors colors;

    public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , androidx.cardview.widget.CardView cardView
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView foregroundImage
        , android.widget.ImageView imageView
        , android.widget.TextView detailText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        // From here on, parameter names and field names differ: frameLayout is kept as
        // itemContainer, imageView as tickImageView, detailText as tertiaryText and priceText as
        // buttonText, so a caller must follow the parameter order, not the field names.
        this.itemContainer = frameLayout;
        this.tickImageView = imageView;
        this.tertiaryText = detailText;
        this.buttonText = priceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
}
