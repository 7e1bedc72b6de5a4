package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.databinding.*;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the shop_detail_orderable layout, as the screens name it; ShopDetailOrderableStatusBinding binds that layout.
 */
public abstract class ShopDetailOrderableBinding extends ColorsBindingBase2 {

    public ShopDetailOrderableBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, TextView primaryText, TextView primaryBackground, TextView secondaryText, TextView tertiaryText) {
        super(bindingComponent, root, localFieldCount, primaryButton, primaryText, primaryBackground, secondaryText, tertiaryText);
    }
}
