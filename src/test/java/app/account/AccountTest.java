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

/** The account sheet (as the settings screen opens it): sign-in with the e-mail's code, and the customer info. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so AppHost.close is reached
     * even when an assertion stops a test early.
     */
    @After
    public void closeApp() {
        AppHost.close();
    }

    /** The store's primary user (null before the app has made one). */
    private static User primaryUser(MainActivity activity) {
        // The store or its state can be missing while the app starts; either case gives a null
        // user here rather than a NullPointerException, so polling callers simply see "not yet".
        app.state.AppState state = activity.getStore() == null ? null : (app.state.AppState) activity.getStore().state;
        return state == null ? null : state.primaryUser;
    }

    /** Waits for the screen under the tag in the host's stack, with its view. */
    private static <T extends androidx.fragment.app.Fragment> T child(androidx.fragment.app.Fragment host, String tag, Class<T> type)
            throws InterruptedException {
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the fragment it found back to this method.
        Object[] found = new Object[1];
        // The screen must be both registered in the host's child fragment manager and have a view,
        // since callers reach its fields and views straight after; otherwise the test fails after
        // 10 seconds with the tag in the message.
        assertTrue("no " + tag + " screen", AppHost.settle(() -> (found[0] = host.getChildFragmentManager().findFragmentByTag(tag)) != null
                && ((androidx.fragment.app.Fragment) found[0]).getView() != null, 10000));
        // type.cast throws ClassCastException if the tag belongs to a fragment of another class.
        return type.cast(found[0]);
    }

    /** serverMe, or null while the replacement knows no user for the app's bearer (401). */
    private static JsonObject serverMeOrNull(MainActivity activity) throws Exception {
        // serverMe reads through getInputStream, which throws an IOException for an error status
        // such as 401, so any such failure is reported here as "no user".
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
        // The bearer is the access token the app keeps in UserStore, so the answer shows which
        // user the server has tied to this device's token, not what the app believes.
        connection.setRequestProperty("Authorization", "Bearer " + UserStore.Companion.getAccessToken(activity));
        try (java.io.InputStream in = connection.getInputStream()) {
            // Only the reply's "data" object is returned; a reply without that member gives null.
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Opens the account sheet as the settings screen does. */
    private static AccountFragment openAccount(MainActivity activity) throws Exception {
        // The sheet is shown only once the store holds a primary user; if none appears within 10
        // seconds the test fails here instead of on a half-started app.
        assertTrue("the app holds no user", AppHost.settle(() -> primaryUser(activity) != null, 10000));
        AccountFragment account = new AccountFragment();
        account.show(activity.getSupportFragmentManager(), "user_account");
        // show() commits the dialog asynchronously, so the view is waited for; this wait's result
        // is not asserted, so a view that never appears shows up as a failure in the caller's next
        // step.
        AppHost.settle(() -> account.getView() != null, 5000);
        return account;
    }

    /**
     * Polls the sheet's view tree for up to 10 seconds until the id is found and returns that
     * view; the failure message carries the id's number.
     */
    private static View await(AccountFragment account, int id) throws InterruptedException {
        View[] found = new View[1];
        assertTrue("no view " + id, AppHost.settle(() -> (found[0] = account.getView().findViewById(id)) != null, 10000));
        return found[0];
    }

    @Test
    public void signInWithTheCodeSentToTheEmail() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AccountFragment account = openAccount(activity);

        // The sign-in button puts the identifier screen into the sheet's own child fragment
        // manager, which is why child() searches the sheet and not the activity.
        await(account, R.id.user_account_account_action_signin_button).performClick();
        UserVerificationFragment identifier = child(account, "user_verifiation", UserVerificationFragment.class);
        identifier.editText.setText("fan@example.com");
        identifier.button.performClick();
        UserVerificationConfirmFragment confirm = child(account, "user_verifiation_confirm", UserVerificationConfirmFragment.class);
        // All six digits go into the first code box.
        confirm.editTexts.get(0).setText("123456");
        confirm.getView().findViewById(R.id.user_verification_confirm_auth_button).performClick();

        // The store's primary user id becomes "1" once the code is accepted; the e-mail and the
        // server's /v1/me are then checked too, so the app and the server must agree on the same
        // user.
        assertTrue(AppHost.settle(() -> "1".equals(primaryUser(activity).id), 10000));
        assertEquals("fan@example.com", primaryUser(activity).email);
        assertEquals("1", serverMe(activity).get("id").getAsString());
        // The signed-in e-mail must also be drawn somewhere on screen within 5 seconds.
        AppHost.awaitText(activity, "fan@example.com", 5000);
        // The sheet is back to one account screen, which offers the sign-out.
        assertTrue(AppHost.settle(() -> account.getToolbar().getMenu().findItem(R.id.menu_signout).isVisible(), 5000));
        // The count is read from the sheet's child fragment manager, not the activity's.
        assertEquals(1, account.getChildFragmentManager().getBackStackEntryCount());
    }

    /** The sign-in link opens the sign-in dialog, which holds the same e-mail and code sign-in and closes once in. */
    @Test
    public void theSignInLinksDialogSignsInWithTheEmailsCode() throws Exception {
        MainActivity activity = AppHost.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("rsr://signin")));
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, signin.SignInDialog.class) != null, 10000));
        signin.SignInDialog dialog = AppHost.fragment(activity, signin.SignInDialog.class);

        UserVerificationFragment identifier = child(dialog, "user_verifiation", UserVerificationFragment.class);
        identifier.editText.setText("fan@example.com");
        identifier.button.performClick();
        UserVerificationConfirmFragment confirm = child(dialog, "user_verifiation_confirm", UserVerificationConfirmFragment.class);
        confirm.editTexts.get(0).setText("123456");
        confirm.getView().findViewById(R.id.user_verification_confirm_auth_button).performClick();

        assertTrue(AppHost.settle(() -> "1".equals(primaryUser(activity).id), 10000));
        // isAdded turning false within 3 seconds shows the dialog closed itself after the sign-in.
        assertTrue(AppHost.settle(() -> !dialog.isAdded(), 3000));
    }

    /** The sign-in dialog's message and toolbar take the theme's colors, so the message is not drawn transparent. */
    @Test
    public void theSignInDialogsMessageTakesTheThemesColors() throws Exception {
        MainActivity activity = AppHost.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("rsr://signin")));
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, signin.SignInDialog.class) != null, 10000));
        View root = AppHost.fragment(activity, signin.SignInDialog.class).getView();
        // Data binding keeps the binding on its root view under R.id.dataBinding, which is how the
        // test reaches SignInBinding without the dialog exposing it.
        app.databinding.SignInBinding binding = (app.databinding.SignInBinding) root.getTag(R.id.dataBinding);
        // The label gets non-empty text so its colour applies to something drawn.
        binding.label.setText("Sign in to open this page");
        AppHost.settle(() -> false, 500);
        // These colours come from the same AppState whose colors SignInDialog hands to its binding
        // in onCreateView, so both assertions compare the theme's values with what the views ended
        // with.
        com.solbevia.fespli.model.Colors colors = ((app.state.AppState) activity.getStore().state).colors;
        assertEquals(colors.getColor("textColorSecondary", activity), binding.label.getCurrentTextColor());
        assertEquals(colors.getColor("navigationBarBackground", activity),
                ((android.graphics.drawable.ColorDrawable) ((View) binding.toolbar).getBackground()).getColor());
    }

    @Test
    public void aWrongCodeKeepsTheUserOut() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AccountFragment account = openAccount(activity);
        await(account, R.id.user_account_account_action_signin_button).performClick();
        UserVerificationFragment identifier = child(account, "user_verifiation", UserVerificationFragment.class);
        identifier.editText.setText("fan@example.com");
        identifier.button.performClick();
        UserVerificationConfirmFragment confirm = child(account, "user_verifiation_confirm", UserVerificationConfirmFragment.class);
        // Any code other than "123456" is expected to be refused.
        confirm.editTexts.get(0).setText("999999");
        confirm.getView().findViewById(R.id.user_verification_confirm_auth_button).performClick();
        // The condition never holds, so the call only lets a second pass for the reply to arrive
        // before the test checks that nothing changed.
        AppHost.settle(() -> false, 1000);

        // primaryUser is non-null here, since openAccount waited for it; only its e-mail must
        // still be empty.
        assertNull(primaryUser(activity).email);
        JsonObject me = serverMeOrNull(activity);
        // Either a 401 (null) or an answer for another user passes; only user "1" fails.
        assertTrue("the replacement signed the device in", me == null || !"1".equals(me.get("id").getAsString()));
        // The code screen is still in place, not replaced or closed.
        assertTrue(confirm.isAdded());
    }

    @Test
    public void customerInfoSavesTheAddressOnTheServer() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Signing in first makes the sheet show the account screen tagged "USER_ACCOUNT" instead
        // of the sign-in button.
        AppHost.signIn(activity);
        AccountFragment account = openAccount(activity);
        UserAccountFragment userAccount = child(account, "USER_ACCOUNT", UserAccountFragment.class);
        // The screen has the customer address from the server (the form edits that address; before it, the form saves nothing).
        assertTrue("customer loaded", AppHost.settle(() -> userAccount.customerAddress != null, 10000));
        // The customer row opens the form inside the account screen's child fragment manager under
        // "customer_info".
        await(account, R.id.user_account_customer_bg).performClick();
        androidx.fragment.app.Fragment info = child(userAccount, "customer_info", androidx.fragment.app.Fragment.class);
        View form = info.getView();
        int[] ids = {R.id.customer_info_last_name_textfield_input, R.id.customer_info_first_name_textfield_input,
                R.id.customer_info_phone_number_textfield_input, R.id.customer_info_email_textfield_input,
                R.id.customer_info_postal_code_textfield_input, R.id.customer_info_state_textfield_input,
                R.id.customer_info_city_textfield_input, R.id.customer_info_line1_textfield_input};
        // Values pair with ids by index, last name first, so both arrays must keep the same length
        // and order.
        String[] values = {"Festival", "Fan", "09000000001", "fan@example.com", "0600001", "Hokkaido", "Sapporo", "Kita 1"};
        for (int i = 0; i < ids.length; i++) {
            android.widget.TextView field = form.findViewById(ids[i]);
            // Each field takes focus before its text changes, as it would while a user types into
            // it.
            field.requestFocus();
            field.setText(values[i]);
        }
        // Focus moves back to the first field, off the last one, before Save is pressed.
        form.findViewById(ids[0]).requestFocus();
        form.findViewById(R.id.customer_info_save_button).performClick();

        // The address is read from the server's v1/my/address, not from the app, so the test holds
        // only once the save reached the server; "Sapporo" is the city typed above.
        assertTrue(AppHost.settle(() -> {
            try {
                return AppHost.apiGet("v1/my/address").contains("\"city\":\"Sapporo\"");
            } catch (java.io.IOException e) {
                // The polled condition cannot throw checked exceptions, so the IOException is
                // rethrown unchecked and fails the test.
                throw new java.io.UncheckedIOException(e);
            }
        }, 10000));
    }
}
