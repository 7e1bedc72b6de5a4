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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.state2.Labeled;

/** The playlist maker sheet (deep link playlist_maker): its parameters and the services' sign-in through their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistMakerTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    static ParametersFragment openPlaylistMaker(MainActivity[] launched) throws Exception {
        MainActivity activity = AppHost.launch(null);
        launched[0] = activity;
        // the link arrives once the timetable has been downloaded (its dates and stages are the parameters' choices)
        AppHost.settle(() -> {
            app.state.AppState state = (app.state.AppState) activity.getStore().state;
            return state.timetable != null && !state.timetable.sheets.isEmpty();
        }, 15000);
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://playlist_maker")));
        ParametersFragment[] found = new ParametersFragment[1];
        AppHost.settle(() -> {
            Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("playlist_maker");
            if (!(sheet instanceof PlaylistMakerSheet)) {
                return false;
            }
            for (Fragment child : sheet.getChildFragmentManager().getFragments()) {
                if (child instanceof ParametersFragment) {
                    found[0] = (ParametersFragment) child;
                }
            }
            return found[0] != null && labels(found[0], 2).size() > 1 && labels(found[0], 3).size() > 1;
        }, 15000);
        assertNotNull("playlist maker shown", found[0]);
        return found[0];
    }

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

        List<String> dates = labels(parameters, 2);
        assertTrue(dates.toString(), dates.containsAll(List.of("DAY 1", "DAY 2")));
        List<String> stages = labels(parameters, 3);
        assertTrue(stages.toString(), stages.containsAll(List.of("SUN STAGE", "EARTH TENT")));
        assertTrue(parameters.items.get(parameters.items.size() - 1) instanceof ListItem.ServicesItem);

        // a named date replaces "all dates"
        AppHost.clickText(activity[0], "DAY 1", 3000);
        AppHost.settle(() -> AppHost.findText(activity[0], "DAY 1").isSelected(), 2000);
        assertTrue(AppHost.findText(activity[0], "DAY 1").isSelected());
        assertFalse(AppHost.findText(activity[0], "Playlist maker festival date all").isSelected());
        assertFalse(AppHost.findText(activity[0], "DAY 2").isSelected());
    }

    /** Taps a service's button: its sign-in screen (the stand-in) opens for the request code and closes cancelled, which ends the progress. */
    static ShadowActivity.IntentForResult signInCancelled(MainActivity activity, ParametersFragment parameters, int button)
            throws InterruptedException {
        parameters.recyclerView.scrollToPosition(parameters.items.size() - 1);
        AppHost.settle(() -> parameters.getView().findViewById(button) != null, 2000);
        parameters.getView().findViewById(button).performClick();
        ShadowActivity.IntentForResult[] login = new ShadowActivity.IntentForResult[1];
        AppHost.settle(() -> (login[0] = shadowOf(activity).getNextStartedActivityForResult()) != null, 5000);
        assertNotNull("sign-in opened", login[0]);
        Dialog progress = parameters.progressDialog;
        assertTrue("progress shown", progress != null && progress.isShowing());

        shadowOf(activity).receiveResult(login[0].intent, Activity.RESULT_CANCELED, null);
        AppHost.settle(() -> !progress.isShowing(), 3000);
        assertFalse("progress closed", progress.isShowing());
        return login[0];
    }

    @Test
    public void signInThroughSpotifyAndAppleMusicStandInsEndsCancelled() throws Exception {
        MainActivity[] launched = new MainActivity[1];
        ParametersFragment parameters = openPlaylistMaker(launched);

        ShadowActivity.IntentForResult spotify = signInCancelled(launched[0], parameters, R.id.playlist_maker_parameter_services_spotify);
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
        assertTrue("error shown", error != parameters.progressDialog && error.isShowing());
        assertTrue(AppHost.textOf(error.getWindow().getDecorView()).contains("The playlist could not be created."));
    }
}
