/*
 * Covers sign-up by e-mail: an address goes through the verification and code screens into the
 * registration form, where the name and phone fields are filled before sending. The first test
 * checks that the server's current user, read with the app's stored token, carries the new e-mail.
 * The second uses an address the server already has and expects an alert dialog with the server's
 * refusal. await polls until a fragment is added with a view, and serverMe returns the profile
 * body whether the status is success or error.
 */
package app.userregistration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.store.UserStore;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-up (rsr://registration): the e-mail's verification with its code, then the registration form; the server now
 * holds the new user, signed in on the app's device token.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRegistrationTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** Waits for the added screen of the type, with its view. */
    private static <T extends androidx.fragment.app.Fragment> T await(MainActivity activity, Class<T> type) throws InterruptedException {
        // A single-slot array carries the found fragment out of the lambda, which cannot assign a
        // local variable.
        Object[] found = new Object[1];
        // A fragment can be added before its view is created; requiring both keeps the caller's
        // getView() non-null. The message names the screen that never came.
        assertTrue("no " + type.getSimpleName(), AppHost.settle(() -> (found[0] = AppHost.fragment(activity, type)) != null
                && ((androidx.fragment.app.Fragment) found[0]).getView() != null, 10000));
        return type.cast(found[0]);
    }

    /** GET v1/me with the app's own bearer (its device token). */
    private static String serverMe(MainActivity activity) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:8089/v1/me").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + UserStore.Companion.getAccessToken(activity));
        // A status of 400 or more makes getInputStream throw, so the error stream is read, and the
        // body comes back as text either way.
        try (java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void signUpWithTheEmailsCodeRegistersTheUser() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.open(activity, "registration");
        UserVerificationFragment identifier = await(activity, UserVerificationFragment.class);
        // The address typed here is what the final check looks for; the form below gets no e-mail
        // field.
        identifier.editText.setText("newfan@example.com");
        identifier.button.performClick();
        UserVerificationConfirmFragment confirm = await(activity, UserVerificationConfirmFragment.class);
        confirm.editTexts.get(0).setText("123456");
        confirm.getView().findViewById(R.id.user_verification_confirm_auth_button).performClick();

        UserRegistrationFragment form = await(activity, UserRegistrationFragment.class);
        // Parallel arrays: the id at each index receives the value at the same index, so both must
        // keep the same length and order.
        int[] ids = {R.id.user_registration_last_name_textfield_input, R.id.user_registration_first_name_textfield_input,
                R.id.user_registration_phone_number_textfield_input};
        String[] values = {"New", "Fan", "09000000009"};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) form.getView().findViewById(ids[i])).setText(values[i]);
        }
        form.getView().findViewById(R.id.user_registration_send_button).performClick();

        assertTrue(AppHost.settle(() -> {
            try {
                // Polled for up to ten seconds, since the send request completes asynchronously
                // after the click.
                return serverMe(activity).contains("\"email\":\"newfan@example.com\"");
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }, 10000));
    }

    /** Signing up with an e-mail that already has an account: the server refuses it, and the form says why. */
    @Test
    public void signUpWithAnEmailAlreadyRegisteredShowsTheServersAnswer() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.open(activity, "registration");
        UserVerificationFragment identifier = await(activity, UserVerificationFragment.class);
        // An address that already has an account on the server, so registration must be refused.
        identifier.editText.setText("fan@example.com");
        identifier.button.performClick();
        UserVerificationConfirmFragment confirm = await(activity, UserVerificationConfirmFragment.class);
        confirm.editTexts.get(0).setText("123456");
        confirm.getView().findViewById(R.id.user_verification_confirm_auth_button).performClick();

        UserRegistrationFragment form = await(activity, UserRegistrationFragment.class);
        ((TextView) form.getView().findViewById(R.id.user_registration_last_name_textfield_input)).setText("Fan");
        form.getView().findViewById(R.id.user_registration_send_button).performClick();

        // Each poll re-reads the latest dialog: it must be an AppCompat AlertDialog, still
        // showing, and the text under its window must contain the refusal phrase.
        assertTrue(AppHost.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && AppHost.textOf(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("already registered"), 10000));
    }
}
