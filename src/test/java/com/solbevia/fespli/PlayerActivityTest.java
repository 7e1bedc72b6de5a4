/*
 * Finds the home media cell by its title, taps its background and checks that the started intent
 * targets PlayerActivity. The player activity is then built from that intent, and its media URI
 * and single media source are checked. Playback is sought to 42 s, and stopping must release the
 * player while keeping autoPlay set. Saving state and recreating from it must bring the new player
 * back to the same position.
 */
package com.solbevia.fespli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayerImpl;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The video player: a home media cell without a page opens its video; it plays on the renderer stand-in and is released when stopped. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void homeVideoCellPlaysItsVideoAndPlayerIsReleasedOnStop() throws Exception {
        MainActivity activity = AppHost.launch(null);
        View cell = AppHost.awaitText(activity, "Festival Highlights", 15000);
        // Walks up from the title to the first ancestor that contains the background view, which
        // is the view that takes the tap.
        while (cell.findViewById(R.id.home_media_item_background) == null) {
            cell = (View) cell.getParent();
        }
        cell.findViewById(R.id.home_media_item_background).performClick();
        // Robolectric records the started intent instead of launching the activity, so the test
        // builds the player activity itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("player started", intent);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // A fixed wait, since the condition never holds, for the player to set up.
        AppHost.settle(() -> false, 300);
        PlayerActivity player = controller.get();
        assertEquals(Uri.parse("http://127.0.0.1:8089/images/video2.mp4"), player.getMediaUri());
        ExoPlayerImpl exo = (ExoPlayerImpl) player.player;
        assertNotNull("player built", exo);
        // Exactly one media source is queued for the cell's single video.
        assertEquals(1, exo.mediaSourceHolders.size());
        assertTrue(exo.getPlayWhenReady());
        // The user skips 42 s in.
        exo.seekTo(0, 42000L);

        // Pause then stop, the lifecycle order, before checking the release.
        controller.pause().stop();
        assertNull("player released on stop", player.player);
        assertTrue(player.autoPlay);

        // Recreated (e.g. on rotation), the player starts again where the user was, 42 s in.
        android.os.Bundle saved = new android.os.Bundle();
        // State is saved after stop, so it must still carry the position set before the release.
        controller.saveInstanceState(saved);
        PlayerActivity recreated = Robolectric.buildActivity(PlayerActivity.class, intent).setup(saved).get();
        com.google.android.exoplayer2.ExoPlaybackHandler internal = ((ExoPlayerImpl) recreated.player).internalPlayerHandler;
        // positionUs is in microseconds: 42000 ms becomes 42000000 us.
        assertTrue("resumed at " + internal.positionUs + " us", AppHost.settle(() -> internal.positionUs == 42000000L, 3000));
    }
}
