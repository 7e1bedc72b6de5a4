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
        AppHost.settle(() -> AppHost.fragment(activity, MyPageFragment.class) != null, 3000);
        AppHost.settle(() -> !activity.getStore().state.tickets.isEmpty(), 10000);
        MyPageFragment myPage = AppHost.fragment(activity, MyPageFragment.class);
        assertNotNull(myPage);
        Ticket ticket = activity.getStore().state.tickets.get(0);

        myPage.onTicketSelected(ticket);
        AppHost.settle(() -> AppHost.fragment(activity, TicketDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, TicketDetailFragment.class).getView()).contains("T-0001"), 5000);
        TicketDetailFragment detail = AppHost.fragment(activity, TicketDetailFragment.class);
        assertNotNull(detail);
        String shown = AppHost.textOf(detail.getView());
        assertTrue(shown, shown.contains("Ticket 1") && shown.contains("09000000001") && shown.contains("T-0001"));
        assertTrue("the top band shows the ticket's number: " + shown, shown.contains("No. 1"));
    }
}
