/*
 * Drives adding an e-mail to a signed-in account through the account sheet. It opens the
 * identifier list, the e-mail entry and the code confirmation as child screens of the sheet, and
 * each step waits for the screen before it. It checks the result twice: the server's v1/me answer
 * must carry the new e-mail, and the app store's primary user must hold it. The helper child()
 * polls the sheet's own child fragment manager by tag, because these screens are never added to
 * the activity's manager.
 */
package app.account;

import static org.junit.Assert.assertTrue;


import app.userregistration.UserVerificationConfirmFragment;
import app.userregistration.UserVerificationFragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account sheet's identifiers: a signed-in user adds a new e-mail, verified with the code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeIdentifierTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** Waits for the screen under the tag in the host's stack, with its view. */
    private static <T extends androidx.fragment.app.Fragment> T child(androidx.fragment.app.Fragment host, String tag, Class<T> type)
            throws InterruptedException {
        // A one-slot array lets the polling lambda hand the found fragment back to the method,
        // since a lambda cannot assign a local variable.
        Object[] found = new Object[1];
        // The check needs both the fragment and its view, because callers reach into the view or
        // its fields as soon as this returns. The assertion message names the tag that never
        // appeared.
        assertTrue("no " + tag + " screen", AppHost.settle(() -> (found[0] = host.getChildFragmentManager().findFragmentByTag(tag)) != null
                && ((androidx.fragment.app.Fragment) found[0]).getView() != null, 10000));
        // If the tag holds a screen of another class, this throws ClassCastException instead of
        // returning a wrong type.
        return type.cast(found[0]);
    }

    @Test
    public void aNewEmailVerifiedByItsCodeIsTheUsers() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AccountFragment account = new AccountFragment();
        account.show(activity.getSupportFragmentManager(), "user_account");
        // The account row (the user's identifier) opens the identifiers, whose button adds one.
        assertTrue(AppHost.settle(() -> account.getView() != null && AppHost.textOf(account.getView()).contains("fan@example.com"), 10000));
        // The predicate also requires a click listener, so a view with the same id that does not
        // react to clicks is not picked.
        AppHost.clickView(account.getView(), v -> v.getId() == R.id.user_account__bg && v.hasOnClickListeners());
        child(account, "user_identifier", androidx.fragment.app.Fragment.class);
        // The condition is never true, so this is a fixed 500 ms pause between the identifier
        // screen appearing and the click on its button.
        AppHost.settle(() -> false, 500);
        AppHost.clickView(account.getView(), v -> v.getId() == R.id.user_identifier_button && v.hasOnClickListeners());
        // The tag is matched exactly as written, so it must stay spelled as the app registers it.
        UserVerificationFragment identifier = child(account, "user_verifiation", UserVerificationFragment.class);
        identifier.editText.setText("fan.new@example.com");
        identifier.button.performClick();
        UserVerificationConfirmFragment confirm = child(account, "user_verifiation_confirm", UserVerificationConfirmFragment.class);
        // The whole six-digit code goes into the first field only. 123456 is the code the local
        // server accepts, as the sign-in test in FestivalApiGroupsTest shows.
        confirm.editTexts.get(0).setText("123456");
        confirm.getView().findViewById(R.id.user_verification_confirm_auth_button).performClick();

        // The server's answer is checked first. The lambda cannot throw a checked exception, so an
        // IOException is rethrown unchecked.
        assertTrue(AppHost.settle(() -> {
            try {
                return AppHost.apiGet("v1/me").contains("\"email\":\"fan.new@example.com\"");
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }, 10000));
        // The store's primary user then has to follow the server within the same 10 s limit.
        assertTrue(AppHost.settle(() -> "fan.new@example.com".equals(((app.state.AppState) activity.getStore().state).primaryUser.email), 10000));
    }
}
