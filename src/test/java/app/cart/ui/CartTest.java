/*
 * Drives the merch cart end to end in the launched app and checks each change against both the
 * screen and the server's JSON. Each test launches the app and, where needed, signs in, adds the
 * towel from its detail screen and opens the cart. It waits on conditions polled by AppHost.settle
 * before each next step. The card and konbini tests share cartWithPickupDateAndCustomer for every
 * step before payment. expandLists must run before each search of the cart's lists, and
 * serverQuantity reads the cart item's quantity back from the server.
 */
package app.cart.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merch cart: a quantity raised and the item removed, each held by the server. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Runs after every test, failed ones included, so AppHost.close is reached even when an
     * assertion stops a test early.
     */
    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void cartChangesTheQuantityAndRemovesTheItem() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // Waits for merch items in the store before the detail link opens, then for the detail's
        // orderables, so the action button is pressed only when there is an orderable for it.
        AppHost.settle(() -> !activity.getStore().state.merch.items.isEmpty(), 10000);
        AppHost.open(activity, "merches/2");
        app.merch.MerchDetailFragment towel = AppHost.fragment(activity, app.merch.MerchDetailFragment.class);
        AppHost.settle(() -> towel.merchItemDetail != null && !towel.merchItemDetail.orderables.isEmpty(), 5000);
        towel.actionButton.performClick();
        // The cart is opened only once the store holds a cart, so the cart screen has the added
        // item to show.
        AppHost.settle(() -> !activity.getStore().state.carts.isEmpty(), 5000);

        activity.openCart();
        // The fragment is looked up again inside the condition because it may not exist yet; the
        // assertNotNull below is what fails if it never appears.
        AppHost.settle(() -> AppHost.fragment(activity, CartFragment.class) != null, 10000);
        CartFragment cart = AppHost.fragment(activity, CartFragment.class);
        assertNotNull(cart);
        AppHost.settle(() -> AppHost.textOf(cart.getView()).contains("Towel"), 5000);

        // Rows of the cart's lists get views only once expandLists lays them out, so it runs
        // before each click that searches the view tree by id.
        expandLists(cart.getView());
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_item_plus);
        // The settle result is ignored and the assertEquals is the real check; it asks the server
        // again, so a timed-out wait fails with the quantity the server actually holds.
        AppHost.settle(() -> "2".equals(serverQuantity()), 5000);
        assertEquals("2", serverQuantity());

        expandLists(cart.getView());
        // Removing the only item leaves no cart_item among the included resources, so
        // serverQuantity returns null, which is what this waits for.
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_item_remove_button);
        AppHost.settle(() -> serverQuantity() == null, 5000);
        assertEquals(null, serverQuantity());
        // The emptied cart shows its message and no longer the removed item.
        AppHost.awaitText(activity, "Your cart is empty", 5000);
        // Lower-cased, so the removed item's name is caught in any letter case.
        assertTrue(!AppHost.textOf(cart.getView()).toLowerCase().contains("towel"));

        // Closed and opened again, the empty cart takes its payment session, which has no payment row to show.
        activity.onBackPressed();
        // Waits until the cart fragment is gone after Back, so the openCart below creates a new
        // one rather than finding the old one.
        AppHost.settle(() -> AppHost.fragment(activity, CartFragment.class) == null, 5000);
        activity.openCart();
        // Here settle's result is asserted: the test fails if, within the span, the new fragment
        // never gets a payment session.
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, CartFragment.class) != null
                && AppHost.fragment(activity, CartFragment.class).paymentSession != null, 10000));
        AppHost.awaitText(activity, "Your cart is empty", 5000);
        android.app.Dialog error = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // An empty cart's payment session must leave no dialog showing; a dialog that was shown
        // earlier and then dismissed also passes.
        assertTrue(error == null || !error.isShowing());
    }

    @Test
    public void cartLinkWithNothingInTheCartOpensTheEmptyCart() throws Exception {
        // Nothing is signed in or added here, so the cart link alone must bring up the cart
        // fragment and its empty message.
        MainActivity activity = AppHost.launch(null);
        AppHost.open(activity, "cart");
        CartFragment cart = AppHost.fragment(activity, CartFragment.class);
        assertNotNull(cart);
        AppHost.awaitText(activity, "Your cart is empty", 5000);
    }

    @Test
    public void cartTakesThePickupDateTheCustomerAndKonbiniPaymentAndOrdersUnpaid() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Returns the cart fragment with the towel, pickup date and customer already set, ready
        // for a payment choice.
        CartFragment cart = cartWithPickupDateAndCustomer(activity);

        // Payment: konbini from the method choice (its fee joins the total), then the order, which stays unpaid.
        expandLists(cart.getView());
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_payment_bg);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Purchase waits until the shown total has changed to take in the chosen method's fee.
        AppHost.settle(() -> AppHost.textOf(cart.getView()).contains("¥2,200"), 10000);
        cart.purchaseButton.performClick();
        // The condition never holds, so this call only lets time pass for the confirmation dialog
        // to appear before it is read as the latest dialog.
        AppHost.settle(() -> false, 300);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(() -> AppHost.fragment(activity, app.reservation.payment.OrderCompleteDialog.class) != null, 5000);
        app.reservation.payment.OrderCompleteDialog done = AppHost.fragment(activity, app.reservation.payment.OrderCompleteDialog.class);
        assertNotNull(done);
        assertTrue(AppHost.textOf(done.getDialog().getWindow().getDecorView()).contains("Order complete"));
        String orders = AppHost.apiGet("v1/my/merch_orders");
        // The response body is the failure message, so a failing run shows what the server
        // returned.
        assertTrue(orders, orders.contains("\"status\":\"waiting_for_payment\"") && orders.contains("\"payment_method_type\":\"konbini\""));
        // The order's amounts are the cart's: its fee (0) apart from the shipping fee, and its price the total the cart showed.
        assertTrue(orders, orders.contains("\"fee\":0,") && orders.contains("\"shipping_fee\":800") && orders.contains("\"price\":2200"));
        // The completion's message gives the order's payment slip.
        String slip = com.google.gson.JsonParser.parseString(orders).getAsJsonObject().getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject("attributes").get("voucher_url").getAsString();
        // The dialog's whole text is both the failure message and the text searched for the slip's
        // URL.
        assertTrue(AppHost.textOf(done.getDialog().getWindow().getDecorView()), AppHost.textOf(done.getDialog().getWindow().getDecorView()).contains(slip));
    }

    @Test
    public void cardPaymentGoesToStripeWhoseCancelLeavesTheOrderUnpaid() throws Exception {
        MainActivity activity = AppHost.launch(null);
        CartFragment cart = cartWithPickupDateAndCustomer(activity);

        // Payment: a card from the method choice; the order's payment intent goes to Stripe, whose default outcome is cancelled.
        assertTrue("payment session", AppHost.settle(() -> cart.paymentSession != null, 10000));
        expandLists(cart.getView());
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_payment_bg);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Purchase is pressed once the cart reports itself purchasable; the wait's result is
        // ignored, so a missing completion dialog is what fails.
        AppHost.settle(() -> cart.isPurchasable(), 10000);
        cart.purchaseButton.performClick();
        AppHost.confirmDialog(5000);
        AppHost.settle(() -> AppHost.fragment(activity, app.reservation.payment.OrderCompleteDialog.class) != null, 5000);
        assertNotNull(AppHost.fragment(activity, app.reservation.payment.OrderCompleteDialog.class));
        String orders = AppHost.apiGet("v1/my/merch_orders");
        assertTrue(orders, orders.contains("\"status\":\"waiting_for_payment\"") && orders.contains("\"payment_method_type\":\"card\"")
                && orders.contains("\"stripe_payment_intent_id\":\"pi_"));
        // A card order carries no konbini payment fee.
        assertTrue(orders, orders.contains("\"konbini_payment_fee\":null"));
    }

    /** Signed in, the towel in the cart, the pickup date and the customer chosen as the user does; the cart screen. */
    private static CartFragment cartWithPickupDateAndCustomer(MainActivity activity) throws Exception {
        AppHost.signIn(activity);
        AppHost.settle(() -> !activity.getStore().state.merch.items.isEmpty(), 10000);
        AppHost.open(activity, "merches/2");
        app.merch.MerchDetailFragment towel = AppHost.fragment(activity, app.merch.MerchDetailFragment.class);
        AppHost.settle(() -> towel.merchItemDetail != null && !towel.merchItemDetail.orderables.isEmpty(), 5000);
        towel.actionButton.performClick();
        AppHost.settle(() -> !activity.getStore().state.carts.isEmpty(), 5000);
        activity.openCart();
        AppHost.settle(() -> AppHost.fragment(activity, CartFragment.class) != null, 10000);
        CartFragment cart = AppHost.fragment(activity, CartFragment.class);
        AppHost.settle(() -> AppHost.textOf(cart.getView()).contains("Towel"), 5000);

        // Pickup date: the dialog lists the seeded dates; the one chosen is held by the server's cart.
        expandLists(cart.getView());
        // The date dialog is looked up right after the click; the text wait then lets its dates
        // appear before a row is chosen.
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_pickup_date_bg);
        app.pickup.PickupDateDialog dates = AppHost.fragment(activity, app.pickup.PickupDateDialog.class);
        AppHost.awaitText(activity, "DAY 1 morning", 5000);
        // The row is found by the PickupDate set as its view tag and matched on title, so the
        // order of the listed dates does not matter.
        AppHost.clickView(dates.getDialog().getWindow().getDecorView(), v -> v.getTag() instanceof com.solbevia.fespli.model.PickupDate
                && "DAY 1 morning".equals(((com.solbevia.fespli.model.PickupDate) v.getTag()).title));
        AppHost.settle(() -> AppHost.textOf(cart.getView()).contains("DAY 1 morning"), 5000);
        // The server's cart must now point its pickup_date relationship at the date with id 1.
        assertTrue(AppHost.apiGet("v1/my/carts").contains("\"pickup_date\":{\"data\":{\"id\":\"1\""));

        // Customer: the form's address is saved on the server and shown in the cart.
        // The screen has the customer address from the server (the form edits that address; before it, the form saves nothing).
        assertTrue("customer loaded", AppHost.settle(() -> cart.customerAddress != null, 10000));
        expandLists(cart.getView());
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_customer_bg);
        android.view.View form = AppHost.fragment(activity, app.address.CustomerInfoFragment.class).getView();
        // fields and values are paired by index, so both arrays must keep the same length and
        // order.
        int[] fields = {R.id.customer_info_last_name_textfield_input, R.id.customer_info_first_name_textfield_input,
                R.id.customer_info_phone_number_textfield_input, R.id.customer_info_postal_code_textfield_input,
                R.id.customer_info_state_textfield_input, R.id.customer_info_city_textfield_input, R.id.customer_info_line1_textfield_input};
        String[] values = {"Fan", "Festival", "09000000001", "060-0001", "Hokkaido", "Sapporo", "Kita 1"};
        for (int i = 0; i < fields.length; i++) {
            ((android.widget.TextView) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.customer_info_save_button).performClick();
        // The cart joins postal code, state, city and line1 with spaces; this text is taken as the
        // sign that the save came back to the cart.
        AppHost.settle(() -> AppHost.textOf(cart.getView()).contains("060-0001 Hokkaido Sapporo Kita 1"), 5000);
        // The address resource on the server must hold the entered city, so the save reached the
        // server and not only the screen.
        assertTrue(AppHost.apiGet("v1/my/address").contains("\"city\":\"Sapporo\""));
        return cart;
    }

    /** Lays the lists under the view out on a tall screen, so that every row has its view (as if scrolled to). */
    private static void expandLists(android.view.View view) {
        // Only RecyclerViews are resized: they are measured at exactly 1080 by 6000 pixels and
        // laid out at their current left and top, so each list binds as many rows as fit that
        // height.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + 1080, view.getTop() + 6000);
        }
        // Children are visited after the layout, so rows just created under a list are reached
        // too, and lists nested in them are expanded as well.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                expandLists(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** From the user's open cart on the server: the "quantity" of its first item (null: no item). */
    private static String serverQuantity() {
        // apiGet can throw IOException; wrapping it unchecked lets this be called from the lambdas
        // passed to settle, where a failure then ends the test instead of counting as not ready.
        try {
            JsonObject answer = JsonParser.parseString(AppHost.apiGet("v1/my/carts")).getAsJsonObject();
            // A cart with no related resources has no included key at all, which counts as no
            // item.
            if (!answer.has("included")) {
                return null;
            }
            for (JsonElement item : answer.getAsJsonArray("included")) {
                // included can mix resource types, so only the first entry typed cart_item is
                // read, and its quantity is returned as text such as "2".
                if (item.getAsJsonObject().get("type").getAsString().equals("cart_item")) {
                    return item.getAsJsonObject().getAsJsonObject("attributes").get("quantity").getAsString();
                }
            }
            return null;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
