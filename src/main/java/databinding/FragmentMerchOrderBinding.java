/*
 * Abstract binding with no views of its own; callers hand it a Colors model through setColors.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the fragment_merch_order layout, as the screens name it; FragmentGarviDorBinding binds that layout.
 */
public abstract class FragmentMerchOrderBinding extends ViewDataBinding {

    public FragmentMerchOrderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Only declared here; the concrete subclass supplies the body.
     */
    public abstract void setColors(Colors colors);
}
