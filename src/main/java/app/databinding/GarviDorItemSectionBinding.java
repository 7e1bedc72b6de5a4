/*
 * Names an abstract binding type for merch_order_item_section that holds one text view through
 * AbstractTextColorBinding and adds nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the merch_order_item_section layout, as the screens name it; FrameTextBinding binds that layout.
 */
public abstract class GarviDorItemSectionBinding extends AbstractTextColorBinding {

    /**
     * Passes the single TextView to the parent unchanged.
     */
    public GarviDorItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount, textView);
    }
}
