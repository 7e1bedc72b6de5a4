/*
 * Checks the user account screen opened through AppHost.open with "user_account". The first test
 * writes an address for the seeded user straight to the local server, then signs in and expects
 * the screen to show the name and city. The second test counts UserSaved events after the screen
 * is shown, to catch a save that starts another fetch. The third test starts signed out, signs in
 * from the screen with the e-mail code, and checks the action bar title and that Back closes the
 * screen.
 */
package app.account;

import static org.junit.Assert.assertTrue;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user account screen (rsr://user_account): the signed-in user and the customer address the server holds. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void theAccountScreenShowsTheUserAndTheServersAddress() throws Exception {
        java.net.HttpURLConnection put = null;
        MainActivity activity = AppHost.launch(null);
        // The address is written with the seeded user's bearer before the app signs in, so the
        // screen's fetch finds it on the server.
        put = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8089/v1/my/address").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Authorization", "Bearer seed-token-user-1");
        put.setRequestProperty("Content-Type", "application/json");
        // The body is sent only when the status is read on the next line, which also executes the
        // request.
        put.getOutputStream().write(("{\"last_name\":\"Festival\",\"first_name\":\"Fan\",\"phone_number\":\"09000000001\","
                + "\"email\":\"fan@example.com\",\"postal_code\":\"0600001\",\"state\":\"Hokkaido\",\"city\":\"Otaru\",\"line1\":\"Kita 1\"}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertTrue(put.getResponseCode() < 400);
        AppHost.signIn(activity);
        AppHost.open(activity, "user_account");
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, UserAccountFragment.class) != null, 5000));
        // The name is shown as last name then first name, so "Festival" and "Fan" from the seeded
        // address appear as "Festival Fan".
        AppHost.awaitText(activity, "Festival Fan", 10000);
        AppHost.awaitText(activity, "Otaru", 10000);
    }

    /** The account screen fetches the user when it opens; the user the fetch saves does not start another fetch. */
    @Test
    public void theAccountScreenFetchesTheUserOnce() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "user_account");
        AppHost.awaitText(activity, "Festival Fan", 10000);
        // A one-slot array is used so the subscriber lambda can increment the count.
        int[] saved = {0};
        // The subscription starts only after the name is shown, so the opening fetch's save may
        // fall before or inside the window. The assertion therefore allows up to one save.
        activity.getStore().subscribe((event, state) -> {
            saved[0] += event == app.state.Event.UserSaved.INSTANCE ? 1 : 0;
            return kotlin.Unit.INSTANCE;
        });
        // A fixed 3 s window in which further saves would be counted.
        AppHost.settle(() -> false, 3000);

        // Two or more saves mean that a saved user led to another fetch and save.
        assertTrue("the user was fetched " + saved[0] + " times", saved[0] <= 1);
    }

    /** Signing in from the account screen with the e-mail's code leaves the account titled as itself, and Back closes it. */
    @Test
    public void signingInFromTheAccountScreenShowsItAgainWithItsTitle() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.open(activity, "user_account");
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, UserAccountFragment.class) != null, 5000));
        // The sign-in handler is called directly instead of through a click.
        AppHost.fragment(activity, UserAccountFragment.class).onSignInClicked();
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, app.userregistration.UserVerificationFragment.class) != null, 5000));
        app.userregistration.UserVerificationFragment identifier = AppHost.fragment(activity, app.userregistration.UserVerificationFragment.class);
        identifier.editText.setText("fan@example.com");
        identifier.button.performClick();
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, app.userregistration.UserVerificationConfirmFragment.class) != null
                && AppHost.fragment(activity, app.userregistration.UserVerificationConfirmFragment.class).getView() != null, 5000));
        app.userregistration.UserVerificationConfirmFragment confirm = AppHost.fragment(activity, app.userregistration.UserVerificationConfirmFragment.class);
        // While the code screen is shown, the action bar title is "Enter the code".
        assertTrue(String.valueOf(activity.getSupportActionBar().getTitle()).equals("Enter the code"));
        confirm.editTexts.get(0).setText("123456");
        confirm.getView().findViewById(jp.co.renvibex.rsr.RSR.R.id.user_verification_confirm_auth_button).performClick();

        // The wait result is ignored; the assertion below checks the title after the e-mail is
        // shown.
        AppHost.settle(() -> "Account".contentEquals(activity.getSupportActionBar().getTitle()), 10000);
        AppHost.awaitText(activity, "fan@example.com", 10000);
        assertTrue(String.valueOf(activity.getSupportActionBar().getTitle()), "Account".contentEquals(activity.getSupportActionBar().getTitle()));
        // Back has to remove the account screen itself, not only a screen stacked on it.
        activity.onBackPressed();
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, UserAccountFragment.class) == null, 3000));
    }
}
