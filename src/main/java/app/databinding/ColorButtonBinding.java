/*
 * Abstract data-binding base for a layout with a material button. It keeps the button view and a
 * colors model, and leaves applying the model to a concrete subclass through setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ColorButtonBinding extends ViewDataBinding {
    public final MaterialButton button;

    public Colors mColors;

    /**
     * Of the two views passed in, only the button argument, swipeDownMore, is stored, as the
     * button field.
     */
    public ColorButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, MaterialButton swipeDownMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = swipeDownMore;
    }

    public abstract void setColors(Colors colors);
}
