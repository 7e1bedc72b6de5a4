/*
 * Checks the user's ticket orders as reached from the account page, and the date formatting they
 * use. The first test creates a konbini order for orderable 2 through the API, keeps the
 * ref_number the server returned, then opens the account's ticket orders entry and the order's
 * detail, matching the store's first order against that reference. The second test formats a fixed
 * late-December time and checks the year it prints.
 */
package app.ticketorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.account.AccountEvent;
import app.account.OrderSection;
import app.account.UserAccountFragment;

import com.google.gson.JsonParser;
import com.solbevia.fespli.model.TicketOrder;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ticket orders: the user's orders from the account page, and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class TicketOrdersTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void ticketOrdersListTheUsersOrderAndItsDetail() throws Exception {
        MainActivity activity = AppHost.launch(null);
        String created = AppHost.apiPost("v1/my/ticket_orders",
                "{\"category_id\":1,\"items\":[{\"orderable_id\":2}],\"payment_method_type\":\"konbini\"}");
        // Reads data.attributes.ref_number from the create response, the layout the API answers
        // with.
        String refNumber = JsonParser.parseString(created).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("attributes").get("ref_number").getAsString();
        AppHost.signIn(activity);
        AppHost.open(activity, "user_account");
        AppHost.settle(() -> AppHost.fragment(activity, UserAccountFragment.class) != null, 3000);
        UserAccountFragment account = AppHost.fragment(activity, UserAccountFragment.class);
        assertNotNull(account);

        // Sends the menu event the account list would send for its ticket orders entry.
        account.onItemClick(new AccountEvent.MenuAction(OrderSection.TICKET_ORDERS));
        AppHost.settle(() -> AppHost.fragment(activity, TicketOrdersFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, TicketOrdersFragment.class).getView()).contains("Camping"), 10000);
        TicketOrdersFragment orders = AppHost.fragment(activity, TicketOrdersFragment.class);
        assertNotNull(orders);
        assertTrue(AppHost.textOf(orders.getView()), AppHost.textOf(orders.getView()).contains("Camping"));

        // The store's first ticket order has to be the one just created; equal reference numbers
        // prove it.
        TicketOrder order = activity.getStore().state.ticketOrders.get(0);
        assertEquals(refNumber, order.refNumber);
        // Selects the order through the list fragment's callback, as a row tap would.
        orders.onTicketOrderSelected(order);
        AppHost.settle(() -> AppHost.fragment(activity, TicketOrderDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, TicketOrderDetailFragment.class).getView()).contains("Camping"), 5000);
        TicketOrderDetailFragment detail = AppHost.fragment(activity, TicketOrderDetailFragment.class);
        assertNotNull(detail);
        assertTrue(AppHost.textOf(detail.getView()), AppHost.textOf(detail.getView()).contains("Camping"));
        // The konbini order waits for its payment: the message gives its deadline.
        String deadline = app.utils.DateFormatter.formatDateWithWeekday(order.expireAt);
        // The deadline is formatted by the same DateFormatter call from the order's expireAt, so
        // the check does not hang on one date format.
        assertTrue(AppHost.textOf(detail.getView()), AppHost.textOf(detail.getView()).contains("convenience store by " + deadline));
    }

    /** An order's date in the last days of December reads as that year, not as the next one its week belongs to. */
    @Test
    public void orderDateAtTheYearsEndReadsItsOwnYear() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        // clear drops every field taken from the current time, so only the date and time set next
        // remain.
        day.clear();
        day.set(2025, java.util.Calendar.DECEMBER, 29, 18, 0);
        String shown = app.utils.DateFormatter.formatDateLocalized(day.getTime());
        // A week-based year field would print 2026 for this day, whose week belongs to the next
        // year, so the text must hold 2025 and not 2026.
        assertTrue(shown, shown.contains("2025") && !shown.contains("2026"));
    }
}
