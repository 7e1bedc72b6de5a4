/*
 * Checks buying tickets from the ticket order screen: the orderables list, an orderable's detail
 * and its hand-off to the payment screen, and the Home tile that opens the screen with its own
 * toolbar. openOrderables opens the orderables page by link and waits until Camping is listed,
 * since the list fills after the fragment is attached. The detail test signs in first, opens
 * orderable 2 and taps its action button to reach TicketOrderPaymentFragment.
 */
package app.ticketorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ticket orders: the orderables on sale, and an orderable's detail opening its payment. */
@RunWith(RobolectricTestRunner.class)
public class TicketOrderTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    static TicketOrderablesFragment openOrderables(MainActivity activity) throws Exception {
        AppHost.open(activity, "ticket_order?page=orderables");
        AppHost.settle(() -> AppHost.fragment(activity, TicketOrderablesFragment.class) != null, 3000);
        TicketOrderablesFragment orderables = AppHost.fragment(activity, TicketOrderablesFragment.class);
        assertNotNull(orderables);
        AppHost.settle(() -> AppHost.textOf(orderables.getView()).contains("Camping"), 10000);
        return orderables;
    }

    @Test
    public void orderablesListShowsTheOrderablesOnSale() throws Exception {
        MainActivity activity = AppHost.launch(null);
        TicketOrderablesFragment orderables = openOrderables(activity);

        String shown = AppHost.textOf(orderables.getView());
        assertTrue(shown, shown.contains("2-day pass") && shown.contains("Camping"));
    }

    @Test
    public void orderableDetailShowsTheOrderableAndOpensItsPayment() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        openOrderables(activity);

        // Orderable 2 is Camping; its title view and its refund note are read directly.
        AppHost.open(activity, "ticket_orderables/2");
        AppHost.settle(() -> AppHost.fragment(activity, OrderableDetailFragment.class) != null
                && AppHost.fragment(activity, OrderableDetailFragment.class).getView() != null, 3000);
        OrderableDetailFragment detail = AppHost.fragment(activity, OrderableDetailFragment.class);
        assertNotNull(detail);
        assertEquals("Camping", detail.titleTextView.getText().toString());
        assertTrue(AppHost.textOf(detail.getView()), AppHost.textOf(detail.getView()).contains("No refunds"));

        // The payment screen is awaited until it shows 8,000, the price of one ticket, so the
        // checks below read a filled view.
        detail.actionButton.performClick();
        AppHost.settle(() -> AppHost.fragment(activity, TicketOrderPaymentFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, TicketOrderPaymentFragment.class).getView()).contains("8,000"), 5000);
        TicketOrderPaymentFragment payment = AppHost.fragment(activity, TicketOrderPaymentFragment.class);
        assertNotNull(payment);
        // payment.orderable is the orderable that was tapped, id 2, so the detail passed its
        // orderable on.
        assertEquals(2, payment.orderable.id);
        // The price of one ticket; nothing is paid yet, so the order cannot be sent.
        assertTrue(AppHost.textOf(payment.getView()), AppHost.textOf(payment.getView()).contains("8,000"));
        assertTrue(!payment.canSubmitOrder());
    }

    /** Home's Tickets tile opens the ticket order screen over the home with its toolbar title and Up; Back closes it. */
    @Test
    public void ticketsTileOpensTheScreenWithItsToolbarAndBackClosesIt() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The Tickets tile on Home can take long to appear, so it gets a 40 s bound.
        AppHost.clickText(activity, "Tickets", 40000);
        // contentEquals compares the title's text whatever CharSequence type getTitle returns.
        AppHost.settle(() -> "Buy tickets".contentEquals(String.valueOf(activity.getSupportActionBar().getTitle())), 10000);
        assertEquals("Buy tickets", String.valueOf(activity.getSupportActionBar().getTitle()));
        // The toolbar's navigation icon is the Up button.
        assertNotNull(activity.getToolbar().getNavigationIcon());

        activity.onBackPressed();
        // Back has to remove the ticket order fragment and return to Home.
        AppHost.settle(() -> AppHost.fragment(activity, TicketOrderFragment.class) == null, 5000);
        assertNull(AppHost.fragment(activity, TicketOrderFragment.class));
    }
}
