/*
 * Drives the app under Robolectric from sign-in to a pass's detail. It opens the my tickets page
 * and waits with awaitPass until the seeded pass appears, then finds its badge. It marks the pass
 * as used on the local server with a PUT, then taps the badge and waits for the detail to show the
 * used count. The server change comes before the tap, so the count the detail shows comes from its
 * own fetch. AppHost.close runs after each test, whether it passed or failed.
 */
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
        // Closes the app this test launched; JUnit runs this after every test, including failed
        // ones.
        AppHost.close();
    }

    /** Waits for the my tickets page to show the pass: the passes fetched at start may be the device's from before the sign-in, and a user not seeing theirs pulls to refresh. */
    static void awaitPass(MainActivity activity, String reference) throws InterruptedException {
        // Held in a one-element array so the lambda can move the deadline; the first refresh is
        // due three seconds after the wait starts.
        long[] refreshAt = {System.currentTimeMillis() + 3000};
        AppHost.settle(() -> {
            MyTicketsFragment shown = AppHost.fragment(activity, MyTicketsFragment.class);
            // A missing fragment returns false and keeps waiting; a shown fragment whose text
            // holds the reference ends the wait with true.
            if (shown == null || AppHost.textOf(shown.getView()).contains(reference)) {
                return shown != null;
            }
            if (System.currentTimeMillis() > refreshAt[0]) {
                // With no match, refreshes fire at about 3 s, 6 s, 9 s and so on, until settle's
                // 20-second limit.
                shown.onRefresh();
                refreshAt[0] += 3000;
            }
            return false;
        }, 20000);
    }

    @Test
    public void passDetailShowsThePassAndItsCode() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "ticket_order?page=my_tickets");
        awaitPass(activity, "SEEDPASS01");
        MyTicketsFragment tickets = AppHost.fragment(activity, MyTicketsFragment.class);
        assertNotNull(tickets);
        // Keeps the last pass bundle item in the list; it stays null if there is none, which the
        // assert below fails on.
        ListItem.PassBundleItem badge = null;
        for (ListItem item : tickets.items) {
            if (item instanceof ListItem.PassBundleItem) {
                badge = (ListItem.PassBundleItem) item;
            }
        }
        assertNotNull(badge);
        // meanwhile the pass is used at the gate: the detail's refresh brings it
        java.net.HttpURLConnection use = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8089/v1/my/passes/1").openConnection();
        use.setRequestMethod("PUT");
        use.setRequestProperty("Authorization", "Bearer seed-token-user-1");
        // Any status below 300 counts as success; the PUT sends no body.
        assertTrue(use.getResponseCode() < 300);

        tickets.onBadgeClicked(badge);
        // The fragment is looked up on every check because it may not exist yet; the wait ends
        // once it shows the pass reference, or after three seconds.
        AppHost.settle(() -> AppHost.fragment(activity, PassDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, PassDetailFragment.class).getView()).contains("SEEDPASS01"), 3000);
        PassDetailFragment detail = AppHost.fragment(activity, PassDetailFragment.class);
        assertNotNull(detail);

        // The used count appears only after the detail's refresh, and the assert then checks that
        // it reads 1.
        AppHost.settle(() -> AppHost.textOf(detail.getView()).contains("passes used"), 5000);
        String shown = AppHost.textOf(detail.getView());
        assertTrue(shown, shown.contains("Cloak") && shown.contains("SEEDPASS01") && shown.contains("1 passes used"));
    }
}
