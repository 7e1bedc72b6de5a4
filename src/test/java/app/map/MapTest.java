/*
 * Tests the map tab through the recorder behind googleMap.delegate, which keeps the markers,
 * ground overlays, camera position and click listener. openMap waits until the map is downloaded
 * and selects the map tab. It then polls until the fragment is found by the tab's tag and its map
 * holds three markers. The other helpers find a view by its exact text and click the nearest
 * ancestor that has a listener. The tests drive the bottom sheet's categories, areas and spot
 * lists, and marker taps, then check the markers, the camera and the sheet's fragment. Further
 * tests change a spot on the test server before a forced sync, and open my page over the map.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.time.Duration;
import java.util.List;
import java.util.TreeSet;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state2.MainFragmentTab;

/** The map tab on the maps stand-in: overlay and spot markers, the category and area filters of the sheet, and marker selection. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /**
     * Three markers is the seeded spot count, so a map with fewer markers is treated as not ready
     * yet.
     */
    public static MapFragment openMap(MainActivity activity) throws Exception {
        // the user waits on the home screen until the map has been downloaded
        AppHost.settle(() -> ((app.state.AppState) activity.getStore().state).map.map != null, 15000);
        // the user taps the map tab
        activity.getBottomNavigation().setSelectedItemId(R.id.navigation_map);
        // The lambda can only capture effectively final locals, so the found fragment is passed
        // out through a one-element array.
        MapFragment[] found = new MapFragment[1];
        AppHost.settle(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(MainFragmentTab.MapTab.INSTANCE.fragmentTag);
            found[0] = fragment instanceof MapFragment ? (MapFragment) fragment : null;
            return found[0] != null && found[0].googleMap != null && found[0].googleMap.delegate.markers.size() == 3;
        }, 15000);
        assertNotNull("map tab shown", found[0]);
        assertNotNull("map ready", found[0].googleMap);
        return found[0];
    }

    /**
     * A sorted set makes the comparison ignore marker order. It also folds any duplicate titles
     * into one.
     */
    static TreeSet<String> markerTitles(MapFragment map) {
        TreeSet<String> out = new TreeSet<>();
        for (Marker marker : map.googleMap.delegate.markers) {
            out.add(marker.getTitle());
        }
        return out;
    }

    /**
     * A depth-first search in child order for a TextView whose text equals the given string
     * exactly. contentEquals also works when the text is a styled CharSequence.
     */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("\"" + text + "\" shown", view);
        // The text view itself often has no listener, so the search climbs to the row or button
        // that handles the click.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void mapTabDrawsVenueOverlayAndSpotMarkers() throws Exception {
        MainActivity activity = AppHost.launch(null);
        MapFragment map = openMap(activity);

        assertEquals(new TreeSet<>(List.of("EARTH TENT", "Food court", "SUN STAGE")), markerTitles(map));
        assertEquals(1, map.googleMap.delegate.groundOverlays.size());
        // The single ground overlay's north-east corner must sit at the seeded latitude.
        assertEquals(43.11, map.googleMap.delegate.groundOverlays.get(0).options.bounds.northeast.latitude, 1e-9);
        // the camera starts on the map's centre at its zoom, scaled to the screen width (Robolectric's 320 dp against 375 dp)
        assertEquals(43.1, map.googleMap.delegate.cameraPosition.target.latitude, 1e-9);
        // The zoom is 16 plus log2 of 320/375, that is 16 minus about 0.229, giving about 15.77.
        assertEquals(16.0 + Math.log(320.0 / 375.0) / Math.log(2.0), map.googleMap.delegate.cameraPosition.zoom, 0.01);
    }

    @Test
    public void categoryInSheetFiltersSpotListAndMarkersAndASingleSpotOpensAtOnce() throws Exception {
        MainActivity activity = AppHost.launch(null);
        MapFragment map = openMap(activity);
        // The sheet starts on the categories. The wait is for its view to show the "Food" entry,
        // so that the clicks below find their text.
        AppHost.settle(() -> map.activeBottomSheet != null && map.activeBottomSheet.fragment instanceof SpotCategoriesFragment
                && map.activeBottomSheet.fragment.getView() != null && findText(map.activeBottomSheet.fragment.getView(), "Food") != null, 5000);

        clickText(map.activeBottomSheet.fragment.getView(), "Stages");
        // Choosing "Stages" both swaps the sheet to a spot list and filters the markers to the two
        // stages.
        AppHost.settle(() -> map.activeBottomSheet.fragment instanceof SpotListFragment
                && map.activeBottomSheet.fragment.getView() != null && map.googleMap.delegate.markers.size() == 2, 5000);
        assertTrue(String.valueOf(map.activeBottomSheet.fragment), map.activeBottomSheet.fragment instanceof SpotListFragment);
        assertEquals(new TreeSet<>(List.of("EARTH TENT", "SUN STAGE")), markerTitles(map));
        // the list's rows appear once the sheet has been laid out (the next frames)
        AppHost.settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(map.activeBottomSheet.fragment.getView(), "EARTH TENT") != null;
        }, 3000);
        View list = map.activeBottomSheet.fragment.getView();
        assertNotNull(findText(list, "SUN STAGE"));
        assertNotNull(findText(list, "EARTH TENT"));
        // The food court is outside the chosen category, so its row must be absent from the list.
        assertEquals(null, findText(list, "Food court"));

        // back to the categories; a category with a single spot opens that spot's detail directly
        assertTrue(map.onBackPressed());
        AppHost.settle(() -> map.activeBottomSheet.fragment instanceof SpotCategoriesFragment
                && map.activeBottomSheet.fragment.getView() != null && findText(map.activeBottomSheet.fragment.getView(), "Food") != null, 5000);
        clickText(map.activeBottomSheet.fragment.getView(), "Food");
        AppHost.settle(() -> map.activeBottomSheet.fragment instanceof SpotDetailFragment
                && ((SpotDetailFragment) map.activeBottomSheet.fragment).titleTextView != null
                && "Food court".contentEquals(((SpotDetailFragment) map.activeBottomSheet.fragment).titleTextView.getText()), 5000);
        assertTrue(String.valueOf(map.activeBottomSheet.fragment), map.activeBottomSheet.fragment instanceof SpotDetailFragment);
        // Opening a single spot directly also centres the camera on that spot's latitude.
        assertEquals(43.115, map.googleMap.delegate.cameraPosition.target.latitude, 1e-9);
    }

    @Test
    public void areaInSheetListsItsSpotsAndFramesTheCameraOnIt() throws Exception {
        MainActivity activity = AppHost.launch(null);
        MapFragment map = openMap(activity);
        AppHost.settle(() -> map.activeBottomSheet.fragment instanceof SpotCategoriesFragment
                && map.activeBottomSheet.fragment.getView() != null && findText(map.activeBottomSheet.fragment.getView(), "Main area") != null, 5000);

        // the user has panned and zoomed the map elsewhere
        map.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(43.0, 141.0), 18.0f, 0.0f, 0.0f)));
        clickText(map.activeBottomSheet.fragment.getView(), "Main area");
        AppHost.settle(() -> map.activeBottomSheet.fragment instanceof SpotListFragment && map.googleMap.delegate.markers.size() == 2, 5000);
        assertEquals("Main area", ((SpotListFragment) map.activeBottomSheet.fragment).titleTextView.getText().toString());
        assertEquals(new TreeSet<>(List.of("EARTH TENT", "SUN STAGE")), markerTitles(map));
        // the camera frames the area's bounds (43.09..43.11, 141.59..141.61) in the map view, no further out than the map's
        // min zoom (14, scaled to Robolectric's 320 dp screen against 375 dp)
        View mapView = map.getView().findViewById(R.id.map);
        float density = mapView.getResources().getDisplayMetrics().density;
        // Mercator y is ln(tan(pi/4 + lat/2)). The difference for 43.09 to 43.11 is divided by pi
        // to give the area's height as a fraction of the tile span used below.
        double latFraction = (Math.log(Math.tan(Math.PI / 4 + Math.toRadians(43.11) / 2)) - Math.log(Math.tan(Math.PI / 4 + Math.toRadians(43.09) / 2))) / Math.PI;
        // The zoom is log2 of how many 256 dp tiles fit the view along each axis over the area's
        // span. The smaller result, height or width, wins so that the whole area fits; 0.02/360 is
        // the longitude span as a fraction of the globe.
        double zoom = Math.min(Math.log(mapView.getHeight() / density / 256.0 / latFraction), Math.log(mapView.getWidth() / density / 256.0 / (0.02 / 360.0))) / Math.log(2.0);
        assertEquals(43.10, map.googleMap.delegate.cameraPosition.target.latitude, 1e-6);
        assertEquals(141.60, map.googleMap.delegate.cameraPosition.target.longitude, 1e-6);
        // The framing zoom is floored at the minimum zoom, 14 minus about 0.229, giving about
        // 13.77.
        assertEquals(Math.max(zoom, 14.0 + Math.log(320.0 / 375.0) / Math.log(2.0)), map.googleMap.delegate.cameraPosition.zoom, 0.01);
    }

    @Test
    public void markerTapSelectsSpotAndOpensItsDetail() throws Exception {
        MainActivity activity = AppHost.launch(null);
        MapFragment map = openMap(activity);
        Marker earthTent = null;
        for (Marker marker : map.googleMap.delegate.markers) {
            if ("EARTH TENT".equals(marker.getTitle())) {
                earthTent = marker;
            }
        }
        // The map's marker listener is called directly, as the map would call it on a tap.
        // Returning true means the tap was handled.
        assertTrue(map.googleMap.delegate.onMarkerClickListener.onMarkerClick(earthTent));

        AppHost.settle(() -> map.activeBottomSheet.fragment instanceof SpotDetailFragment
                && ((SpotDetailFragment) map.activeBottomSheet.fragment).titleTextView != null
                && "EARTH TENT".contentEquals(((SpotDetailFragment) map.activeBottomSheet.fragment).titleTextView.getText()), 5000);
        SpotDetailFragment detail = (SpotDetailFragment) map.activeBottomSheet.fragment;
        assertEquals("EARTH TENT", detail.titleTextView.getText().toString());
        // Selecting the marker moves the camera target onto that spot's coordinates.
        assertEquals(43.102, map.googleMap.delegate.cameraPosition.target.latitude, 1e-9);
        assertEquals(141.603, map.googleMap.delegate.cameraPosition.target.longitude, 1e-9);

        // Back (the host asks the tab's own back handling) leaves the selection, and the map tab stays.
        activity.onBackPressed();
        AppHost.settle(() -> !(map.activeBottomSheet.fragment instanceof SpotDetailFragment), 5000);
        // Back must clear the selection in the store's map mode as well as close the detail sheet.
        assertTrue(((app.state.AppState) activity.getStore().state).map.getCurrentMode() instanceof app.state2.Selection2.NoSelection);
        assertTrue(map.isVisible());
    }

    /** The open spot list shows a spot renamed on the server once the map updater fetches the spots again. */
    @Test
    public void openSpotListShowsTheSpotsARefreshBrings() throws Exception {
        MainActivity activity = AppHost.launch(null);
        MapFragment map = openMap(activity);
        AppHost.settle(() -> map.activeBottomSheet.fragment.getView() != null && findText(map.activeBottomSheet.fragment.getView(), "Stages") != null, 5000);
        clickText(map.activeBottomSheet.fragment.getView(), "Stages");
        AppHost.settle(() -> map.activeBottomSheet.fragment instanceof SpotListFragment && findText(map.activeBottomSheet.fragment.getView(), "EARTH TENT") != null, 5000);
        // The test server keeps its records in a static "store" whose "collections" map holds
        // lists of JSON objects keyed by type name. The second spot record there is renamed.
        java.lang.reflect.Field store = stubs.festivalapi.FestivalApiServer.class.getDeclaredField("store");
        store.setAccessible(true);
        java.lang.reflect.Field collections = store.get(null).getClass().getDeclaredField("collections");
        collections.setAccessible(true);
        ((java.util.Map<String, List<com.google.gson.JsonObject>>) collections.get(store.get(null))).get("spot").get(1).getAsJsonObject("attributes").addProperty("name", "MOON TENT");
        // Passing true makes the updater fetch the spots again now, and the open list must then
        // show the new name.
        com.solbevia.fespli.service.MapUpdater.INSTANCE.sync(true);
        assertTrue(AppHost.settle(() -> findText(map.activeBottomSheet.fragment.getView(), "MOON TENT") != null, 10000));
    }

    /** My page opened by its link while the map tab shows comes over the map, with the fan's ticket. */
    @Test
    public void myPageLinkOpensOverTheMapTab() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Signing in first gives the fan the ticket that my page is expected to show.
        AppHost.signIn(activity);
        MapFragment map = openMap(activity);
        AppHost.open(activity, "my_page");
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, mypage.MyPageFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, mypage.MyPageFragment.class).getView()).contains("Ticket 1"), 10000));
        // My page is added as a child of the map fragment rather than replacing the tab.
        assertTrue(AppHost.fragment(activity, mypage.MyPageFragment.class).getParentFragment() == map);
        assertTrue(AppHost.fragment(activity, mypage.MyPageFragment.class).getView().isShown());
        // drawn above the map's bottom sheets, which stand over the map
        View page = (View) AppHost.fragment(activity, mypage.MyPageFragment.class).getView().getParent();
        // The page's container must have an elevation at least that of the first bottom sheet, so
        // it is drawn over the sheets.
        assertTrue(page.getZ() >= map.getView().findViewById(R.id.map_first_bottom_sheet).getZ());
    }
}
