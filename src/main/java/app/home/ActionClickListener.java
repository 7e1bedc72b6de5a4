/*
 * Routes clicks from several unrelated screens through one listener class, chosen by the kind
 * given at construction. onClick casts the stored target to the type that kind expects. Kind 0
 * opens the notification list as a child of a HomeFragment. Kind 1 opens a cart overlay from a
 * MerchDetailFragment, using the first cart in the store's AppState. Any other kind passes the
 * target and the clicked view to InformationZoneView.b. The target's type must match the kind, or
 * the cast throws ClassCastException on click.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.cart.ui.CartFragment;

import kotlin.collections.CollectionsKt;

import com.solbevia.fespli.model.Cart;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import app.util.FragmentUtils;

import app.host.MainActivity;

import app.merch.MerchDetailFragment;

import app.notification.ui.NotificationListFragment;

import app.state.AppState;

import app.lifecycle.Store;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    // 0: home notifications, 1: cart from merch detail, otherwise the 3DS2 information zone.
    public final int kind;
    /**
     * Held for the listener's whole life; its runtime type is fixed by kind.
     */
    public final Object target;

    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.showChildFragment(new NotificationListFragment(), "notifications");
                return;
            case 1:
                MerchDetailFragment merchFragment = (MerchDetailFragment) this.target;
                Store store = FragmentUtils.getStore(merchFragment);
                AppState appState = store != null ? (AppState) store.state : null;
                List<Cart> list;
                // The cart is null when there is no store, no state, no carts list, or an empty
                // one. The overlay is still shown in that case, with a null cart.
                Cart cart = (appState == null || (list = appState.carts) == null) ? null : CollectionsKt.firstOrNull(list);
                FragmentActivity activity = merchFragment.getActivity();
                // If the fragment is detached or hosted by another activity, the click does
                // nothing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    CartFragment cartFragment = new CartFragment();
                    cartFragment.withCart(cart);
                    mainActivity.showOverlay(cartFragment);
                    return;
                }
                return;
            default:
                InformationZoneView.b((InformationZoneView) this.target, view);
                return;
        }
    }
}
