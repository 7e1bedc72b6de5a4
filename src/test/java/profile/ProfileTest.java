/*
 * Launches the app, signs in and reaches the profile tab in two ways: by handing showMenuFragment
 * the tab object, and by clicking the bottom navigation item. The second test opens a favourite
 * artist from the profile and presses Back, then checks that the profile text is visible again.
 */
package profile;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile tab (as the activity shows its tabs): the signed-in fan's own name and status text. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    @Test
    public void theProfileTabShowsTheFansProfile() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // Shows the tab directly, without a navigation click; the second argument is null.
        activity.showMenuFragment(app.state2.MainFragmentTab.MyProfileTab.INSTANCE, null);
        AppHost.settle(() -> AppHost.fragment(activity, ProfileFragment.class) != null, 5000);
        AppHost.awaitText(activity, "Festival Fan", 10000);
        AppHost.awaitText(activity, "See you there", 10000);
    }

    /** A favourite artist tapped on the profile opens its detail over it (it threw: no view user_detail_frame); Back returns. */
    @Test
    public void aFavouriteArtistOpensItsDetailAndBackReturns() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // A real click on the navigation item, so the route from that item's click listener to the
        // tab is exercised.
        activity.findViewById(jp.co.renvibex.rsr.RSR.R.id.navigation_my_profile).performClick();
        AppHost.clickText(activity, "ARTIST ONE", 10000);
        AppHost.settle(() -> AppHost.fragment(activity, artist.detail.ArtistDetailFragment.class) != null, 5000);
        org.junit.Assert.assertNotNull(AppHost.fragment(activity, artist.detail.ArtistDetailFragment.class));
        // Back must remove only the artist detail; the status text awaited afterwards shows that
        // the profile underneath is back on screen.
        activity.onBackPressed();
        AppHost.settle(() -> AppHost.fragment(activity, artist.detail.ArtistDetailFragment.class) == null, 5000);
        org.junit.Assert.assertNull(AppHost.fragment(activity, artist.detail.ArtistDetailFragment.class));
        AppHost.awaitText(activity, "See you there", 10000);
    }
}
