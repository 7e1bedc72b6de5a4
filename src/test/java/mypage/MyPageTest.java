/*
 * Signs in, opens my page through AppHost, and waits for the fetched tickets to show in the store
 * and in the page's rows. latest finds the newest MyPageFragment on screen, which lets the first
 * test tell the page opened a second time from the first one.
 */
package mypage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.state.AppState;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My page (rsr://my_page) lists the signed-in fan's ticket T-0001 from the server. Opening the page makes the app
 * fetch the tickets; the open page shows them once they arrive, and again when opened anew.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    /** The last added my page, searched through the fragments and their children. */
    private static MyPageFragment latest(androidx.fragment.app.FragmentManager manager) {
        MyPageFragment found = null;
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MyPageFragment && fragment.isAdded() && fragment.getView() != null) {
                found = (MyPageFragment) fragment;
            }
            MyPageFragment child = fragment.isAdded() ? latest(fragment.getChildFragmentManager()) : null;
            found = child != null ? child : found;
        }
        return found;
    }

    @Test
    public void myPageListsTheFansTicket() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "my_page");
        // The store's ticket list fills first; the page seen at that point is kept as first.
        assertTrue(AppHost.settle(() -> !((AppState) activity.getStore().state).tickets.isEmpty(), 10000));
        MyPageFragment first = AppHost.fragment(activity, MyPageFragment.class);
        // Opening my page again must give a new fragment whose adapter lists a TicketItem with
        // reference number T-0001.
        AppHost.open(activity, "my_page");
        MyPageFragment[] page = new MyPageFragment[1];
        assertTrue(AppHost.settle(() -> (page[0] = latest(activity.getSupportFragmentManager())) != null && page[0] != first
                && page[0].recyclerView.getAdapter() instanceof MyPageAdapter && ((MyPageAdapter) page[0].recyclerView.getAdapter()).items.stream()
                .anyMatch(item -> item instanceof SectionItem.TicketItem
                        && "T-0001".equals(((SectionItem.TicketItem) item).ticket.referenceNumber)), 10000));
        // With the ticket listed, the page must not show the empty-state text.
        assertFalse(AppHost.textOf(page[0].getView()).contains("You have no tickets yet. Register a ticket you bought to see it here."));
    }

    /** The first opening lists the fan's ticket by its name once the fetched tickets arrive. */
    @Test
    public void theFirstOpeningListsTheTicketByName() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "my_page");
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, MyPageFragment.class) != null, 3000));
        MyPageFragment page = AppHost.fragment(activity, MyPageFragment.class);

        // The ticket must appear by its name, Ticket 1, while its description text stays off the
        // page.
        assertTrue(AppHost.settle(() -> AppHost.textOf(page.getView()).contains("Ticket 1"), 10000));
        assertFalse(AppHost.textOf(page.getView()).contains("My page ticket description"));
    }
}
