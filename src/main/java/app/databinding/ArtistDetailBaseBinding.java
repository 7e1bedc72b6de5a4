/*
 * Base data binding of the artist detail cell; it keeps the two buttons and leaves colors and
 * strings to setters that a subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Base binding of the artist detail timetable cell; the like button, tags and title are accepted but
 * not stored.
 */
public abstract class ArtistDetailBaseBinding extends ViewDataBinding {
    public final MaterialButton reservedButton;
    public final MaterialButton secondaryButton;
    /**
     * colors is not final and is not set here; it stays null until a subclass assigns it, for
     * example in setColors.
     */
    public Colors colors;

    public ArtistDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton likeButton
        , MaterialButton reservedButton
        , MaterialButton secondaryButton
        , LinearLayout tags
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reservedButton = reservedButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Both setters are abstract, so the values reach the layout only through the subclass.
     */
    public abstract void setColors(Colors Colors);

    public abstract void setStrings(LocalizableStrings Strings);
}
