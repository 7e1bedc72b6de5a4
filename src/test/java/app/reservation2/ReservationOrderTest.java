/*
 * Tests the reservation screens against the local API server. It covers the space lottery map and
 * its priority rows, choosing spaces and sending the batch, and a date lottery sent with nothing
 * chosen. It also pays for the cloak orderable by konbini or by card, opens an unpaid order from
 * my tickets and cancels an applied one. Shared helpers set up each path: openSpace reaches the
 * space lottery, pick fills one priority row, cloakPayment stores an address and opens the payment
 * sheet, and layoutLists lays out every recycler so rows can be tapped. Each test checks both what
 * the app shows and what the server holds, read through apiGet.
 */
package app.reservation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.reservation.payment.OrderCompleteDialog;
import app.reservation.payment.ReservationOrderDetailFragment;
import app.reservation.payment.ReservationOrderPaymentFragment;
import app.reservation3.OrderBatchFragment;
import app.reservation3.ReservationSpaceFragment;
import app.ticketorder.MyTicketsFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderStatus;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Reservation orders: the space lottery on the map, its orderable picker and order batch, paying a priced orderable, an order's detail and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class ReservationOrderTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** Opens the seeded space lottery (reservation 4) from the reservations and waits for its order batch. */
    static ReservationSpaceFragment openSpace(MainActivity activity) throws Exception {
        // Reuses ReservationTest's helper to open the reservation list, then opens reservation 4
        // from it.
        ReservationsFragment list = ReservationTest.openReservations(activity);
        list.onReservationClicked(ReservationTest.reservation(activity, 4));
        AppHost.settle(() -> AppHost.fragment(activity, OrderBatchFragment.class) != null
                && AppHost.fragment(activity, OrderBatchFragment.class).state != null, 8000);
        // Looked up after the batch has state; the map can arrive later, hence the separate wait
        // for googleMap.
        ReservationSpaceFragment space = AppHost.fragment(activity, ReservationSpaceFragment.class);
        assertNotNull(space);
        AppHost.settle(() -> space.googleMap != null, 3000);
        return space;
    }

    /** Taps the order batch's row and picks the space with the title in the picker it opens. */
    static void pick(MainActivity activity, int row, String title) throws Exception {
        OrderBatchFragment batch = AppHost.fragment(activity, OrderBatchFragment.class);
        // Laid out at 1000 by 1000 so the rows exist as children; row is a child index, so 0 is
        // the first priority row.
        batch.recyclerView.measure(0, 0);
        batch.recyclerView.layout(0, 0, 1000, 1000);
        AppHost.clickView(batch.recyclerView.getChildAt(row), v -> v.getId() == R.id.reservation_space_order_batch_item_bg);
        // Waits up to five seconds for the title to appear in the picker, then taps it.
        AppHost.clickText(activity, title, 5000);
        // Waiting for the batch fragment again lets the picker close and the row take the choice.
        AppHost.settle(() -> AppHost.fragment(activity, OrderBatchFragment.class) != null, 3000);
    }

    @Test
    public void spaceLotteryShowsItsMapAndOneRowPerPriority() throws Exception {
        MainActivity activity = AppHost.launch(null);
        ReservationSpaceFragment space = openSpace(activity);

        // The map stand-in is ready, its camera on the seeded map's centre.
        assertNotNull(space.googleMap);
        // Checked to a tolerance of 1e-6 degrees: the camera must sit at latitude 43.1 and
        // longitude 141.6.
        assertEquals(43.1, space.googleMap.delegate.cameraPosition.target.latitude, 1e-6);
        assertEquals(141.6, space.googleMap.delegate.cameraPosition.target.longitude, 1e-6);
        // Two orders per customer: two priority rows, none chosen yet.
        String shown = AppHost.textOf(space.getView());
        // Counts the placeholders by splitting with limit -1, which keeps trailing empty parts:
        // text with two occurrences splits into three parts, giving 3 - 1 = 2.
        assertEquals(shown, 2, shown.split("No space chosen", -1).length - 1);
        assertTrue(shown, shown.contains("1st choice") && shown.contains("2nd choice"));
    }

    @Test
    public void orderablePickerPutsTheChosenSpaceOnItsRow() throws Exception {
        MainActivity activity = AppHost.launch(null);
        ReservationSpaceFragment space = openSpace(activity);

        // Taps the first row's background, which opens the picker inside the space view.
        AppHost.clickView(space.getView(), v -> v.getId() == R.id.reservation_space_order_batch_item_bg);
        String picker = AppHost.textOf(space.getView());
        assertTrue(picker, picker.contains("Space A") && picker.contains("Space B"));
        AppHost.clickText(activity, "Space B", 5000);
        AppHost.settle(() -> AppHost.fragment(activity, OrderBatchFragment.class) != null, 3000);

        String shown = AppHost.textOf(space.getView());
        // Once the picker closes, Space A is no longer in the text, and the second row still reads
        // No space chosen.
        assertTrue(shown, shown.contains("Space B") && !shown.contains("Space A") && shown.contains("No space chosen"));
    }

    @Test
    public void orderBatchSendsOneOrderPerPriority() throws Exception {
        MainActivity activity = AppHost.launch(null);
        openSpace(activity);
        // Row 0, the first choice, gets Space B and row 1 gets Space A; the server is later
        // checked for orderable 6 at priority 1 and orderable 5 at priority 2.
        pick(activity, 0, "Space B");
        pick(activity, 1, "Space A");
        OrderBatchFragment batch = AppHost.fragment(activity, OrderBatchFragment.class);
        // The send button is enabled only when both rows hold a space.
        assertTrue(batch.button.isEnabled());

        batch.button.performClick();
        AppHost.settle(() -> AppHost.fragment(activity, app.ui.DialogFragmentHost.class) != null
                && AppHost.fragment(activity, app.ui.DialogFragmentHost.class).primaryButton != null, 3000);
        // Confirms through the dialog's primary button once the dialog host has created it.
        AppHost.fragment(activity, app.ui.DialogFragmentHost.class).primaryButton.performClick();
        JsonArray[] orders = new JsonArray[1];
        AppHost.settle(() -> {
            // A failed read counts as not ready, so polling goes on until two orders exist or five
            // seconds pass.
            try {
                orders[0] = JsonParser.parseString(AppHost.apiGet("v1/my/reservation_orders")).getAsJsonObject().getAsJsonArray("data");
                return orders[0].size() == 2;
            } catch (java.io.IOException e) {
                return false;
            }
        }, 5000);

        // The server holds one applied order per priority, in one batch: Space B first, Space A second.
        assertEquals(orders[0].toString(), 2, orders[0].size());
        // Maps each priority to its orderable id; a repeated priority would overwrite an entry,
        // and the map comparison below would catch it.
        java.util.Map<Integer, String> byPriority = new java.util.HashMap<>();
        java.util.Set<String> batches = new java.util.HashSet<>();
        for (com.google.gson.JsonElement each : orders[0]) {
            JsonObject attributes = each.getAsJsonObject().getAsJsonObject("attributes");
            assertEquals("applied", attributes.get("status").getAsString());
            batches.add(attributes.get("batch_id").getAsString());
            byPriority.put(attributes.get("priority").getAsInt(), each.getAsJsonObject().getAsJsonObject("relationships")
                    .getAsJsonObject("orderable").getAsJsonObject("data").get("id").getAsString());
        }
        assertEquals(orders[0].toString(), java.util.Map.of(1, "6", 2, "5"), byPriority);
        // A single distinct batch_id across both orders shows they were sent in one batch.
        assertEquals(1, batches.size());
    }

    @Test
    public void dateLotteryAppliedWithNoChoiceShowsTheRefusalAndMakesNoOrder() throws Exception {
        MainActivity activity = AppHost.launch(null);
        ReservationsFragment list = ReservationTest.openReservations(activity);
        // Reservation 3 is the date lottery; its dates page shows DAY 2 once it has loaded.
        list.onReservationClicked(ReservationTest.reservation(activity, 3));
        AppHost.settle(() -> AppHost.fragment(activity, ReservationDatesFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationDatesFragment.class).getView()).contains("DAY 2"), 5000);
        // Taps the first date row's background, which opens the batch list; its fragment class
        // here is HomeListener.
        AppHost.clickView(AppHost.fragment(activity, ReservationDatesFragment.class).getView(), v -> v.getId() == R.id.reservation_dates_item_background);
        AppHost.settle(() -> AppHost.fragment(activity, HomeListener.class) != null, 5000);
        HomeListener batch = AppHost.fragment(activity, HomeListener.class);
        batch.recyclerView.measure(0, 0);
        // Laid out 3000 tall, so the footer button has a view to tap.
        batch.recyclerView.layout(0, 0, 1000, 3000);
        // Apply with no date's orderable chosen, then the sheet's button.
        AppHost.clickView(batch.getView(), v -> v.getId() == R.id.reservation_order_batch_footer_button);
        AppHost.settle(() -> AppHost.fragment(activity, app.reservation.payment.ReservationOrderSheet.class) != null, 5000);
        AppHost.fragment(activity, app.reservation.payment.ReservationOrderSheet.class).sendButton.performClick();
        // Answered: a dialog with a button (the progress dialog before it has none) or the completion.
        AppHost.settle(() -> AppHost.fragment(activity, OrderCompleteDialog.class) != null || ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE, 5000);

        // The server refuses the empty entry: the app's error dialog, no completion, no order.
        Dialog shown = ShadowDialog.getLatestDialog();
        // The latest dialog must be an AlertDialog that is showing the server's refusal text.
        assertTrue(AppHost.textOf(shown.getWindow().getDecorView()), shown instanceof AlertDialog && shown.isShowing()
                && AppHost.textOf(shown.getWindow().getDecorView()).contains("Choose at least one to apply for"));
        assertNull(AppHost.fragment(activity, OrderCompleteDialog.class));
        // The server's order list is still empty, so the refused request created no order.
        assertEquals(0, JsonParser.parseString(AppHost.apiGet("v1/my/reservation_orders")).getAsJsonObject().getAsJsonArray("data").size());
    }

    /** Input: the fan's address, as the customer screen would have stored it. */
    static void putAddress() throws java.io.IOException {
        // Stores the address directly on the local server for the seeded user; the payment sheet
        // waits for this address below.
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8089/v1/my/address").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Authorization", "Bearer seed-token-user-1");
        put.setRequestProperty("Content-Type", "application/json");
        put.getOutputStream().write(("{\"postal_code\":\"0600000\",\"country\":\"JP\",\"state\":\"Hokkaido\",\"city\":\"Sapporo\",\"line1\":\"1-1\","
                + "\"first_name\":\"Fan\",\"last_name\":\"Festival\",\"phone_number\":\"09000000001\",\"email\":\"fan@example.com\"}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Any status below 300 counts as success; reading the status also completes the request
        // with its body.
        assertTrue(put.getResponseCode() < 300);
    }

    @Test
    public void payingTheCloakByKonbiniLeavesTheOrderUnpaid() throws Exception {
        MainActivity activity = AppHost.launch(null);
        ReservationOrderPaymentFragment payment = cloakPayment(activity);

        // Konbini, the second choice of the method dialog; then the action button and the confirmation.
        payment.onPaymentMethodClicked();
        AppHost.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        Dialog methods = ShadowDialog.getLatestDialog();
        ((AlertDialog) methods).getListView().performItemClick(null, 1, 1);
        // A condition that never holds makes settle run its full 300 ms, a plain wait for the
        // sheet to update after the pick.
        AppHost.settle(() -> false, 300);
        String sheet = AppHost.textOf(payment.getView());
        // Once konbini is chosen, the sheet's total must read ¥1,300.
        assertTrue(sheet, sheet.contains("¥1,300"));
        payment.getView().findViewById(R.id.reservation_order_payment_action_button).performClick();
        AppHost.confirmDialog(5000);
        // The completion dialog is given up to 15 seconds, since the order goes through the server
        // first.
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, OrderCompleteDialog.class) != null, 15000));

        // The payment was asked for, but the stand-in never pays: the order waits for payment on the server and in the app.
        JsonObject order = JsonParser.parseString(AppHost.apiGet("v1/my/reservation_orders")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("attributes");
        assertEquals("waiting_for_payment", order.get("status").getAsString());
        assertEquals("konbini", order.get("payment_method_type").getAsString());
        // A payment intent id that starts with pi_ shows the payment was requested, even though it
        // stays unpaid.
        assertTrue(order.toString(), order.get("stripe_payment_intent_id").getAsString().startsWith("pi_"));
        // The app's store updates separately from the server, so the wait here comes before
        // reading its first order.
        assertTrue(AppHost.settle(() -> !((app.state.AppState) activity.getStore().state).reservationOrders.isEmpty(), 15000));
        ReservationOrder held = ((app.state.AppState) activity.getStore().state).reservationOrders.get(0);
        assertEquals(ReservationOrderStatus.WAITING_FOR_PAYMENT, held.status);
        assertNotNull(AppHost.fragment(activity, OrderCompleteDialog.class));

        // The order's detail: paid by konbini, its total with the konbini fee.
        AppHost.fragment(activity, OrderCompleteDialog.class).button.performClick();
        AppHost.open(activity, "ticket_order?page=my_tickets");
        AppHost.settle(() -> AppHost.fragment(activity, MyTicketsFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, MyTicketsFragment.class).getView()).contains("Cloak DAY 1"), 8000);
        MyTicketsFragment mine = AppHost.fragment(activity, MyTicketsFragment.class);
        // My tickets nests its lists, so every recycler under it is laid out before the order's
        // row is tapped.
        layoutLists(mine.getView());
        AppHost.clickView(mine.getView(), v -> v.getTag() instanceof app.ticketorder.ListItem.ReservationOrderItem);
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, ReservationOrderDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationOrderDetailFragment.class).getView()).contains("¥1,300"), 5000));
        String detail = AppHost.textOf(AppHost.fragment(activity, ReservationOrderDetailFragment.class).getView());
        // Labels and values sit on separate lines, as the newline between Payment method and
        // Convenience store shows.
        assertTrue(detail, detail.contains("Convenience store payment fee") && detail.contains("Payment method\nConvenience store"));
    }

    @Test
    public void payingTheCloakByCardEndsOnTheAppsDialogWithTheOrderUnpaid() throws Exception {
        MainActivity activity = AppHost.launch(null);
        ReservationOrderPaymentFragment payment = cloakPayment(activity);
        // A card, the first choice of the method dialog (Stripe's screen gives its test card); Stripe answers cancelled, its default.
        payment.onPaymentMethodClicked();
        AppHost.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Waits until the payment session holds the card chosen on Stripe's screen before pressing
        // the action button.
        AppHost.settle(() -> payment.paymentSessionData != null && payment.paymentSessionData.getPaymentMethod() != null, 10000);
        payment.getView().findViewById(R.id.reservation_order_payment_action_button).performClick();
        AppHost.confirmDialog(5000);
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, OrderCompleteDialog.class) != null, 15000));
        // The payment sheet is gone once the completion dialog shows.
        assertNull(AppHost.fragment(activity, ReservationOrderPaymentFragment.class));
        JsonObject order = JsonParser.parseString(AppHost.apiGet("v1/my/reservation_orders")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("attributes");
        // Stripe answers cancelled, so the server's order still waits for payment.
        assertEquals("waiting_for_payment", order.get("status").getAsString());
        assertTrue(order.toString(), order.get("stripe_payment_intent_id").getAsString().startsWith("pi_"));
    }

    /** With an address, the cloak reservation's orderable tapped; its payment sheet once it has the address. */
    static ReservationOrderPaymentFragment cloakPayment(MainActivity activity) throws Exception {
        // The address goes in first, because the payment sheet is returned only once its
        // customerAddress is filled.
        putAddress();
        ReservationsFragment list = ReservationTest.openReservations(activity);
        // Reservation 2 holds the cloak; its detail shows Cloak DAY 1.
        list.onReservationClicked(ReservationTest.reservation(activity, 2));
        AppHost.settle(() -> AppHost.fragment(activity, ReservationDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationDetailFragment.class).getView()).contains("Cloak DAY 1"), 5000);
        ReservationDetailFragment detail = AppHost.fragment(activity, ReservationDetailFragment.class);
        detail.recyclerView.measure(0, 0);
        // Laid out so the orderable button exists to tap.
        detail.recyclerView.layout(0, 0, 1000, 2000);
        AppHost.clickView(detail.getView(), v -> v.getId() == R.id.reservation_detail_orderable_button);
        AppHost.settle(() -> AppHost.fragment(activity, ReservationOrderPaymentFragment.class) != null
                && AppHost.fragment(activity, ReservationOrderPaymentFragment.class).customerAddress != null, 5000);
        ReservationOrderPaymentFragment payment = AppHost.fragment(activity, ReservationOrderPaymentFragment.class);
        assertNotNull(payment);
        return payment;
    }

    /** Lays out every list under the view, so its rows can be tapped. */
    static void layoutLists(View view) {
        // A recycler is laid out at 1000 by 3000 and its children are not walked, so recyclers
        // nested inside its rows are left as they are.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1000, 3000);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                layoutLists(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void myTicketsOpenAnUnpaidOrdersDetail() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Input: a cloak order by konbini, waiting for payment.
        AppHost.apiPost("v1/my/reservation_orders", "{\"orderable_id\":\"3\",\"ticket_id\":\"1\",\"quantity\":1,\"payment_method_type\":\"konbini\"}");
        // Signing in after the post means the first fetch already holds the order.
        AppHost.signIn(activity);
        AppHost.open(activity, "ticket_order?page=my_tickets");
        AppHost.settle(() -> AppHost.fragment(activity, MyTicketsFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, MyTicketsFragment.class).getView()).contains("Cloak DAY 1"), 8000);
        MyTicketsFragment mine = AppHost.fragment(activity, MyTicketsFragment.class);
        // The row already shows that the order is waiting for payment before it is opened.
        assertTrue(AppHost.textOf(mine.getView()), AppHost.textOf(mine.getView()).contains("Waiting for payment"));

        layoutLists(mine.getView());
        AppHost.clickView(mine.getView(), v -> v.getTag() instanceof app.ticketorder.ListItem.ReservationOrderItem);
        AppHost.settle(() -> AppHost.fragment(activity, ReservationOrderDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationOrderDetailFragment.class).getView()).contains("¥1,000"), 5000);
        ReservationOrderDetailFragment detail = AppHost.fragment(activity, ReservationOrderDetailFragment.class);
        assertNotNull(detail);
        String shown = AppHost.textOf(detail.getView());
        // The order's reservation, price and fee, and the konbini payment still to make, by its deadline.
        String deadline = app.utils.DateFormatter.formatDateLocalized(((app.state.AppState) activity.getStore().state).reservationOrders.get(0).expireAt);
        // The deadline comes from the app's own formatter, applied to the stored order's expireAt,
        // so the expected text matches the app's own format.
        assertTrue(shown, shown.contains("Cloak") && shown.contains("¥1,000") && shown.contains("¥100")
                && shown.contains("Please pay at a convenience store by " + deadline + "."));
    }

    @Test
    public void cancellingAnAppliedOrderCancelsItOnTheServer() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Input: an application to the backstage tour lottery.
        AppHost.apiPost("v1/my/reservation_orders", "{\"orderable_id\":\"7\",\"ticket_id\":\"1\",\"quantity\":1}");
        ReservationsFragment list = ReservationTest.openReservations(activity);
        // Waits until the store holds the applied order before reservation 5's detail is opened.
        AppHost.settle(() -> !((app.state.AppState) activity.getStore().state).reservationOrders.isEmpty(), 8000);
        list.onReservationClicked(ReservationTest.reservation(activity, 5));
        AppHost.settle(() -> AppHost.fragment(activity, ReservationDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationDetailFragment.class).getView()).contains("Backstage tour DAY 2"), 5000);
        ReservationDetailFragment detail = AppHost.fragment(activity, ReservationDetailFragment.class);
        layoutLists(detail.getView());
        AppHost.clickView(detail.getView(), v -> v.getId() == R.id.reservation_detail_orderable_button);
        // Confirms the cancel dialog; the store's order list turning empty then marks the cancel
        // as done.
        AppHost.confirmDialog(3000);
        AppHost.settle(() -> ((app.state.AppState) activity.getStore().state).reservationOrders.isEmpty(), 5000);

        // The server holds the order cancelled, and the app no longer lists it.
        JsonObject order = JsonParser.parseString(AppHost.apiGet("v1/my/reservation_orders")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("attributes");
        // The server keeps the order with status canceled, while the app drops it from its list.
        assertEquals("canceled", order.get("status").getAsString());
        assertTrue(((app.state.AppState) activity.getStore().state).reservationOrders.isEmpty());
    }
}
