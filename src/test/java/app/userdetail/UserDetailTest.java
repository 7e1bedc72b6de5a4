/*
 * Signs in through AppHost and checks the user detail screens. One test finds a user's name in the
 * users list, climbs to the row's clickable profile background and taps it, then waits for
 * UserDetailFragment to show that name. The other two tests go through the profile tab's Edit
 * profile button: one counts the UserEditFragment instances before and after the tap, and the
 * other renames the user in the edit sheet, saves, and waits for the detail to show the new name.
 */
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
        // Runs after every test, even a failing one, so each test's own AppHost.launch starts from
        // a closed app.
        AppHost.close();
    }
    @Test
    public void theDetailShowsTheTappedUser() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "users");
        // awaitText returns the view showing the name, which may be a text view nested inside the
        // row rather than the row itself.
        android.view.View row = AppHost.awaitText(activity, "Camp Friend", 10000);
        // Climbs the parent chain until it reaches a view containing the profile background, which
        // is the part of the row that takes the tap.
        while (row.findViewById(jp.co.renvibex.rsr.RSR.R.id.user_list_user_profile_background) == null) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(jp.co.renvibex.rsr.RSR.R.id.user_list_user_profile_background).performClick();
        UserDetailFragment[] detail = new UserDetailFragment[1];
        // The fragment is looked up and stored on each poll, so the name check always reads the
        // newest instance; with no fragment yet, && skips the check.
        assertTrue(AppHost.settle(() -> (detail[0] = AppHost.fragment(activity, UserDetailFragment.class)) != null
                && AppHost.textOf(detail[0].getView()).contains("Camp Friend"), 10000));
    }

    /** The profile tab's own detail: its edit button opens the user edit sheet. */
    @Test
    public void theProfileTabsEditButtonOpensTheUserEdit() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // Counts UserEditFragment instances in the activity's fragment manager, so the check works
        // whether or not one was already present.
        java.util.function.Supplier<Long> edits = () -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof app.useredit.UserEditFragment).count();
        // The baseline lets the test demand exactly one new edit fragment and not just any edit
        // fragment.
        long before = edits.get();
        activity.findViewById(jp.co.renvibex.rsr.RSR.R.id.navigation_my_profile).performClick();
        AppHost.clickText(activity, "Edit profile", 10000);

        assertTrue(AppHost.settle(() -> edits.get() == before + 1, 3000));
    }

    /** The profile tab's own detail shows the display name saved in the user edit sheet opened over it. */
    @Test
    public void theProfileTabShowsTheNameSavedInTheUserEdit() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        activity.findViewById(jp.co.renvibex.rsr.RSR.R.id.navigation_my_profile).performClick();
        AppHost.clickText(activity, "Edit profile", 10000);
        app.useredit.UserEditFragment[] edit = new app.useredit.UserEditFragment[1];
        // The edit sheet is ready once it shows the signed-in user's current name, Festival Fan.
        assertTrue(AppHost.settle(() -> (edit[0] = AppHost.fragment(activity, app.useredit.UserEditFragment.class)) != null
                && AppHost.textOf(edit[0].getView()).contains("Festival Fan"), 10000));
        java.util.ArrayList<android.view.View> field = new java.util.ArrayList<>();
        // Collects every view showing that name, and the first one found is taken as the editable
        // name field.
        edit[0].getView().findViewsWithText(field, "Festival Fan", android.view.View.FIND_VIEWS_WITH_TEXT);
        ((android.widget.TextView) field.get(0)).setText("Fan Renamed");
        // The right-hand button saves the edit.
        edit[0].getView().findViewById(jp.co.renvibex.rsr.RSR.R.id.user_edit_right_button).performClick();
        // Fetched once, after the save tap; the lambda below reads this fragment's current view on
        // each poll.
        UserDetailFragment detail = AppHost.fragment(activity, UserDetailFragment.class);
        assertTrue(AppHost.settle(() -> AppHost.textOf(detail.getView()).contains("Fan Renamed"), 10000));
    }
}
