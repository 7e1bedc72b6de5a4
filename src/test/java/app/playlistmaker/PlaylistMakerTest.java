/*
 * Tests the playlist maker sheet opened by its deep link. It covers the date and stage choices
 * built from the downloaded timetable, cancelling the Spotify and Apple Music sign-ins, and the
 * whole flow to a created playlist. openPlaylistMaker launches the app, waits for the timetable,
 * delivers the link and returns the parameters fragment. labels reads the choice labels of one
 * type, and signInCancelled and makePlaylist tap a service button and feed the sign-in result back
 * through Robolectric's shadow activity. held reads what the local music-service servers stored;
 * the base URLs are system properties set before any test runs.
 */
package app.playlistmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.state2.Labeled;

/** The playlist maker sheet (deep link playlist_maker): its parameters and the services' sign-in through their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistMakerTest {

    /** The music services' clients talk to their replacements on this machine (read when the Application builds them). */
    @BeforeClass
    public static void musicServicesOnThisMachine() {
        // Set once for the class, before any test launches the app, so the clients the Application
        // builds point at the local server.
        System.setProperty("spotify.api.base_url", "http://127.0.0.1:8089/spotify/");
        System.setProperty("apple_music.api.base_url", "http://127.0.0.1:8089/apple_music/");
    }

    @After
    public void closeApp() {
        AppHost.close();
    }

    static ParametersFragment openPlaylistMaker(MainActivity[] launched) throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The activity goes back through the array because the method's return value is the
        // fragment.
        launched[0] = activity;
        // the link arrives once the timetable has been downloaded (its dates and stages are the parameters' choices)
        AppHost.settle(() -> {
            app.state.AppState state = (app.state.AppState) activity.getStore().state;
            // The link is sent only after the timetable holds at least one sheet.
            return state.timetable != null && !state.timetable.sheets.isEmpty();
        }, 15000);
        // Delivered through onNewIntent on the running activity, not through a new launch.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://playlist_maker")));
        ParametersFragment[] found = new ParametersFragment[1];
        AppHost.settle(() -> {
            Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("playlist_maker");
            // Keep waiting until a fragment tagged playlist_maker exists and is a
            // PlaylistMakerSheet.
            if (!(sheet instanceof PlaylistMakerSheet)) {
                return false;
            }
            for (Fragment child : sheet.getChildFragmentManager().getFragments()) {
                if (child instanceof ParametersFragment) {
                    found[0] = (ParametersFragment) child;
                }
            }
            // Ready only when both type 2 (dates) and type 3 (stages) hold more than one choice,
            // so a list with a single entry keeps the wait going.
            return found[0] != null && labels(found[0], 2).size() > 1 && labels(found[0], 3).size() > 1;
        }, 15000);
        // Fails here if the 15-second wait ended without finding the parameters fragment.
        assertNotNull("playlist maker shown", found[0]);
        return found[0];
    }

    /**
     * Collects, in item order, the labels of every choice in ChoicesItem rows of the given type;
     * an unknown type gives an empty list. Labels come from requireContext, so the fragment must
     * be attached or this throws.
     */
    static List<String> labels(ParametersFragment parameters, int type) {
        List<String> out = new ArrayList<>();
        for (ListItem item : parameters.items) {
            if (item instanceof ListItem.ChoicesItem && ((ListItem.ChoicesItem) item).type == type) {
                for (Labeled choice : ((ListItem.ChoicesItem) item).choices) {
                    out.add(choice.getLabel(parameters.requireContext()));
                }
            }
        }
        return out;
    }

    @Test
    public void parametersOfferTheFestivalDatesAndStages() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ParametersFragment parameters = openPlaylistMaker(activity);

        // Type 2 holds the dates and type 3 the stages, as the labels asserted on them show.
        List<String> dates = labels(parameters, 2);
        assertTrue(dates.toString(), dates.containsAll(List.of("DAY 1", "DAY 2")));
        List<String> stages = labels(parameters, 3);
        assertTrue(stages.toString(), stages.containsAll(List.of("SUN STAGE", "EARTH TENT")));
        // The services row is the last item, which both sign-in helpers rely on when they scroll
        // to the end.
        assertTrue(parameters.items.get(parameters.items.size() - 1) instanceof ListItem.ServicesItem);

        // a named date replaces "all dates"
        AppHost.clickText(activity[0], "DAY 1", 3000);
        // Waits until DAY 1 is selected; the asserts that follow check that All days and DAY 2
        // have lost their selection.
        AppHost.settle(() -> AppHost.findText(activity[0], "DAY 1").isSelected(), 10000);
        assertTrue(AppHost.findText(activity[0], "DAY 1").isSelected());
        assertFalse(AppHost.findText(activity[0], "All days").isSelected());
        assertFalse(AppHost.findText(activity[0], "DAY 2").isSelected());
    }

    /** Taps a service's button: its sign-in screen (the stand-in) opens for the request code and closes cancelled, which ends the progress. */
    static ShadowActivity.IntentForResult signInCancelled(MainActivity activity, ParametersFragment parameters, int button)
            throws InterruptedException {
        // Scrolling to the last row makes the recycler bind the services row, so its buttons exist
        // in the view tree.
        parameters.recyclerView.scrollToPosition(parameters.items.size() - 1);
        AppHost.settle(() -> parameters.getView().findViewById(button) != null, 10000);
        parameters.getView().findViewById(button).performClick();
        ShadowActivity.IntentForResult[] login = new ShadowActivity.IntentForResult[1];
        // The assignment inside the condition keeps the started activity;
        // getNextStartedActivityForResult consumes it, so it is read only once.
        AppHost.settle(() -> (login[0] = shadowOf(activity).getNextStartedActivityForResult()) != null, 5000);
        assertNotNull("sign-in opened", login[0]);
        Dialog progress = parameters.progressDialog;
        // The progress dialog must already be showing while the sign-in screen is open.
        assertTrue("progress shown", progress != null && progress.isShowing());

        // Answers the sign-in as cancelled with no data, through the activity's result path.
        shadowOf(activity).receiveResult(login[0].intent, Activity.RESULT_CANCELED, null);
        AppHost.settle(() -> !progress.isShowing(), 3000);
        assertFalse("progress closed", progress.isShowing());
        // Returned so the caller can check the request code and the intent.
        return login[0];
    }

    @Test
    public void signInThroughSpotifyAndAppleMusicStandInsEndsCancelled() throws Exception {
        MainActivity[] launched = new MainActivity[1];
        ParametersFragment parameters = openPlaylistMaker(launched);

        ShadowActivity.IntentForResult spotify = signInCancelled(launched[0], parameters, R.id.playlist_maker_parameter_services_spotify);
        // The Spotify button starts its sign-in with request code 10; the Apple Music one below
        // uses 20.
        assertEquals(10, spotify.requestCode);
        assertEquals("com.spotify.sdk.android.auth.LoginActivity", spotify.intent.getComponent().getClassName());
        com.spotify.sdk.android.auth.AuthorizationRequest request = spotify.intent.getBundleExtra("EXTRA_AUTH_REQUEST").getParcelable("request");
        assertEquals("festivalapi-spotify", request.clientId);
        assertEquals("rsr://spotify", request.redirectUri);
        // the user's own cancel on Spotify only closes the progress
        assertSame(parameters.progressDialog, ShadowDialog.getLatestDialog());

        ShadowActivity.IntentForResult appleMusic = signInCancelled(launched[0], parameters, R.id.playlist_maker_parameter_services_apple_music);
        assertEquals(20, appleMusic.requestCode);
        assertEquals("com.apple.android.sdk.authentication.StartAuthenticationActivity", appleMusic.intent.getComponent().getClassName());
        assertTrue(appleMusic.intent.getStringExtra("developer_token").startsWith("amd_"));
        // MusicKit's closing without a token is an error, which is shown
        Dialog error = ShadowDialog.getLatestDialog();
        // For Apple Music the latest dialog is a new one, not the progress dialog, and it is
        // showing.
        assertTrue("error shown", error != parameters.progressDialog && error.isShowing());
        assertTrue(AppHost.textOf(error.getWindow().getDecorView()).contains("The playlist could not be created."));
    }

    /**
     * Chooses DAY 1 (ARTIST ONE and BAND TWO) and three tracks per artist, signs in through the service's stand-in
     * (its test outcome set by the caller) and waits for the result screen.
     */
    static PlaylistMakerResultFragment makePlaylist(MainActivity activity, ParametersFragment parameters, int button,
            Class<? extends Activity> signInStandIn) throws InterruptedException {
        // Chooses DAY 1 and 3 tracks before signing in, so the playlist is built from these
        // parameters.
        AppHost.clickText(activity, "DAY 1", 3000);
        AppHost.clickText(activity, "3 tracks", 3000);
        parameters.recyclerView.scrollToPosition(parameters.items.size() - 1);
        AppHost.settle(() -> parameters.getView().findViewById(button) != null, 10000);
        parameters.getView().findViewById(button).performClick();
        ShadowActivity.IntentForResult[] login = new ShadowActivity.IntentForResult[1];
        AppHost.settle(() -> (login[0] = shadowOf(activity).getNextStartedActivityForResult()) != null, 5000);
        // Builds and sets up the sign-in activity with the app's own intent, so it answers with
        // the outcome the caller set; its result code and intent are then handed back to the main
        // activity.
        ShadowActivity signIn = shadowOf(Robolectric.buildActivity(signInStandIn, login[0].intent).setup().get());
        shadowOf(activity).receiveResult(login[0].intent, signIn.getResultCode(), signIn.getResultIntent());

        // Looked up once, because the sheet stays while its child container swaps the parameters
        // page for the result page.
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("playlist_maker");
        PlaylistMakerResultFragment[] result = new PlaylistMakerResultFragment[1];
        AppHost.settle(() -> {
            Fragment shown = sheet.getChildFragmentManager().findFragmentById(R.id.playlist_maker_child_container);
            // Only a result fragment whose view has been created counts, so the caller can read
            // its text views.
            result[0] = shown instanceof PlaylistMakerResultFragment && shown.getView() != null ? (PlaylistMakerResultFragment) shown : null;
            return result[0] != null;
        }, 20000);
        assertNotNull("result shown", result[0]);
        return result[0];
    }

    /** What a music service's replacement holds: the JSON body of GET 127.0.0.1:8089/<path> with the given headers. */
    static com.google.gson.JsonObject held(String path, String... headers) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8089/" + path).openConnection();
        // The headers array holds a name and a value in turn, so its length must be even.
        for (int i = 0; i < headers.length; i += 2) {
            connection.setRequestProperty(headers[i], headers[i + 1]);
        }
        // Reads the whole body as UTF-8 and expects a JSON object at the top; getInputStream
        // throws on an error status, which fails the test.
        return com.google.gson.JsonParser.parseString(
                new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void spotifySignInMakesThePlaylistOfTheChosenDaysArtists() throws Exception {
        MainActivity[] launched = new MainActivity[1];
        ParametersFragment parameters = openPlaylistMaker(launched);
        // the sign-in stand-in answers an authorization code this once; the festival API swaps it for a token
        com.spotify.sdk.android.auth.LoginActivity.setCodeForTest("test-spotify-code");
        PlaylistMakerResultFragment result = makePlaylist(launched[0], parameters, R.id.playlist_maker_parameter_services_spotify,
                com.spotify.sdk.android.auth.LoginActivity.class);

        String message = result.messageTextView.getText().toString();
        // Tracks: 5 matches the five track URIs the Spotify server is checked for below.
        assertTrue(message, message.startsWith("The playlist has been created.") && message.endsWith("Tracks: 5"));
        assertEquals("Open in Spotify", result.openButton.getText().toString());
        // the Spotify replacement holds the playlist with the tracks the app added
        String id = ((app.state2.PlaylistSource.SpotifyPlaylistSource) result.result).playlist.id;
        com.google.gson.JsonObject playlist = held("spotify/v1/playlists/" + id,
                "Authorization", "Bearer " + ((app.state.AppState) launched[0].getStore().state).spotifyToken.accessToken);
        assertEquals("Festival playlist", playlist.get("name").getAsString());
        List<String> uris = new ArrayList<>();
        for (com.google.gson.JsonElement item : playlist.getAsJsonObject("tracks").getAsJsonArray("items")) {
            uris.add(item.getAsJsonObject().getAsJsonObject("track").get("uri").getAsString());
        }
        // Sorted, so the check does not depend on the order in which the tracks were added.
        uris.sort(null);
        assertEquals(List.of("spotify:track:sp1a", "spotify:track:sp1b", "spotify:track:sp1c", "spotify:track:sp2a", "spotify:track:sp2b"), uris);
    }

    @Test
    public void appleMusicSignInMakesTheLibraryPlaylistOfTheChosenDaysArtists() throws Exception {
        MainActivity[] launched = new MainActivity[1];
        ParametersFragment parameters = openPlaylistMaker(launched);
        // the MusicKit stand-in answers a music user token this once; the festival API registers it
        com.apple.android.sdk.authentication.StartAuthenticationActivity.setMusicUserTokenForTest("test-music-user-token");
        PlaylistMakerResultFragment result = makePlaylist(launched[0], parameters, R.id.playlist_maker_parameter_services_apple_music,
                com.apple.android.sdk.authentication.StartAuthenticationActivity.class);

        String message = result.messageTextView.getText().toString();
        // Three tracks this time, matching the three library song ids asserted at the end.
        assertTrue(message, message.startsWith("The playlist has been created.") && message.endsWith("Tracks: 3"));
        assertEquals("Open in Apple Music", result.openButton.getText().toString());
        // the Apple Music replacement holds the library playlist with the songs the app added
        String id = ((app.state2.PlaylistSource.AppleMusicPlaylistSource) result.result).playlist.playlistId;
        com.solbevia.fespli.api.AppleMusicToken token = ((app.state.AppState) launched[0].getStore().state).stores.userStore.appleMusicToken;
        com.google.gson.JsonObject playlist = held("apple_music/v1/me/library/playlists/" + id,
                "Authorization", "Bearer " + token.developerToken, "Music-User-Token", token.userToken).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Festival playlist", playlist.getAsJsonObject("attributes").get("name").getAsString());
        List<String> songs = new ArrayList<>();
        for (com.google.gson.JsonElement song : playlist.getAsJsonObject("relationships").getAsJsonObject("tracks").getAsJsonArray("data")) {
            songs.add(song.getAsJsonObject().get("id").getAsString());
        }
        // Sorted for the same reason as the Spotify URIs.
        songs.sort(null);
        assertEquals(List.of("am1a", "am1b", "am2a"), songs);
    }
}
