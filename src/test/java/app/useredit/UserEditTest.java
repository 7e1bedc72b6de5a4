/*
 * Signs in, opens the profile editor through AppHost, waits up to ten seconds for the current
 * display name to show, overwrites it, taps the editor's right-hand button, then polls the
 * server's own profile until the new name appears in its JSON. Success is judged only by the
 * server's answer, not by anything on screen.
 */
package app.useredit;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile editor (rsr://user_edit): a changed display name is saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class UserEditTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    @Test
    public void aChangedDisplayNameIsSaved() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "user_edit");
        // awaitText returns the view that shows the seeded name, and that same view is edited in
        // place, so the test relies on it being the editable field.
        TextView name = AppHost.awaitText(activity, "Festival Fan", 10000);
        name.setText("Fan Renamed");
        UserEditFragment edit = (UserEditFragment) activity.getSupportFragmentManager().findFragmentByTag("user_edit");
        edit.getView().findViewById(R.id.user_edit_right_button).performClick();
        assertTrue(AppHost.settle(() -> {
            try {
                // IOException is checked and cannot leave the lambda, so it is rewrapped
                // unchecked.
                return AppHost.apiGet("v1/me").contains("\"display_name\":\"Fan Renamed\"");
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }, 10000));
    }
}
