/*
 * Abstract data-binding base for a card layout: the constructor hands the binding component, root
 * view and observable-field count to ViewDataBinding and keeps the CardView as a field, while
 * subclasses implement setColors to apply a colour set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public CardBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull androidx.appcompat.widget.AppCompatTextView functionalA11y, @NonNull androidx.cardview.widget.CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public abstract void setColors(@Nullable com.solbevia.fespli.model.Colors colors);
}
