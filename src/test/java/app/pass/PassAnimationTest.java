/*
 * Tests that an available pass animates. The test signs in as the second seeded user by writing
 * their token to the "user" preferences and dispatching SignedIn. It then opens my tickets, waits
 * for the pass through PassDetailTest.awaitPass, and taps the last pass bundle badge. On the
 * detail it waits for the pass view's frame index to move off RefreshTask.START_INDEX. passView
 * finds the view to read and is called anew on every check, because a rebind can replace it.
 */
package app.pass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.ticketorder.ListItem;
import app.ticketorder.MyTicketsFragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pass.view.RefreshTask;
import pass.view.SimplePassView;

/** An available smart lane pass's detail: its pass view cycles through its frames. */
@RunWith(RobolectricTestRunner.class)
public class PassAnimationTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** The pass view on top: each bind of the pass row puts a new one in its frame in place of the earlier. */
    static SimplePassView passView(View view) {
        // Depth-first search that returns the first SimplePassView met.
        if (view instanceof SimplePassView) {
            return (SimplePassView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are walked from last to first, so the view added last, which is drawn on
            // top, wins over older ones still in the frame.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                SimplePassView found = passView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anAvailablePassCyclesItsFrames() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The smart lane pass SEEDPASS02 is the other seeded user's (Camp Friend): signed in as they are kept.
        activity.getSharedPreferences("user", android.content.Context.MODE_PRIVATE).edit()
                .putString("token", "seed-token-user-2").commit();
        // The token is committed before SignedIn is dispatched, so the store's user and the saved
        // token agree when the tickets load.
        activity.getStore().dispatch(new app.state.Action.SignedIn(new com.solbevia.fespli.model.User("2", "Camp Friend", null, null,
                new java.util.ArrayList<>(), new java.util.ArrayList<>(), "friend@example.com", "09000000004", null, null, "JP", null, null,
                new java.util.ArrayList<>(), null, null)));
        // The ticket order route opens on its my-tickets page through the page query parameter.
        AppHost.open(activity, "ticket_order?page=my_tickets");
        PassDetailTest.awaitPass(activity, "SEEDPASS02");
        MyTicketsFragment tickets = AppHost.fragment(activity, MyTicketsFragment.class);
        assertNotNull(tickets);
        ListItem.PassBundleItem badge = null;
        // If there are several pass bundle rows, the last one found is kept.
        for (ListItem item : tickets.items) {
            if (item instanceof ListItem.PassBundleItem) {
                badge = (ListItem.PassBundleItem) item;
            }
        }
        assertNotNull(badge);

        // The badge handler is called directly, as a tap on it would call it.
        tickets.onBadgeClicked(badge);
        AppHost.settle(() -> AppHost.fragment(activity, PassDetailFragment.class) != null
                && passView(AppHost.fragment(activity, PassDetailFragment.class).getView()) != null, 5000);
        PassDetailFragment detail = AppHost.fragment(activity, PassDetailFragment.class);
        assertNotNull(passView(detail.getView()));

        // A frame a second while the pass is available: the pass view shown (a new bind puts a new one on top, from its
        // first frame) moves on from its first frame.
        AppHost.settle(() -> passView(detail.getView()).getIndex() != RefreshTask.START_INDEX, 5000);
        // The message reports the frame index seen when the check ran.
        assertTrue("frame " + passView(detail.getView()).getIndex(), passView(detail.getView()).getIndex() != RefreshTask.START_INDEX);
    }
}
