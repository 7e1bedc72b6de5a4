/*
 * Checks the congestion screen opened with "alvato". Each test first waits up to 40 s for the
 * store's alvato data to be loaded, so the screen has something to list. The first test expects
 * the legend and a place that has a wait, but not a place without one. The second test checks that
 * the screen still appears after the map tab has been shown.
 */
package app.alvato;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.state.AppState;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CongestionTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** Once the server's congestion is in, the congestion link shows the legend and the places that have a wait (not the one without). */
    @Test
    public void congestionLinkListsThePlaces() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The wait result is ignored; a store that is still empty shows up later as missing text.
        AppHost.settle(() -> !((AppState) activity.getStore().state).alvato.isEmpty(), 40000);
        AppHost.open(activity, "alvato");
        AlvatoFragment screen = AppHost.fragment(activity, AlvatoFragment.class);
        assertNotNull(screen);
        AppHost.settle(() -> AppHost.textOf(screen.getView()).contains("SUN STAGE entrance"), 10000);
        String shown = AppHost.textOf(screen.getView());
        // The full screen text is the failure message, so a failing run shows what was listed.
        assertTrue(shown, shown.contains("Busy") && shown.contains("SUN STAGE entrance") && !shown.contains("Food court"));
    }

    /** After a visit to the map tab, the congestion link shows its screen on the home tab again. */
    @Test
    public void congestionLinkShowsItsScreenAfterTheMapTab() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.settle(() -> !((AppState) activity.getStore().state).alvato.isEmpty(), 40000);
        AppHost.open(activity, "map");
        // The second open happens only after the store reports the map tab, so the congestion link
        // is followed from that tab.
        AppHost.settle(() -> ((AppState) activity.getStore().state).menu instanceof app.state2.MainFragmentTab.MapTab, 10000);
        AppHost.open(activity, "alvato");
        AppHost.awaitText(activity, "SUN STAGE entrance", 10000);
    }
}
