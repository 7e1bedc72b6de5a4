/*
 * Abstract binding type with no members of its own; three buttons, a container, a frame, a list
 * and a refresh layout are passed to ShopCartFooterBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.*;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the fragment_ticket_order_payment layout, as the screens name it; TicketOrderPaymentBinding binds that layout.
 */
public abstract class FragmentTicketOrderPaymentBinding extends ShopCartFooterBinding {

    /**
     * Arguments pass through in order; the three MaterialButtons share a type, so primaryButton,
     * secondaryButton and tertiaryButton depend on the caller's ordering alone, and a swap still
     * compiles.
     */
    public FragmentTicketOrderPaymentBinding(Object bindingNotSurePurpose, View root, int localFieldId, MaterialButton primaryButton, LinearLayout container, FrameLayout frame, RecyclerView recyclerView, MaterialButton secondaryButton, MaterialButton tertiaryButton, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingNotSurePurpose, root, localFieldId, primaryButton, container, frame, recyclerView, secondaryButton, tertiaryButton, swipeRefreshLayout);
    }
}
