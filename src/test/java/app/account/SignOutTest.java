/*
 * Checks signing out from the account sheet. The test signs in, opens the sheet, picks the
 * sign-out menu item and confirms the latest dialog. It then polls until the store's primary user
 * is a saved user other than the signed-in fan. That user must also be the one the local server
 * answers for the device token that UserStore now keeps, and it must have no e-mail. serverMe
 * talks to the server directly over HttpURLConnection, outside the app's own client.
 * serverMeOrNull turns its failures into null, so that polling can continue.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.store.UserStore;
import app.userregistration.UserVerificationConfirmFragment;
import app.userregistration.UserVerificationFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbevia.fespli.model.User;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-out from the account sheet: after OK the app holds a fresh anonymous user, the one the server now answers for the
 * app's device token (PUT v1/users/devices released it from the account).
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** The store's primary user (null before the app has made one). */
    private static User primaryUser(MainActivity activity) {
        // The store may not exist yet right after launch, so both the store and its state are
        // null-guarded.
        app.state.AppState state = activity.getStore() == null ? null : (app.state.AppState) activity.getStore().state;
        return state == null ? null : state.primaryUser;
    }

    /** Waits for the screen under the tag in the host's stack, with its view. */
    private static <T extends androidx.fragment.app.Fragment> T child(androidx.fragment.app.Fragment host, String tag, Class<T> type)
            throws InterruptedException {
        Object[] found = new Object[1];
        assertTrue("no " + tag + " screen", AppHost.settle(() -> (found[0] = host.getChildFragmentManager().findFragmentByTag(tag)) != null
                && ((androidx.fragment.app.Fragment) found[0]).getView() != null, 10000));
        return type.cast(found[0]);
    }

    /** serverMe, or null while the replacement knows no user for the app's bearer (401). */
    private static JsonObject serverMeOrNull(MainActivity activity) throws Exception {
        // HttpURLConnection.getInputStream throws an IOException for error statuses such as 401.
        // Any IOException, including a refused connection, is therefore reported as null.
        try {
            return serverMe(activity);
        } catch (java.io.IOException unauthorized) {
            return null;
        }
    }

    /** The user the replacement now answers for the app's own bearer (its device token). */
    private static JsonObject serverMe(MainActivity activity) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:8089/v1/me").openConnection();
        // The bearer is whatever token UserStore holds at call time, so each poll reads the app's
        // current token.
        connection.setRequestProperty("Authorization", "Bearer " + UserStore.Companion.getAccessToken(activity));
        try (java.io.InputStream in = connection.getInputStream()) {
            // The whole body is read as UTF-8. Only its "data" object is returned, which is null
            // when the body has none.
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Opens the account sheet as the settings screen does. */
    private static AccountFragment openAccount(MainActivity activity) throws Exception {
        // The sheet is shown only once the store holds a user.
        assertTrue("the app holds no user", AppHost.settle(() -> primaryUser(activity) != null, 10000));
        AccountFragment account = new AccountFragment();
        account.show(activity.getSupportFragmentManager(), "user_account");
        // The result is ignored here; await() later asserts on the views the test needs.
        AppHost.settle(() -> account.getView() != null, 5000);
        return account;
    }

    /**
     * Polls up to 10 s for a view with the given id in the sheet's view, and fails with the id in
     * the message otherwise.
     */
    private static View await(AccountFragment account, int id) throws InterruptedException {
        View[] found = new View[1];
        assertTrue("no view " + id, AppHost.settle(() -> (found[0] = account.getView().findViewById(id)) != null, 10000));
        return found[0];
    }

    @Test
    public void signOutLeavesAFreshAnonymousUser() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AccountFragment account = openAccount(activity);
        await(account, R.id.user_account_recycler_view);
        // The wait result is ignored. The handler is then called directly with the menu item,
        // rather than through a click on the toolbar.
        AppHost.settle(() -> account.getToolbar().getMenu().findItem(R.id.menu_signout).isVisible(), 5000);
        account.onMenuItemClick(account.getToolbar().getMenu().findItem(R.id.menu_signout));
        // A fixed 300 ms pause lets the confirmation dialog be shown before ShadowDialog's latest
        // dialog is read and its OK button clicked.
        AppHost.settle(() -> false, 300);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The app settles on the anonymous user that the server answers for its device token.
        assertTrue(String.valueOf(primaryUser(activity).id), AppHost.settle(() -> {
            User user = primaryUser(activity);
            // This skips the moments while the store is empty, while its user is still new, or
            // while it still holds id "1". "1" is the id the seeded fan gets back from confirming
            // the sign-in code in FestivalApiGroupsTest.
            if (user == null || user.isNew() || "1".equals(user.id)) {
                return false;
            }
            try {
                // A 401 gives null, so polling continues until the server has moved the device
                // token to the new user.
                JsonObject me = serverMeOrNull(activity);
                return me != null && user.id.equals(me.get("id").getAsString());
            } catch (Exception unreadable) {
                // A body without an id, or one that cannot be read, also just means "not yet".
                return false;
            }
        }, 10000));
        // The fresh anonymous user carries no e-mail.
        assertNull(primaryUser(activity).email);
    }
}
