/*
 * Tests how spot links are handled. Each test launches the app through AppHost, waits for the
 * store's map data, then hands a spot link to the running activity as an ACTION_VIEW intent
 * through onNewIntent. The tests then poll the map fragment's active bottom sheet. mapOf and sheet
 * give the lookup every wait condition uses, and they return null until the map fragment and its
 * sheet exist, so a condition can run before the screen is built. The checks cover the detail's
 * title, saving and then closing back to the categories sheet, the detail's rows and badges, and
 * links that arrive from another tab or while the map tab is shown.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state2.MainFragmentTab;

/** A spot link opens the map on the spot's detail; saving it puts it under my spots in the category sheet. */
@RunWith(RobolectricTestRunner.class)
public class SpotsTest {

    /**
     * Runs after every test, pass or fail, so each launch is closed before the next test launches
     * the app again.
     */
    @After
    public void closeApp() {
        AppHost.close();
    }

    static MapFragment mapOf(MainActivity activity) {
        // The fragment is looked up by the map tab's tag. The instanceof check turns both "not
        // added yet" and "some other fragment under that tag" into null, rather than a cast error.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(MainFragmentTab.MapTab.INSTANCE.fragmentTag);
        return fragment instanceof MapFragment ? (MapFragment) fragment : null;
    }

    static Fragment sheet(MainActivity activity) {
        MapFragment map = mapOf(activity);
        // Null-safe at both levels: null is returned while there is no map fragment or while it
        // has no active bottom sheet.
        return map == null || map.activeBottomSheet == null ? null : map.activeBottomSheet.fragment;
    }

    @Test
    public void spotLinkOpensDetailAndSavingListsItUnderMySpots() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Waits up to 15 s for the store's map data, so the link below is handled by a loaded map.
        AppHost.settle(() -> ((app.state.AppState) activity.getStore().state).map.map != null, 15000);
        // Calling onNewIntent directly delivers the link as if the running activity had received
        // it. The path's last segment, 3, picks the spot titled "Food court" that the test
        // expects.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://spots/3")));
        // sheet is called again in each clause because the sheet can be replaced during the wait.
        // The wait ends only once the detail is inflated, shows the title and has its save button.
        AppHost.settle(() -> sheet(activity) instanceof SpotDetailFragment && sheet(activity).getView() != null
                && MapTest.findText(sheet(activity).getView(), "Food court") != null
                && sheet(activity).getView().findViewById(R.id.spot_detail_action_save) != null, 15000);
        // On failure, String.valueOf(sheet) puts the sheet actually shown, or "null", into the
        // message.
        assertTrue(String.valueOf(sheet(activity)), sheet(activity) instanceof SpotDetailFragment);
        SpotDetailFragment detail = (SpotDetailFragment) sheet(activity);
        assertEquals("Food court", detail.titleTextView.getText().toString());

        detail.getView().findViewById(R.id.spot_detail_action_save).performClick();
        // The condition never holds, so this wait only lets 500 ms pass, giving the save time to
        // take effect before the detail is closed.
        AppHost.settle(() -> false, 500);
        detail.getView().findViewById(R.id.spot_detail_close_button).performClick();

        // Closing the detail is expected to bring back the categories sheet, with the saved spot
        // now listed under my spots.
        AppHost.settle(() -> sheet(activity) instanceof SpotCategoriesFragment && sheet(activity).getView() != null
                && MapTest.findText(sheet(activity).getView(), "Food court") != null, 5000);
        assertTrue(String.valueOf(sheet(activity)), sheet(activity) instanceof SpotCategoriesFragment);
        assertNotNull("saved spot under my spots", MapTest.findText(sheet(activity).getView(), "Food court"));
    }

    /** SUN STAGE's detail: its description and photo from the spot's detail answer, its congestion's level and wait as badges. */
    @Test
    public void spotDetailShowsDescriptionPhotosAndCongestionBadges() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.settle(() -> ((app.state.AppState) activity.getStore().state).map.map != null, 15000);
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://spots/1")));
        // Waits until the detail's data is loaded, the two badges (level and wait) are added, and
        // the adapter holds its three rows.
        AppHost.settle(() -> sheet(activity) instanceof SpotDetailFragment && ((SpotDetailFragment) sheet(activity)).detailData != null
                && ((SpotDetailFragment) sheet(activity)).tagsView.getChildCount() == 2
                && ((SpotDetailFragment) sheet(activity)).recyclerView.getAdapter() instanceof SpotDetailAdapter
                && ((SpotDetailAdapter) ((SpotDetailFragment) sheet(activity)).recyclerView.getAdapter()).items.size() == 3, 15000);
        assertTrue(String.valueOf(sheet(activity)), sheet(activity) instanceof SpotDetailFragment);
        SpotDetailFragment detail = (SpotDetailFragment) sheet(activity);
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (SpotAction action : ((SpotDetailAdapter) detail.recyclerView.getAdapter()).items) {
            // Each row becomes a string: images as "images" plus their count, the description as
            // "description" plus its text, and any other row as its class's simple name. One list
            // comparison then checks both order and content.
            rows.add(action instanceof SpotAction.ImagesAction ? "images " + ((SpotAction.ImagesAction) action).images.size()
                    : action instanceof SpotAction.DescriptionAction ? "description " + ((SpotAction.DescriptionAction) action).description
                    : action.getClass().getSimpleName());
        }
        assertEquals(java.util.List.of("TargetAction", "images 1", "description <p>SUN STAGE</p>"), rows);
        // textOf gives each badge's text followed by a newline, so "Busy" is the congestion level
        // and "15 min" the wait.
        assertEquals("Busy\n15 min\n", AppHost.textOf(detail.tagsView));
    }

    @Test
    public void spotLinkFromAnotherTabOpensTheMapAndKeepsTheDetail() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Opens the map first, so the map fragment already exists when the user switches to home.
        MapTest.openMap(activity);
        // the user goes back home and taps a spot link there: the map is shown again on the spot, not reset as by a second tap on its tab
        activity.getBottomNavigation().setSelectedItemId(R.id.navigation_home);
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://spots/2")));
        AppHost.settle(() -> sheet(activity) instanceof SpotDetailFragment && ((SpotDetailFragment) sheet(activity)).detailData != null, 5000);
        // After the detail appears, a further second passes, so a reset of the map that came later
        // would show before the checks.
        AppHost.settle(() -> false, 1000);
        assertTrue(String.valueOf(sheet(activity)), sheet(activity) instanceof SpotDetailFragment);
        assertEquals("Main area", ((SpotDetailFragment) sheet(activity)).subtitleTextView.getText().toString());
    }

    /** With the map tab showing, a spot link opens the spot's detail rather than counting as a second tap on the tab. */
    @Test
    public void spotLinkWithTheMapTabShowingOpensTheDetail() throws Exception {
        MainActivity activity = AppHost.launch(null);
        MapTest.openMap(activity);
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://spots/2")));
        // The map tab is already selected here. A fixed 1.5 s wait follows, then the sheet must be
        // the detail and not whatever a tab reselection would leave.
        AppHost.settle(() -> false, 1500);
        assertTrue(String.valueOf(sheet(activity)), sheet(activity) instanceof SpotDetailFragment);
        assertEquals("EARTH TENT", ((SpotDetailFragment) sheet(activity)).titleTextView.getText().toString());
    }
}
