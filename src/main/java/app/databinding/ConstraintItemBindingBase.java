/*
 * Abstract ViewDataBinding base for an item layout. It stores final references to two text views,
 * a frame container and the time, date and count text views, plus a public colors slot. Subclasses
 * must implement setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ConstraintItemBindingBase extends ViewDataBinding {
    public final TextView primaryText;
    public final AppCompatTextView secondaryText;
    public final FrameLayout container;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView countText;
    public Colors colors;

    /**
     * Every view of the layout arrives by position, and six of them are stored. primaryText and
     * secondaryText come from the resetTypeTextChips and swipeChips arguments, so callers must
     * pass the views in exactly this order.
     */
    public ConstraintItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout photoView, ImageView resetTypeChips, TextView resetTypeTextChips,
        AppCompatTextView swipeChips, FrameLayout container, ImageView swipeTypeChips,
        ImageView swipeTypeTextChips, TextView timeText, TextView dateText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = resetTypeTextChips;
        this.secondaryText = swipeChips;
        this.container = container;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}
