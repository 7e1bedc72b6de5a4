package app.pass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.ticketorder.ListItem;
import app.ticketorder.MyTicketsFragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pass's detail, opened from its badge on the my tickets page: the pass and its code. */
@RunWith(RobolectricTestRunner.class)
public class PassDetailTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void passDetailShowsThePassAndItsCode() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "ticket_order?page=my_tickets");
        AppHost.settle(() -> AppHost.fragment(activity, MyTicketsFragment.class) != null, 3000);
        MyTicketsFragment tickets = AppHost.fragment(activity, MyTicketsFragment.class);
        assertNotNull(tickets);
        AppHost.settle(() -> AppHost.textOf(tickets.getView()).contains("SEEDPASS01"), 10000);
        ListItem.PassBundleItem badge = null;
        for (ListItem item : tickets.items) {
            if (item instanceof ListItem.PassBundleItem) {
                badge = (ListItem.PassBundleItem) item;
            }
        }
        assertNotNull(badge);

        tickets.onBadgeClicked(badge);
        AppHost.settle(() -> AppHost.fragment(activity, PassDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, PassDetailFragment.class).getView()).contains("SEEDPASS01"), 3000);
        PassDetailFragment detail = AppHost.fragment(activity, PassDetailFragment.class);
        assertNotNull(detail);

        String shown = AppHost.textOf(detail.getView());
        assertTrue(shown, shown.contains("Cloak") && shown.contains("SEEDPASS01"));
    }
}
