/*
 * Places a konbini merch order through the cart as a user would, then opens it from the account
 * screen's merch orders menu and checks its detail sheet. The order steps are these: add the
 * towel, set the pickup date and customer address, choose the second payment entry, confirm, and
 * wait for the store to hold a merch order. The account menu and the order rows are found by their
 * view tags, so expandLists lays out every list before each search. The sheet must show the item,
 * the payment slip message and the cart's total.
 */
package app.garvidor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountEvent;
import app.account.OrderSection;
import app.cart.ui.CartFragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The merch order the user placed from the cart: listed in the account's merch orders, with its detail sheet. */
@RunWith(RobolectricTestRunner.class)
public class MerchOrdersTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void placedMerchOrderIsListedAndOpensItsDetailSheet() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // Merch items must be in the store before the detail link opens, and the detail's
        // orderables before its action button is pressed.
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

        expandLists(cart.getView());
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_pickup_date_bg);
        app.pickup.PickupDateDialog dates = AppHost.fragment(activity, app.pickup.PickupDateDialog.class);
        AppHost.awaitText(activity, "DAY 1 morning", 5000);
        // The row is matched by its PickupDate tag's title, not by its position.
        AppHost.clickView(dates.getDialog().getWindow().getDecorView(), v -> v.getTag() instanceof com.solbevia.fespli.model.PickupDate
                && "DAY 1 morning".equals(((com.solbevia.fespli.model.PickupDate) v.getTag()).title));
        AppHost.settle(() -> AppHost.textOf(cart.getView()).contains("DAY 1 morning"), 5000);
        // The screen has the customer address from the server (the form edits that address; before it, the form saves nothing).
        assertTrue("customer loaded", AppHost.settle(() -> cart.customerAddress != null, 10000));
        expandLists(cart.getView());
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_customer_bg);
        View form = AppHost.fragment(activity, app.address.CustomerInfoFragment.class).getView();
        // Field ids and values are paired by index, so both arrays must keep the same length and
        // order.
        int[] fields = {R.id.customer_info_last_name_textfield_input, R.id.customer_info_first_name_textfield_input,
                R.id.customer_info_phone_number_textfield_input, R.id.customer_info_postal_code_textfield_input,
                R.id.customer_info_state_textfield_input, R.id.customer_info_city_textfield_input, R.id.customer_info_line1_textfield_input};
        String[] values = {"Fan", "Festival", "09000000001", "060-0001", "Hokkaido", "Sapporo", "Kita 1"};
        for (int i = 0; i < fields.length; i++) {
            ((android.widget.TextView) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.customer_info_save_button).performClick();
        // Only the city is matched, as the sign that the saved address came back to the cart.
        AppHost.settle(() -> AppHost.textOf(cart.getView()).contains("Sapporo"), 5000);
        expandLists(cart.getView());
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_payment_bg);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The condition never holds, so this call only lets time pass before purchase is pressed.
        AppHost.settle(() -> false, 300);
        cart.purchaseButton.performClick();
        // Again only a pause, so the confirmation dialog is showing when it is read as the latest
        // dialog.
        AppHost.settle(() -> false, 300);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The order counts as placed once the store's merch order list is non-empty.
        AppHost.settle(() -> !activity.getStore().state.merchOrders.isEmpty(), 5000);

        AppHost.open(activity, "user_account");
        // A fixed pause for the account screen before its lists are laid out and searched.
        AppHost.settle(() -> false, 500);
        expandLists(activity.getWindow().getDecorView());
        // The merch orders row is found by its MenuAction tag whose menu is MERCH_ORDERS.
        AppHost.clickView(activity.getWindow().getDecorView(), v -> v.getTag() instanceof AccountEvent.MenuAction
                && ((AccountEvent.MenuAction) v.getTag()).menu == OrderSection.MERCH_ORDERS);
        MerchOrdersFragment orders = AppHost.fragment(activity, MerchOrdersFragment.class);
        assertNotNull(orders);
        AppHost.settle(() -> AppHost.textOf(orders.getView()).contains("Towel"), 5000);
        assertTrue(AppHost.textOf(orders.getView()), AppHost.textOf(orders.getView()).contains("Towel"));

        expandLists(orders.getView());
        // Clicks a view tagged as an order item cell, which must open the order's
        // GarviDorFragment.
        AppHost.clickView(orders.getView(), v -> v.getTag() instanceof OrderListRow.ItemCell);
        AppHost.settle(() -> AppHost.fragment(activity, GarviDorFragment.class) != null, 10000);
        GarviDorFragment sheet = AppHost.fragment(activity, GarviDorFragment.class);
        assertNotNull(sheet);
        // The sheet's text is read from its dialog window, where its views live.
        AppHost.settle(() -> AppHost.textOf(sheet.getDialog().getWindow().getDecorView()).contains("Towel"), 5000);
        String shown = AppHost.textOf(sheet.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Towel"));
        // The konbini order has its payment slip, which the message gives, and its total is the cart's (items and konbini fee).
        assertTrue(shown, shown.contains("Please complete your payment. http://127.0.0.1:8089/konbini/vouchers/pi_") && shown.contains("Total\n¥2,200"));
    }

    /** Lays the lists under the view out on a tall screen, so that every row has its view (as if scrolled to). */
    private static void expandLists(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + 1080, view.getTop() + 6000);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                expandLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
