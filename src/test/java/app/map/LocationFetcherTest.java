/*
 * Tests LocationFetcher as the map tab wires it, with the MapFragment serving as both the host
 * fragment and the update listener. The first test opens a spot's detail and delivers a location
 * result straight to the fetcher's callback. It then checks that the fix is kept, written to the
 * map state, and turned into a walking time in the detail's subtitle. The second test uses a
 * recording listener to show the call order. A request without permission only asks for the
 * permission. With permission granted but GPS off, the request ends at once with no fix.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state.AppState;

/** The location fetcher as the map tab builds it (fragment and listener: the MapFragment). */
@RunWith(RobolectricTestRunner.class)
public class LocationFetcherTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void fixReachesMapStateAndTheOpenSpotShowsItsWalkingTime() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The permission is granted up front so that the fetcher built later can register for
        // updates without prompting.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppHost.settle(() -> ((AppState) activity.getStore().state).map.map != null, 15000);
        // The deep link reaches the activity as a new intent and opens spot 2 in the map's bottom
        // sheet.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://spots/2")));
        // detailData must be loaded as well as the fragment added; otherwise the subtitle would
        // not yet hold the area name that later changes.
        AppHost.settle(() -> SpotsTest.sheet(activity) instanceof SpotDetailFragment
                && ((SpotDetailFragment) SpotsTest.sheet(activity)).detailData != null, 15000);
        MapFragment map = SpotsTest.mapOf(activity);
        SpotDetailFragment detail = (SpotDetailFragment) SpotsTest.sheet(activity);
        assertEquals("Main area", detail.subtitleTextView.getText().toString());

        // the seeded map needs no GPS, so the map tab makes no fetcher of its own: it is made here as applyMapState makes it
        LocationFetcher fetcher = new LocationFetcher(activity, map, map);
        // The map then routes its location handling through this fetcher.
        map.locationTracker = fetcher;
        // Updates must be running before a result is delivered.
        fetcher.restartUpdates();
        Location fix = new Location("fused");
        fix.setLatitude(43.10205);
        fix.setLongitude(141.603);
        // what play services delivers to the registered callback
        fetcher.onLocationResult(LocationResult.create(List.of(fix)));
        // The wait ends as soon as the subtitle differs from the bare area name, which is when the
        // walking time has been appended.
        AppHost.settle(() -> !"Main area".contentEquals(detail.subtitleTextView.getText()), 3000);

        // The fetcher keeps the delivered Location object itself, not a copy.
        assertSame(fix, fetcher.getLastLocation());
        com.solbevia.fespli.model.Location current = ((AppState) activity.getStore().state).map.currentLocation;
        assertEquals(43.10205, current.lat, 1e-9);
        // about 5.6 m away at the seeded walking speed of 1.2 a minute
        assertEquals("Main area\u30fb5 minutes on foot", detail.subtitleTextView.getText().toString());
    }

    @Test
    public void requestAsksForPermissionFirstAndEndsWithoutFixWhenGpsIsOff() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // openMap waits until the map is downloaded and the tab shows, so the fetcher has a real
        // host fragment.
        MapFragment map = MapTest.openMap(activity);
        List<String> calls = new ArrayList<>();
        // Each callback appends its own name, so the list records which callbacks ran and in what
        // order.
        LocationUpdateListener listener = new LocationUpdateListener() {
            @Override
            public void onLocationResult(LocationResult result) {
                calls.add("result");
            }

            @Override
            public void onLocationRequestFinished() {
                calls.add("finished");
            }

            @Override
            public void onLocationAvailability(LocationAvailability availability) {
                calls.add("availability");
            }
        };
        LocationFetcher fetcher = new LocationFetcher(activity, map, listener);

        // Without the permission, the request only asks for it, and no callback runs.
        fetcher.requestUpdates();
        AppHost.settle(() -> false, 200);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(List.of(), calls);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // No settle precedes this check, so "finished" is reported within the call itself when GPS
        // is off, with no result or availability call first.
        fetcher.requestUpdates();
        assertEquals(List.of("finished"), calls);
        assertNull(fetcher.getLastLocation());
    }
}
