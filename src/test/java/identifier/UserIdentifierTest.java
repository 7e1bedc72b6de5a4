/*
 * Tests that the account's user identifier screen lists the signed-in user's e-mail and phone. The
 * test signs in, waits for the user to reach the state and opens the account screen through the
 * user_account link. It then calls showUserIdentifier and checks the new fragment's visible text.
 * Each step waits with settle, since navigation and state changes run on the main looper.
 */
package identifier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.account.UserAccountFragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user identifier screen of the account: the e-mail and phone the signed-in user is known by. */
@RunWith(RobolectricTestRunner.class)
public class UserIdentifierTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void identifierScreenListsTheUsersEmailAndPhone() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // Waits until the user dispatched by signIn, with its e-mail, is in the state.
        AppHost.settle(() -> activity.getStore().state.user != null
                && "fan@example.com".equals(activity.getStore().state.user.email), 10000);
        AppHost.open(activity, "user_account");
        AppHost.settle(() -> AppHost.fragment(activity, UserAccountFragment.class) != null, 3000);
        UserAccountFragment account = AppHost.fragment(activity, UserAccountFragment.class);
        assertNotNull(account);

        // Called directly rather than through a tap on the account screen.
        account.showUserIdentifier();
        // The wait checks for the e-mail too, so the fragment has bound the user before its text
        // is read.
        AppHost.settle(() -> AppHost.fragment(activity, UserIdentifierFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, UserIdentifierFragment.class).getView()).contains("fan@example.com"), 3000);
        UserIdentifierFragment identifiers = AppHost.fragment(activity, UserIdentifierFragment.class);
        assertNotNull(identifiers);

        String shown = AppHost.textOf(identifiers.getView());
        // Both values come from the User that AppHost.signIn builds.
        assertTrue(shown, shown.contains("fan@example.com") && shown.contains("09000000001"));
    }
}
