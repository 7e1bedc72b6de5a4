/*
 * Registers a ticket by phone and reference number as a signed-in user and checks the result on
 * screen and on the server. The form's fields are filled directly, and the send button leads to a
 * found-tickets screen whose onSendClicked confirms the ticket. The server's ticket resources are
 * then polled until the new ticket appears. Afterwards a new form must replace the old one, and a
 * single Back key on the host sheet's window must close it.
 */
package app.drarelio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ticket registration: a ticket found by its phone and reference number becomes the signed-in user's. */
@RunWith(RobolectricTestRunner.class)
public class DrareLioTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void registrationByPhoneAndReferenceNumberAddsTheTicket() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "ticket_registration");
        // Waits for both the fragment and its view, since the next steps set fields and click a
        // button on that view.
        AppHost.settle(() -> AppHost.fragment(activity, DrareLioFragment.class) != null
                && AppHost.fragment(activity, DrareLioFragment.class).getView() != null, 3000);
        DrareLioFragment form = AppHost.fragment(activity, DrareLioFragment.class);
        assertNotNull(form);

        form.phoneNumberEditText.setText("09000000002");
        form.referenceNumberEditText.setText("T-0003");
        form.getView().findViewById(jp.co.renvibex.rsr.RSR.R.id.ticket_registration_send_button).performClick();
        // The wait ends once the found list shows the ticket's name for reference T-0003.
        AppHost.settle(() -> AppHost.fragment(activity, DrareLioTicketsFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, DrareLioTicketsFragment.class).getView()).contains("Ticket 3"), 5000);
        DrareLioTicketsFragment found = AppHost.fragment(activity, DrareLioTicketsFragment.class);
        assertNotNull(found);
        // The ticket of the reference number only (its card shows its name), not the other ticket on the same phone.
        String shown = AppHost.textOf(found.getView());
        assertTrue(shown, shown.contains("Ticket 3") && !shown.contains("Ticket 2"));

        // Called directly rather than through a click on the found-tickets screen.
        found.onSendClicked();
        AppHost.settle(() -> {
            try {
                // resources turns the response into type:id strings, so the check is an exact
                // member test rather than a text search; an IOException counts as not yet.
                return AppHost.resources(AppHost.apiGet("v1/my/tickets")).contains("ticket:3");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 5000);

        java.util.Set<String> mine = AppHost.resources(AppHost.apiGet("v1/my/tickets"));
        // Ticket 3 must be added while ticket 2, on the same phone, stays absent.
        assertTrue(mine.toString(), mine.contains("ticket:3") && !mine.contains("ticket:2"));

        // Registered: a fresh form shows, and one Back closes the sheet (no stale screen in between).
        AppHost.settle(() -> AppHost.fragment(activity, DrareLioTicketsFragment.class) == null, 5000);
        DrareLioFragment fresh = AppHost.fragment(activity, DrareLioFragment.class);
        // Compared by identity: the form shown after registering must be a new instance that has a
        // view.
        assertTrue("a fresh form", fresh != null && fresh != form && fresh.getView() != null);
        DrareLioHostFragment sheet = AppHost.fragment(activity, DrareLioHostFragment.class);
        View decor = sheet.getDialog().getWindow().getDecorView();
        // A down event followed by an up event makes one full Back press on the sheet's dialog
        // window.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("one Back closes the sheet", AppHost.settle(() -> AppHost.fragment(activity, DrareLioHostFragment.class) == null, 5000));
    }
}
