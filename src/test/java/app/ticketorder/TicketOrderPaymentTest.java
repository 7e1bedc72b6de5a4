/*
 * Runs the ticket order flow end to end against the API: choosing Camping, picking a payment
 * method, confirming, and reading the created order back from the server. paymentScreen is the
 * shared path to a ready TicketOrderPaymentFragment, putAddress stores the customer's address over
 * HTTP beforehand for the tests that need one, and onlyOrder returns the attributes of the user's
 * single ticket order. Every step polls with AppHost.settle because screens, dialogs and server
 * writes complete asynchronously. The konbini and card tests both end with the order recorded as
 * waiting for payment.
 */
package app.ticketorder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Ordering a ticket: the payment screen sends the order, its confirmation pays it through the payment stand-in, which leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TicketOrderPaymentTest {

    /**
     * Closes the app after each test so that the next launch starts over.
     */
    @After
    public void closeApp() {
        AppHost.close();
    }

    /** Input: the fan's address, as the customer screen would have stored it. */
    static void putAddress() throws java.io.IOException {
        // Writes to the API directly with the user's bearer token, not through the app, so the
        // payment screen finds a stored address when it loads.
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8089/v1/my/address").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Authorization", "Bearer seed-token-user-1");
        put.setRequestProperty("Content-Type", "application/json");
        put.getOutputStream().write(("{\"postal_code\":\"0600000\",\"country\":\"JP\",\"state\":\"Hokkaido\",\"city\":\"Sapporo\",\"line1\":\"1-1\","
                + "\"first_name\":\"Fan\",\"last_name\":\"Festival\",\"phone_number\":\"09000000001\",\"email\":\"fan@example.com\"}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the reply; any status under 300 counts
        // as stored.
        assertTrue(put.getResponseCode() < 300);
    }

    /**
     * Reads the user's ticket orders and returns the attributes of the only one, or null when
     * there are none or more than one, so a caller polling on it keeps waiting until exactly one
     * exists.
     */
    static JsonObject onlyOrder() throws java.io.IOException {
        com.google.gson.JsonArray orders = JsonParser.parseString(AppHost.apiGet("v1/my/ticket_orders")).getAsJsonObject().getAsJsonArray("data");
        return orders.size() == 1 ? orders.get(0).getAsJsonObject().getAsJsonObject("attributes") : null;
    }

    @Test
    public void confirmingAKonbiniOrderLeavesItWaitingForPayment() throws Exception {
        MainActivity activity = AppHost.launch(null);
        putAddress();
        // putAddress has to run before paymentScreen, which waits for the fragment's
        // customerAddress to be set.
        TicketOrderPaymentFragment payment = paymentScreen(activity);

        // The payment method: konbini, the second choice of the method dialog.
        payment.onConfirm();
        // The method choices come as an AlertDialog list; ShadowDialog gives the most recently
        // shown dialog.
        AppHost.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        AlertDialog methods = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is konbini; performItemClick with a null view runs the list's item listener
        // as a tap would.
        methods.getListView().performItemClick(null, 1, 1);
        // canSubmitOrder is false before a method is chosen, as TicketOrderTest checks, so the
        // wait lets the choice take effect first.
        AppHost.settle(() -> payment.canSubmitOrder(), 10000);
        assertTrue(payment.canSubmitOrder());

        payment.getView().findViewById(R.id.ticket_order_payment_action_button).performClick();
        AppHost.settle(() -> AppHost.fragment(activity, TicketOrderConfirmFragment.class) != null
                && AppHost.fragment(activity, TicketOrderConfirmFragment.class).getView() != null, 5000);
        TicketOrderConfirmFragment confirm = AppHost.fragment(activity, TicketOrderConfirmFragment.class);
        assertNotNull(confirm);
        String shown = AppHost.textOf(confirm.getView());
        // The order the server created: the orderable and its price.
        assertTrue(shown, shown.contains("Camping") && shown.contains("8,000"));
        // Its fee (the item's 300 and the category's 300) and the konbini fee make the total to pay, the order's price.
        assertTrue(shown, shown.contains("Fee\n¥600") && shown.contains("Convenience store payment fee\n¥200") && shown.contains("Total\n¥8,800"));

        confirm.getView().findViewById(R.id.ticket_order_confirm_action_button).performClick();
        // The confirm button asks again in a dialog, which confirmDialog accepts within 5 s.
        AppHost.confirmDialog(5000);
        // Polls the server until its single order carries a payment intent id beginning with pi_;
        // an IOException counts as not yet, so polling goes on instead of failing.
        AppHost.settle(() -> {
            try {
                JsonObject order = onlyOrder();
                return order != null && order.get("stripe_payment_intent_id").getAsString().startsWith("pi_");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 5000);

        // The confirmation closes once the order is made.
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, TicketOrderConfirmFragment.class) == null, 10000));
        // The payment was asked for, but the stand-in never pays: the order waits for payment, and my tickets shows it so.
        JsonObject order = onlyOrder();
        assertNotNull(order);
        // The price 8800 is the same total the confirmation showed.
        assertTrue(order.toString(), order.get("stripe_payment_intent_id").getAsString().startsWith("pi_")
                && order.get("status").getAsString().equals("waiting_for_payment") && order.get("price").getAsInt() == 8800);
        // Reopens My tickets by its link and waits until the new Camping order is listed.
        AppHost.open(activity, "ticket_order?page=my_tickets");
        AppHost.settle(() -> AppHost.fragment(activity, MyTicketsFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, MyTicketsFragment.class).getView()).contains("Camping"), 5000);
        String tickets = AppHost.textOf(AppHost.fragment(activity, MyTicketsFragment.class).getView());
        assertTrue(tickets, tickets.contains("Camping") && tickets.contains("Waiting for payment"));
    }

    @Test
    public void cardPaymentAnsweredCancelledShowsTheAppsDialogThenMyTicketsWithTheOrderUnpaid() throws Exception {
        MainActivity activity = AppHost.launch(null);
        putAddress();
        TicketOrderPaymentFragment payment = paymentScreen(activity);
        payment.onConfirm();
        // Waits for the method dialog, then takes position 0, the card.
        AppHost.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        AppHost.settle(() -> payment.canSubmitOrder(), 10000);
        // The chosen card reads as its brand and last digits.
        assertTrue(AppHost.textOf(payment.getView()), AppHost.settle(() -> AppHost.textOf(payment.getView()).contains("Visa •••• 4242"), 10000));
        payment.getView().findViewById(R.id.ticket_order_payment_action_button).performClick();
        AppHost.settle(() -> AppHost.fragment(activity, TicketOrderConfirmFragment.class) != null
                && AppHost.fragment(activity, TicketOrderConfirmFragment.class).getView() != null, 5000);
        TicketOrderConfirmFragment confirm = AppHost.fragment(activity, TicketOrderConfirmFragment.class);
        confirm.getView().findViewById(R.id.ticket_order_confirm_action_button).performClick();
        AppHost.confirmDialog(5000);

        // Stripe answers (cancelled, its default): the app's dialog, whose button leads to my tickets, where the order waits for payment.
        AppHost.settle(() -> AppHost.fragment(activity, app.reservation.payment.OrderCompleteDialog.class) != null, 5000);
        // The dialog's button is clicked through its field, and it has to lead on to My tickets.
        AppHost.fragment(activity, app.reservation.payment.OrderCompleteDialog.class).button.performClick();
        AppHost.settle(() -> AppHost.fragment(activity, MyTicketsFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, MyTicketsFragment.class).getView()).contains("Camping"), 5000);
        // The confirmation must already be gone by the time My tickets shows.
        assertNull(AppHost.fragment(activity, TicketOrderConfirmFragment.class));
        String tickets = AppHost.textOf(AppHost.fragment(activity, MyTicketsFragment.class).getView());
        assertTrue(tickets, tickets.contains("Waiting for payment"));
        // The order still carries a pi_ intent id, so payment was asked for even though the order
        // stays unpaid.
        assertTrue(onlyOrder().get("stripe_payment_intent_id").getAsString().startsWith("pi_"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aFanWithNoPostalCodeGivesNameAndPhoneAndPaysByKonbini() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // putAddress is not called here, so the payment screen starts without a stored address.
        TicketOrderPaymentFragment payment = paymentScreen(activity);
        // No address saved: the customer row opens the form, which asks for the name and phone (the e-mail is the user's), not the address.
        AppHost.clickView(payment.getView(), v -> v.getId() == R.id.ticket_order_payment_customer_bg);
        AppHost.settle(() -> AppHost.fragment(activity, app.address.CustomerInfoFragment.class) != null, 5000);
        android.view.View form = AppHost.fragment(activity, app.address.CustomerInfoFragment.class).getView();
        ((android.widget.TextView) form.findViewById(R.id.customer_info_last_name_textfield_input)).setText("Festival");
        ((android.widget.TextView) form.findViewById(R.id.customer_info_first_name_textfield_input)).setText("Fan");
        ((android.widget.TextView) form.findViewById(R.id.customer_info_phone_number_textfield_input)).setText("09000000001");
        // Saving closes the form; the wait for it to be gone keeps the method choice below from
        // running while the form still shows.
        form.findViewById(R.id.customer_info_save_button).performClick();
        AppHost.settle(() -> AppHost.fragment(activity, app.address.CustomerInfoFragment.class) == null, 5000);

        payment.onConfirm();
        AppHost.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        AppHost.settle(() -> payment.canSubmitOrder(), 5000);
        // PAY goes on to the confirmation.
        payment.getView().findViewById(R.id.ticket_order_payment_action_button).performClick();
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, TicketOrderConfirmFragment.class) != null
                && AppHost.fragment(activity, TicketOrderConfirmFragment.class).getView() != null, 5000));
        AppHost.fragment(activity, TicketOrderConfirmFragment.class).getView().findViewById(R.id.ticket_order_confirm_action_button).performClick();
        AppHost.confirmDialog(5000);
        // Waiting for the confirmation to close lets the read below find the created order.
        AppHost.settle(() -> AppHost.fragment(activity, TicketOrderConfirmFragment.class) == null, 10000);

        // The order is on the server, waiting for the konbini payment.
        JsonObject order = onlyOrder();
        assertNotNull(order);
        assertTrue(order.toString(), order.get("status").getAsString().equals("waiting_for_payment"));
    }

    /** Signed in, Camping's order button tapped; the payment screen once it has the address and the payment session. */
    static TicketOrderPaymentFragment paymentScreen(MainActivity activity) throws Exception {
        AppHost.signIn(activity);
        AppHost.open(activity, "ticket_order?page=orderables");
        // The orderables list is loaded and shows Camping before orderable 2 is opened by its
        // link.
        AppHost.settle(() -> AppHost.fragment(activity, TicketOrderablesFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, TicketOrderablesFragment.class).getView()).contains("Camping"), 10000);
        // Orderable 2 is Camping, as TicketOrderTest checks by its title and id.
        AppHost.open(activity, "ticket_orderables/2");
        AppHost.settle(() -> AppHost.fragment(activity, OrderableDetailFragment.class) != null
                && AppHost.fragment(activity, OrderableDetailFragment.class).getView() != null, 3000);
        AppHost.fragment(activity, OrderableDetailFragment.class).actionButton.performClick();
        // Returns only once the payment fragment has both its customer address and its payment
        // session, each of which is filled after the fragment appears.
        AppHost.settle(() -> AppHost.fragment(activity, TicketOrderPaymentFragment.class) != null
                && AppHost.fragment(activity, TicketOrderPaymentFragment.class).customerAddress != null
                && AppHost.fragment(activity, TicketOrderPaymentFragment.class).sessionData != null, 5000);
        TicketOrderPaymentFragment payment = AppHost.fragment(activity, TicketOrderPaymentFragment.class);
        assertNotNull(payment);
        return payment;
    }
}
