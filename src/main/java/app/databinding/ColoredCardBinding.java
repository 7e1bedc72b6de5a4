/*
 * Abstract binding for a card layout. Its constructor receives seven views, stores four of them
 * (the card container, the title, the subtitle and the detail text) as public fields, and passes
 * the root and the local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredCardBinding extends ViewDataBinding {

    // views
    public final FrameLayout cardContainer;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    // variables
    public Colors mColors;

    public ColoredCardBinding(Object bindingComponent, View root, int localFieldCount
        , View toolbar
        , CardView cardBackground
        , FrameLayout cardContainer
        , TextView titleText
        , AppCompatTextView subtitleText
        , ImageView dotImage
        , AppCompatTextView detailText
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
    /**
     * A subclass decides how a Colors object is registered and applied; the value is kept in
     * mColors.
     */
    public abstract void setColors(Colors Colors);
}
