/*
 * Robolectric tests for the shop list, a shop's detail, the shop cart and shop orders. They drive
 * the app through AppHost and call the server API directly, both to seed carts and orders and to
 * check what the app saved. shopCartWithTea is the shared setup: it signs in, taps Tea in shop 1
 * and opens the cart from the toolbar. expandLists lays out every RecyclerView under a view, so
 * rows that would be off screen get views that clickView and textOf can reach.
 */
package app.shoplist;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shops: the list and a shop's detail; an orderable tapped there goes into the user's shop cart on the server. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Runs after each test so every launch is paired with a close.
     */
    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void shopListOpensTheShopsDetailWithItsOrderables() throws Exception {
        MainActivity activity = AppHost.launch(null);
        HomeFragment home = AppHost.fragment(activity, HomeFragment.class);
        // The shop list is reached through HomeFragment's settings click handler.
        home.onSettingsClick();
        AppHost.settle(() -> AppHost.fragment(activity, ShopListFragment.class) != null, 10000);
        ShopListFragment shops = AppHost.fragment(activity, ShopListFragment.class);
        assertNotNull(shops);
        AppHost.settle(() -> AppHost.textOf(shops.getView()).contains("Locker"), 5000);
        assertTrue(AppHost.textOf(shops.getView()).contains("Coffee stand"));

        // The detail is looked up right after the click with no settle, so the click must open it
        // synchronously.
        AppHost.clickText(activity, "Coffee stand", 2000);
        ShopDetailFragment detail = AppHost.fragment(activity, ShopDetailFragment.class);
        assertNotNull(detail);
        AppHost.settle(() -> AppHost.textOf(detail.getView()).contains("Tea"), 5000);
        assertTrue(AppHost.textOf(detail.getView()).contains("Coffee"));
    }

    @Test
    public void shopOrderableGoesIntoTheShopCartThatTheCartIconOpens() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The helper already waits for "Tea" to show; the assertion confirms the wait succeeded.
        cart.ShopCartFragment shopCart = shopCartWithTea(activity);
        assertTrue(AppHost.textOf(shopCart.getView()), AppHost.textOf(shopCart.getView()).contains("Tea"));
    }

    @Test
    public void shopCardOrderGoesToStripeWhoseCancelLeavesItUnpaid() throws Exception {
        MainActivity activity = AppHost.launch(null);
        cart.ShopCartFragment shopCart = shopCartWithTea(activity);
        // The screen has the customer address from the server (the form edits that address; before it, the form saves nothing).
        assertTrue("customer loaded", AppHost.settle(() -> shopCart.customerAddress != null, 10000));
        // Lists are expanded first because clickView finds the customer row by id, and a row off
        // screen may have no view yet.
        expandLists(shopCart.getView());
        AppHost.clickView(shopCart.getView(), v -> v.getId() == R.id.shop_cart_customer_bg);
        View form = AppHost.fragment(activity, app.address.CustomerInfoFragment.class).getView();
        // fields and values are paired by index, so both arrays must keep the same length and
        // order.
        int[] fields = {R.id.customer_info_last_name_textfield_input, R.id.customer_info_first_name_textfield_input,
                R.id.customer_info_phone_number_textfield_input, R.id.customer_info_postal_code_textfield_input,
                R.id.customer_info_state_textfield_input, R.id.customer_info_city_textfield_input,
                R.id.customer_info_line1_textfield_input};
        String[] values = {"Fan", "Festival", "09000000001", "060-0001", "Hokkaido", "Sapporo", "Kita 1"};
        for (int i = 0; i < fields.length; i++) {
            ((android.widget.TextView) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.customer_info_save_button).performClick();
        // isValid turns true once the saved address has come back to the cart screen.
        assertTrue("address saved", AppHost.settle(() -> shopCart.customerAddress.isValid(), 10000));

        // The card chosen on Stripe's screen; the order's payment intent goes to Stripe, whose default outcome is cancelled.
        assertTrue("payment session", AppHost.settle(() -> shopCart.paymentSession != null, 10000));
        // Lists are expanded again because the screen has changed since the first layout.
        expandLists(shopCart.getView());
        AppHost.clickView(shopCart.getView(), v -> v.getId() == R.id.shop_cart_payment_bg);
        // Purchase is enabled only once both an address and a payment method are set, so this
        // waits for the payment click to take effect.
        assertTrue("purchase enabled", AppHost.settle(() -> shopCart.isPurchaseEnabled(), 10000));
        shopCart.purchaseButton.performClick();
        // Confirms the dialog that follows the purchase tap.
        AppHost.confirmDialog(10000);
        AppHost.settle(() -> AppHost.fragment(activity, app.reservation.payment.OrderCompleteDialog.class) != null, 10000);
        assertNotNull(AppHost.fragment(activity, app.reservation.payment.OrderCompleteDialog.class));
        // The server's order list shows the order still waiting for payment with a payment intent
        // id starting "pi_", so the cancelled payment left it unpaid.
        String orders = AppHost.apiGet("v1/my/shop_orders");
        assertTrue(orders, orders.contains("\"status\":\"waiting_for_payment\"") && orders.contains("\"stripe_payment_intent_id\":\"pi_"));
    }

    /** Signed in, Tea tapped in its shop (the server's shop cart holds it) and the cart icon tapped; the shop cart screen. */
    private static cart.ShopCartFragment shopCartWithTea(MainActivity activity) throws Exception {
        AppHost.signIn(activity);
        // Waits for the shops to be in the store before opening the shops/1 route.
        AppHost.settle(() -> !activity.getStore().state.shops.isEmpty(), 5000);
        AppHost.open(activity, "shops/1");
        ShopDetailFragment detail = AppHost.fragment(activity, ShopDetailFragment.class);
        assertNotNull(detail);
        AppHost.settle(() -> AppHost.textOf(detail.getView()).contains("Tea"), 5000);

        expandLists(detail.getView());
        // The Tea row is found by its tag, an OrderableItem whose orderable title is "Tea", not by
        // its text.
        AppHost.clickView(detail.getView(), v -> v.getTag() instanceof ListItem.OrderableItem
                && ((ListItem.OrderableItem) v.getTag()).orderable.title.equals("Tea"));
        AppHost.settle(() -> !activity.getStore().state.shopCarts.isEmpty(), 5000);
        // Checks the server's carts, as AppHost.resources lists them, for shop_orderable:2, the
        // item the tap added.
        assertTrue(AppHost.resources(AppHost.apiGet("v1/my/shop_carts")).contains("shop_orderable:2"));

        // Rebuilding the options menu makes the toolbar reflect the new cart before its action
        // view is clicked.
        activity.invalidateOptionsMenu();
        // The condition is never true, so this just waits the full 300 ms for the menu rebuild.
        AppHost.settle(() -> false, 300);
        activity.toolbar.getMenu().findItem(R.id.menu_cart).getActionView().performClick();
        AppHost.settle(() -> AppHost.fragment(activity, cart.ShopCartFragment.class) != null, 10000);
        cart.ShopCartFragment shopCart = AppHost.fragment(activity, cart.ShopCartFragment.class);
        assertNotNull(shopCart);
        AppHost.settle(() -> AppHost.textOf(shopCart.getView()).contains("Tea"), 5000);
        return shopCart;
    }

    @Test
    public void shopOrderOnTheServerIsListedInItsShopAndOpensItsSheet() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Creates a cart for shop 2 with orderable 3 on the server and reads its id from data.id
        // for the order request.
        String cart = AppHost.apiPost("v1/my/shop_carts", "{\"shop_id\":\"2\",\"items_attributes\":[{\"orderable_id\":\"3\",\"quantity\":1}]}");
        String cartId = com.google.gson.JsonParser.parseString(cart).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        String order = AppHost.apiPost("v1/my/shop_orders", "{\"cart_id\":\"" + cartId + "\",\"payment_method_type\":\"card\"}");
        // The order's reference_number, read from data.attributes, is what the sheet must show
        // later.
        String reference = com.google.gson.JsonParser.parseString(order).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("attributes").get("reference_number").getAsString();
        AppHost.signIn(activity);
        // Waits until sign-in has brought the order into the store before opening the shop.
        assertTrue(AppHost.settle(() -> !activity.getStore().state.shopOrders.isEmpty(), 15000));
        AppHost.open(activity, "shops/2");
        ShopDetailFragment detail = AppHost.fragment(activity, ShopDetailFragment.class);
        assertNotNull(detail);
        assertTrue(AppHost.settle(() -> AppHost.textOf(detail.getView()).contains("Locker (1 day)"), 15000));

        expandLists(detail.getView());
        // Clicks the first row tagged as an order item; this shop has one order.
        AppHost.clickView(detail.getView(), v -> v.getTag() instanceof ListItem2.OrderItem);
        AppHost.settle(() -> AppHost.fragment(activity, app.shoporder.ShopOrderFragment.class) != null, 10000);
        app.shoporder.ShopOrderFragment sheet = AppHost.fragment(activity, app.shoporder.ShopOrderFragment.class);
        assertNotNull(sheet);
        // The sheet is a dialog, so its text is read from the dialog window's decor view, not from
        // getView().
        AppHost.settle(() -> AppHost.textOf(sheet.getDialog().getWindow().getDecorView()).contains(reference), 5000);
        String shown = AppHost.textOf(sheet.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains(reference) && shown.contains("Locker (1 day)"));
    }

    /** The shop list opened before the fan signs in lists the fan's order once the sign-in brings it. */
    @Test
    public void shopListOpenedBeforeTheOrdersListsTheOrderWhenTheyCome() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The order exists on the server before the app signs in, so the open list can only show
        // it after the sign-in.
        String cart = AppHost.apiPost("v1/my/shop_carts", "{\"shop_id\":\"2\",\"items_attributes\":[{\"orderable_id\":\"3\",\"quantity\":1}]}");
        String cartId = com.google.gson.JsonParser.parseString(cart).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        AppHost.apiPost("v1/my/shop_orders", "{\"cart_id\":\"" + cartId + "\",\"payment_method_type\":\"card\"}");
        AppHost.fragment(activity, HomeFragment.class).onSettingsClick();
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, ShopListFragment.class) != null, 10000));
        ShopListFragment shops = AppHost.fragment(activity, ShopListFragment.class);
        // This wait only confirms the shop list has loaded; "Locker" also matches shop entries
        // that exist before sign-in.
        AppHost.settle(() -> AppHost.textOf(shops.getView()).contains("Locker"), 10000);
        AppHost.signIn(activity);
        // "Locker (1 day)" is the ordered orderable's title, which appears only after the sign-in
        // delivers the order.
        assertTrue(AppHost.settle(() -> AppHost.textOf(shops.getView()).contains("Locker (1 day)"), 10000));
    }

    /** Lays the lists under the view out on a tall screen, so that every row has its view (as if scrolled to). */
    static void expandLists(View view) {
        if (view instanceof RecyclerView) {
            // Measures exactly 1080 by 6000 pixels, tall enough that the rows the tests need get
            // bound.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            // Keeps the current left and top and applies the measured size, so the list binds rows
            // for the whole height.
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + 1080, view.getTop() + 6000);
        }
        // A RecyclerView is also a ViewGroup, so after its layout the recursion visits its newly
        // bound rows and expands lists nested inside them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                expandLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
