/*
 * Robolectric tests of ticket transfer that drive fragments by calling their handlers and confirm
 * results through AppHost.apiGet. The first signs in, opens the store's first ticket into its
 * detail and starts an email transfer. It checks the dialog shown when no mail app exists and that
 * ticket 1 comes back flagged as transferring. The second creates a transfer as another user with
 * a raw POST and builds a route from the returned id and code. It opens that route signed in,
 * accepts, and expects ticket 4 among the user's tickets and the accept fragment gone.
 */
package ticket.transfer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.ticket.detail.TicketDetailFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import mypage.MyPageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ticket transfer: sending a ticket from its detail, and accepting one sent by another user through its link. */
@RunWith(RobolectricTestRunner.class)
public class TicketTransferTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void sendingATransferMarksTheTicketTransferring() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "my_page");
        AppHost.settle(() -> AppHost.fragment(activity, MyPageFragment.class) != null, 3000);
        // Waits for tickets to reach the store; get(0) below would throw on an empty list.
        AppHost.settle(() -> !activity.getStore().state.tickets.isEmpty(), 10000);
        // Calls the fragment's selection handler directly with the first stored ticket instead of
        // tapping a row.
        AppHost.fragment(activity, MyPageFragment.class).onTicketSelected(activity.getStore().state.tickets.get(0));
        AppHost.settle(() -> AppHost.fragment(activity, TicketDetailFragment.class) != null, 3000);
        TicketDetailFragment detail = AppHost.fragment(activity, TicketDetailFragment.class);
        assertNotNull(detail);

        detail.onTransferClick();
        // Both the fragment and its view must exist before text inside it is awaited.
        AppHost.settle(() -> AppHost.fragment(activity, TicketTransferFragment.class) != null
                && AppHost.fragment(activity, TicketTransferFragment.class).getView() != null, 3000);
        TicketTransferFragment transfer = AppHost.fragment(activity, TicketTransferFragment.class);
        assertNotNull(transfer);
        // each method row tells what it does
        AppHost.awaitText(activity, "Send the link in an email.", 10000);
        // Chooses the email method by calling the handler, as a tap on its row would.
        transfer.onMethodSelected(TransferMethod.EMAIL);
        // this device has no mail app: the dialog says so
        assertTrue(AppHost.settle(() -> {
            // getLatestDialog is null until some dialog has shown, so the dialog and its message
            // view are both null-checked inside the poll.
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            android.widget.TextView message = shown == null ? null : shown.findViewById(android.R.id.message);
            return message != null && message.getText().toString().equals("No email app is set up on this device. Choose another way to send the tickets.");
        }, 10000));
        // Polls the ticket for up to five seconds. An IOException counts as not yet, so a failed
        // request only leads to another try. The match is on exact JSON text, spacing and key
        // spelling included.
        AppHost.settle(() -> {
            try {
                return AppHost.apiGet("v1/my/tickets/1").contains("\"is_transfering\":true");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 5000);

        // The settle result above is ignored, so this assert is what fails the test when the flag
        // never appears.
        assertTrue(AppHost.apiGet("v1/my/tickets/1").contains("\"is_transfering\":true"));
    }

    @Test
    public void acceptingATransferLinkMakesTheTicketTheUsers() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Input: the other user (seed-token-user-2) sends their ticket 4.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8089/v1/tickets/4/transfers").openConnection();
        // An HTTP POST with an empty JSON body, sent outside the app as the other user, creates
        // the transfer that the signed-in user then accepts.
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Bearer seed-token-user-2");
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write("{}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The whole response is read as UTF-8 and parsed, and only its data object is kept;
        // getAsJsonObject throws if data is missing or not an object.
        JsonObject sent = JsonParser.parseString(new String(post.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        // An id of 7 and a code of abc give ticket_transfers/7?code=abc, which is opened below as
        // a route the same way as my_page.
        String link = "ticket_transfers/" + sent.get("id").getAsString() + "?code=" + sent.getAsJsonObject("attributes").get("code").getAsString();

        AppHost.signIn(activity);
        AppHost.open(activity, link);
        AppHost.settle(() -> AppHost.fragment(activity, TicketTransferAcceptFragment.class) != null
                && AppHost.fragment(activity, TicketTransferAcceptFragment.class).getView() != null, 5000);
        TicketTransferAcceptFragment accept = AppHost.fragment(activity, TicketTransferAcceptFragment.class);
        assertNotNull(accept);

        // Here the accept button is clicked through its view instead of a handler being called.
        accept.getView().findViewById(jp.co.renvibex.rsr.RSR.R.id.ticket_transfer_accept_accept_button).performClick();
        // Polls the signed-in user's tickets until their resources list holds ticket:4, with an
        // IOException treated as not yet.
        AppHost.settle(() -> {
            try {
                return AppHost.resources(AppHost.apiGet("v1/my/tickets")).contains("ticket:4");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 5000);

        // As in the first test, only this assert decides the outcome; the settle result above is
        // not checked.
        assertTrue(AppHost.resources(AppHost.apiGet("v1/my/tickets")).contains("ticket:4"));
        // The accepted transfer closes its sheet.
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, TicketTransferAcceptFragment.class) == null, 5000));
    }
}
