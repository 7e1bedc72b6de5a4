/*
 * Gives the cart_account layout an abstract binding type that adds nothing of its own, so every
 * view field and model setter comes from AppCompatTextBaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the cart_account layout, as the screens name it; DetailRowBinding binds that layout.
 */
public abstract class CartAccountBinding extends AppCompatTextBaseBinding {

    /**
     * Passes the title and subtitle views to the parent unchanged.
     */
    public CartAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount, titleView, subtitleView);
    }
}
