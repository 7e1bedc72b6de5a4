/*
 * Tests the notice board. One test scrolls the home list row by row until the notice board's "View
 * all" button is shown with the seeded notice beside it, then taps it and waits for the seeded
 * notice and congestion rows. The other opens the board by route, dispatches new lists to the
 * store, and waits for the board to redraw. Each poll advances the main looper by 100 ms, so
 * posted work runs between checks.
 */
package app.noticeboard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeBoardTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** The home's notice board "View all" opens the notice board, which lists the seeded notice and congestion rows under their headers. */
    @Test
    public void viewAllOpensTheNoticeBoardWithTheSeededRows() throws Exception {
        MainActivity activity = AppHost.launch(null);
        RecyclerView home = activity.findViewById(R.id.home_recycler_view);
        // A one-element array, so the polling lambda can store the found button and the test can
        // read it afterwards.
        View[] button = new View[1];
        AppHost.settle(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Each position is scrolled to, then measured and laid out at the list's own size, so
            // the row at i gets bound. The loop stops once the button is found.
            for (int i = 0; i < home.getAdapter().getItemCount() && button[0] == null; i++) {
                home.scrollToPosition(i);
                home.measure(View.MeasureSpec.makeMeasureSpec(home.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(home.getHeight(), View.MeasureSpec.EXACTLY));
                home.layout(home.getLeft(), home.getTop(), home.getRight(), home.getBottom());
                View found = home.findViewById(R.id.home_notice_board_read_more_button);
                // The button counts only when it is shown and the seeded notice's text is on the
                // list; otherwise the slot is reset to null and the scan goes on.
                button[0] = found != null && found.isShown() && AppHost.textOf(home).contains("No re-entry after 21:00") ? found : null;
            }
            return button[0] != null;
        }, 40000);
        assertNotNull("no View all on the home's notice board", button[0]);
        button[0].performClick();
        AppHost.settle(() -> AppHost.fragment(activity, NoticeBoardFragment.class) != null, 10000);
        NoticeBoardFragment board = AppHost.fragment(activity, NoticeBoardFragment.class);
        assertNotNull(board);
        String[] rows = {"No re-entry after 21:00", "Please plan accordingly.", "SUN STAGE entrance"};
        AppHost.settle(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // The wait ends only when the recycler's text holds all three rows: the notice's
            // title, its body, and the congestion row.
            return java.util.Arrays.stream(rows).allMatch(AppHost.textOf(board.recyclerView)::contains);
        }, 20000);
        for (String text : rows) {
            assertTrue(text, AppHost.textOf(board.recyclerView).contains(text));
        }
    }

    /** The open notice board redraws when its updaters bring new lists (a new notice, no congestion). */
    @Test
    public void openBoardShowsTheListsItsUpdatersBring() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.open(activity, "notice_board");
        AppHost.awaitText(activity, "SUN STAGE entrance", 10000);
        // A list with a single new notice is dispatched, followed by an empty congestion list.
        activity.getStore().dispatch(new app.state.Action.LoadNotices(java.util.Collections.singletonList(
                new com.solbevia.fespli.model.Notice(31, 2, 1, "Gates open at 10:00", null, "Welcome in."))));
        activity.getStore().dispatch(new app.state.Action.LoadAlvato(new java.util.ArrayList<>()));
        NoticeBoardFragment board = AppHost.fragment(activity, NoticeBoardFragment.class);
        // Both changes must show: the new notice appears and the old congestion row is gone. The
        // message reports the board's text at failure.
        assertTrue(AppHost.textOf(board.recyclerView), AppHost.settle(() -> AppHost.textOf(board.recyclerView).contains("Gates open at 10:00")
                && !AppHost.textOf(board.recyclerView).contains("SUN STAGE entrance"), 10000));
    }
}
