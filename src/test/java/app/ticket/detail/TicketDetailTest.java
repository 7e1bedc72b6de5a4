/*
 * Drives the running app under Robolectric to check the ticket detail screen reached from My page.
 * Each test launches the activity, signs in, opens my_page through AppHost and polls with
 * AppHost.settle until the store's ticket list is filled, because that list arrives after the page
 * appears. The first test selects the first stored ticket and reads the detail's texts. The second
 * posts a party and a reservation order over the API before sign-in, then follows the detail's
 * party row and two festival-date rows, pressing Back between them. The @After hook closes the app
 * so every test starts from a new launch.
 */
package app.ticket.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbevia.fespli.model.Ticket;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import mypage.MyPageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A ticket's detail, opened from the my page list: its header (the ticket's number), holder's name, phone and reference number. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void ticketDetailShowsTheTicket() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "my_page");
        // Two waits with their own bounds: the fragment can already be attached while the store's
        // tickets list is still empty, so the list gets the longer one.
        AppHost.settle(() -> AppHost.fragment(activity, MyPageFragment.class) != null, 3000);
        AppHost.settle(() -> !activity.getStore().state.tickets.isEmpty(), 10000);
        MyPageFragment myPage = AppHost.fragment(activity, MyPageFragment.class);
        assertNotNull(myPage);
        // The ticket is taken from the store rather than from the view, so the selection below
        // passes the object the list holds.
        Ticket ticket = activity.getStore().state.tickets.get(0);

        // Calls the fragment's selection callback directly instead of tapping a row, so the test
        // does not depend on the list's layout.
        myPage.onTicketSelected(ticket);
        // Waits for the reference number as well as for the fragment, so the reads below see a
        // filled view and not an attached but empty one.
        AppHost.settle(() -> AppHost.fragment(activity, TicketDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, TicketDetailFragment.class).getView()).contains("T-0001"), 5000);
        TicketDetailFragment detail = AppHost.fragment(activity, TicketDetailFragment.class);
        assertNotNull(detail);
        String shown = AppHost.textOf(detail.getView());
        assertTrue(shown, shown.contains("Ticket 1") && shown.contains("09000000001") && shown.contains("T-0001"));
        // Kept apart from the other texts so that a failure names the top band.
        assertTrue("the top band shows the ticket's number: " + shown, shown.contains("No. 1"));
    }

    /** From My page, the ticket detail's party row opens the party's detail, and a festival date row that date's reservation orders. */
    @Test
    public void ticketDetailFromMyPageOpensItsPartyAndItsDatesOrders() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Input: a party of ticket 1, and a cloak order of ticket 1 on DAY 1.
        AppHost.apiPost("v1/my/parties", "{\"ticket_ids\":[1]}");
        AppHost.apiPost("v1/my/reservation_orders", "{\"orderable_id\":\"3\",\"quantity\":1,\"payment_method_type\":\"konbini\",\"ticket_id\":\"1\"}");
        // Both posts come before sign-in and opening My page, so the data the page loads already
        // holds the party and the order.
        AppHost.signIn(activity);
        AppHost.open(activity, "my_page");
        // Also waits for the first ticket's parties, since the party row below reads
        // parties.get(0) and would fail on an empty list.
        AppHost.settle(() -> !activity.getStore().state.tickets.isEmpty() && !activity.getStore().state.tickets.get(0).parties.isEmpty(), 10000);
        // Unlike the first test, the detail is opened by tapping the visible ticket text, giving
        // up after 5 s.
        AppHost.clickText(activity, "Ticket 1", 5000);
        AppHost.settle(() -> AppHost.fragment(activity, TicketDetailFragment.class) != null, 5000);
        TicketDetailFragment detail = AppHost.fragment(activity, TicketDetailFragment.class);
        assertNotNull(detail);
        // The party and the dates come from the detail's own ticket state, so the row items built
        // below match what the screen holds.
        Ticket ticket = detail.ticketState.ticket;

        // Builds the row item the list would pass and hands it to the click handler directly.
        detail.onPartyItemClick(new TicketDetailItem.PartyItem(ticket.parties.get(0)));
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, partydetail.PartyDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, partydetail.PartyDetailFragment.class).getView()).contains("Leave the party"), 5000));

        // Back pops the party detail; waiting for it to be gone keeps the later check from finding
        // the wrong screen on top.
        activity.onBackPressed();
        AppHost.settle(() -> AppHost.fragment(activity, partydetail.PartyDetailFragment.class) == null, 3000);
        // Date 0 is DAY 1, the date of the cloak order posted above, so its orders list must show
        // Cloak and the toolbar its name.
        detail.onFestivalDateClick(new TicketDetailItem.FestivalDateItem(ticket.ticketType.festivalDates.get(0)));
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, ReservationOrdersFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationOrdersFragment.class).getView()).contains("Cloak"), 5000));
        // The toolbar names the date.
        assertTrue(String.valueOf(activity.getSupportActionBar().getTitle()), String.valueOf(activity.getSupportActionBar().getTitle()).contains("DAY 1 Fri"));

        // a date without orders shows its list's message
        activity.onBackPressed();
        AppHost.settle(() -> AppHost.fragment(activity, ReservationOrdersFragment.class) == null, 3000);
        // The second date has no order, so the list shows its empty-list message instead of rows.
        detail.onFestivalDateClick(new TicketDetailItem.FestivalDateItem(ticket.ticketType.festivalDates.get(1)));
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, ReservationOrdersFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationOrdersFragment.class).getView()).contains("Your reservations for this ticket."), 5000));
    }
}
