/*
 * Gives shop_cart_account_action an abstract binding type over ButtonPairBinding3 that holds the
 * title text and two buttons and adds nothing further.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the shop_cart_account_action layout, as the screens name it; SignInButtonsBinding binds that layout.
 */
public abstract class ShopCartAccountActionBinding extends ButtonPairBinding3 {

    /**
     * Passes the title, then the primary button, then the secondary button to the parent, in that
     * order.
     */
    public ShopCartAccountActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, MaterialButton primaryButton, MaterialButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount, title, primaryButton, secondaryButton);
    }
}
