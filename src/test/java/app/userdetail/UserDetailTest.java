package app.userdetail;

import static org.junit.Assert.assertTrue;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user's detail, opened from the users list (rsr://users): the detail screen shows the tapped user. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    @Test
    public void theDetailShowsTheTappedUser() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "users");
        android.view.View row = AppHost.awaitText(activity, "Camp Friend", 10000);
        while (row.findViewById(jp.co.renvibex.rsr.RSR.R.id.user_list_user_profile_background) == null) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(jp.co.renvibex.rsr.RSR.R.id.user_list_user_profile_background).performClick();
        UserDetailFragment[] detail = new UserDetailFragment[1];
        assertTrue(AppHost.settle(() -> (detail[0] = AppHost.fragment(activity, UserDetailFragment.class)) != null
                && AppHost.textOf(detail[0].getView()).contains("Camp Friend"), 10000));
    }

    /** The profile tab's own detail: its edit button opens the user edit sheet. */
    @Test
    public void theProfileTabsEditButtonOpensTheUserEdit() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        java.util.function.Supplier<Long> edits = () -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof app.useredit.UserEditFragment).count();
        long before = edits.get();
        activity.findViewById(jp.co.renvibex.rsr.RSR.R.id.navigation_my_profile).performClick();
        AppHost.clickText(activity, "Edit profile", 10000);

        assertTrue(AppHost.settle(() -> edits.get() == before + 1, 3000));
    }
}
