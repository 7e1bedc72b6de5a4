/*
 * Adds no members to ConfirmDialogBinding; its constructor passes the message view and both
 * buttons straight to that parent, so screens can use it wherever a ConfirmDialogBinding is
 * expected.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the cart_account_action layout, as the screens name it; CartSigninBinding binds that layout.
 */
public abstract class CartAccountActionBinding extends ConfirmDialogBinding {

    public CartAccountActionBinding(Object bindingComponent, View root, int localFieldCount, TextView messageView, MaterialButton positiveButton, MaterialButton negativeButton) {
        super(bindingComponent, root, localFieldCount, messageView, positiveButton, negativeButton);
    }
}
