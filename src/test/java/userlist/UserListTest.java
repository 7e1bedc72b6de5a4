/*
 * Robolectric test that signs in, opens the users route and waits for a known user's name. It
 * climbs from that text to the row that holds the profile background and clicks that background.
 * It then expects a UserDetailFragment among the child fragments of some added top-level fragment.
 */
package userlist;

import static org.junit.Assert.assertTrue;

import app.userdetail.UserDetailFragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The users list (rsr://users: the signed-in fan's followees first) and a user's detail. */
@RunWith(RobolectricTestRunner.class)
public class UserListTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    @Test
    public void theListShowsTheFolloweeAndATapOpensTheUsersDetail() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "users");
        // The row's tap target is its background, which lies under the name.
        android.view.View row = AppHost.awaitText(activity, "Camp Friend", 10000);
        // The loop's only exit is finding the background, so the background must lie under some
        // ancestor of the name view.
        while (row.findViewById(jp.co.renvibex.rsr.RSR.R.id.user_list_user_profile_background) == null) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(jp.co.renvibex.rsr.RSR.R.id.user_list_user_profile_background).performClick();
        // The detail is searched for only among child fragments of added top-level fragments, so a
        // detail added straight to the activity would not pass.
        assertTrue(AppHost.settle(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.isAdded() && f.getChildFragmentManager().getFragments().stream()
                        .anyMatch(c -> c instanceof UserDetailFragment)) , 5000));
    }
}
