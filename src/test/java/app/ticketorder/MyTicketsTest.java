package app.ticketorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** My tickets: the signed-in user's tickets and passes. */
@RunWith(RobolectricTestRunner.class)
public class MyTicketsTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** Opens the ticket tab's "my tickets" page as the signed-in fan and waits for its rows. */
    static MyTicketsFragment openMyTickets(MainActivity activity) throws Exception {
        AppHost.signIn(activity);
        AppHost.open(activity, "ticket_order?page=my_tickets");
        AppHost.settle(() -> AppHost.fragment(activity, MyTicketsFragment.class) != null, 3000);
        MyTicketsFragment tickets = AppHost.fragment(activity, MyTicketsFragment.class);
        assertNotNull(tickets);
        AppHost.settle(() -> AppHost.textOf(tickets.getView()).contains("SEEDPASS01")
                && AppHost.textOf(tickets.getView()).contains("T-0001"), 10000);
        return tickets;
    }

    @Test
    public void myTicketsListsTheUsersTicketsAndPasses() throws Exception {
        MainActivity activity = AppHost.launch(null);
        MyTicketsFragment tickets = openMyTickets(activity);
        // The link's page is the one shown.
        assertEquals(1, AppHost.fragment(activity, TicketOrderFragment.class).pager.getCurrentItem());

        String shown = AppHost.textOf(tickets.getView());
        assertTrue(shown, shown.contains("2-day pass") && shown.contains("T-0001") && shown.contains("SEEDPASS01"));
        // Another user's ticket and the unregistered ones are not the fan's.
        assertFalse(shown, shown.contains("T-0004") || shown.contains("T-0002"));
        // The fan's bundle holds one ticket: it carries no count tag.
        assertFalse(shown, shown.contains("\u00d71"));
    }

    /** A pass's row is titled by its category's name (the seed's "Cloak"), not by its group key ("cloak"). */
    @Test
    public void passRowShowsItsCategorysName() throws Exception {
        MainActivity activity = AppHost.launch(null);
        MyTicketsFragment tickets = openMyTickets(activity);
        String shown = AppHost.textOf(tickets.getView());
        assertTrue(shown, shown.contains("Cloak\nPass number SEEDPASS01"));
    }
}
