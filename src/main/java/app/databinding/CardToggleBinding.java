/*
 * Base for a card layout with a toggle group: subclasses pass the inflated views through the
 * constructor and must supply setColors, and a public colors field sits next to the kept views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.ButtonToggleGroup;

public abstract class CardToggleBinding extends ViewDataBinding {

    public final CardView cardView;
    public final FrameLayout frame;
    public final View divider;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    /**
     * Not assigned in this class, so it stays null until other code sets it.
     */
    public Colors colors;

    public abstract void setColors(Colors items);


    /**
     * localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots from it;
     * it must cover the local field ids that subclasses use in onFieldChange.
     */
    public CardToggleBinding(Object dataBindingComponent, View rootView, int localFieldCount, CardView cardView, MaterialButton button, FrameLayout frame, LinearLayout linearLayout, TextView textView, ButtonToggleGroup toggleGroup, View divider, LinearLayout linearLayout2, ImageView imageView, AppCompatTextView primaryText, AppCompatTextView secondaryText, LinearLayout linearLayout3) {
        super(dataBindingComponent, rootView, localFieldCount);
        this.cardView = cardView;
        this.frame = frame;
        this.divider = divider;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
