/*
 * Drives the app under Robolectric against the local API server, mixing calls made as the app's
 * own signed-in user through AppHost with raw HTTP calls made as the second seeded user through
 * asFriend. The first test creates a party with ticket 1, goes from my page to the party detail
 * and its invitation sheet, and reads the six-character code from the dialog. It then checks that
 * the other user can open the invitation with that code. The second test works the other way
 * round: the other user creates a party and an invitation, the app opens the invitation link, and
 * the picker's footer joins the app user's ticket to that party. Each test launches its own
 * activity, and closeApp shuts it down afterwards.
 */
package partydetail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.pelvitec.PelviTecSheet;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbevia.fespli.model.Ticket;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import mypage.MyPageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import party.InvitationMethod;

/** Party invitations: inviting from a party's detail, and joining a party from its invitation link through the ticket picker. */
@RunWith(RobolectricTestRunner.class)
public class PartyInvitationTest {

    /**
     * Runs after every test, passed or failed, so the activity from AppHost.launch never carries
     * its state into the next test.
     */
    @After
    public void closeApp() {
        AppHost.close();
    }

    /** A request to the API replacement as the other seeded user (Camp Friend, seed-token-user-2); the answer's body. */
    static String asFriend(String method, String path, String json) throws java.io.IOException {
        // Opens a plain connection to the same local server the app talks to, with the given path
        // appended to its root.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8089/" + path).openConnection();
        connection.setRequestMethod(method);
        // Output is always enabled and the body is always written, so every call sends a JSON
        // body; callers with nothing to send pass "{}".
        connection.setDoOutput(true);
        // The bearer token selects the second seeded user, so the server treats these requests as
        // coming from someone other than the app's user.
        connection.setRequestProperty("Authorization", "Bearer seed-token-user-2");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // getResponseCode sends the request; for a status of 400 or more getInputStream would
        // throw, so the error stream is read instead and the caller gets the error body as text.
        try (java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void invitingByCodeShowsACodeThatOpensTheInvitation() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The party is created through the API with ticket 1 before the app signs in and loads my
        // page, so the tickets the store loads already carry it; its id is read from data.id.
        String party = JsonParser.parseString(AppHost.apiPost("v1/my/parties", "{\"ticket_ids\":[1]}"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        AppHost.signIn(activity);
        AppHost.open(activity, "my_page");
        AppHost.settle(() -> AppHost.fragment(activity, MyPageFragment.class) != null, 3000);
        // Waits up to ten seconds for a first ticket that has at least one party, so the two
        // get(0) calls below cannot fail on an empty list.
        AppHost.settle(() -> !activity.getStore().state.tickets.isEmpty()
                && !activity.getStore().state.tickets.get(0).parties.isEmpty(), 10000);
        Ticket ticket = activity.getStore().state.tickets.get(0);
        // Calls the fragment's click handler directly with the first ticket and its first party,
        // instead of tapping a row.
        AppHost.fragment(activity, MyPageFragment.class).onPartyClicked(ticket, ticket.parties.get(0));
        // The wait also covers orderState, so the detail has finished loading before onAddClick is
        // called on it.
        AppHost.settle(() -> AppHost.fragment(activity, PartyDetailFragment.class) != null
                && AppHost.fragment(activity, PartyDetailFragment.class).orderState != null, 5000);
        PartyDetailFragment detail = AppHost.fragment(activity, PartyDetailFragment.class);
        assertNotNull(detail);

        detail.onAddClick();
        AppHost.settle(() -> AppHost.fragment(activity, PartyInvitationFragment.class) != null
                && AppHost.fragment(activity, PartyInvitationFragment.class).getView() != null, 3000);
        PartyInvitationFragment invitation = AppHost.fragment(activity, PartyInvitationFragment.class);
        assertNotNull(invitation);
        // the sheet hides the screen under it in the host's container
        assertTrue(invitation.getView().getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) invitation.getView().getBackground()).getAlpha() == 255);
        // the sheet's only footer button is its list's footer row's: none stands under the list
        android.view.ViewGroup sheet = (android.view.ViewGroup) invitation.getView();
        // Only the sheet's direct children are checked, so a footer button nested inside the list
        // still passes.
        for (int i = 0; i < sheet.getChildCount(); i++) {
            assertTrue(sheet.getChildAt(i).getId() != jp.co.renvibex.rsr.RSR.R.id.ticket_picker_footer_button);
        }
        // Choosing this method shows an AlertDialog whose message is the code; the wait needs
        // exactly six characters, so a dialog still showing other text keeps it waiting.
        invitation.onInvitationMethodClick(InvitationMethod.UID);
        AppHost.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().length() == 6, 5000);
        Dialog shown = ShadowDialog.getLatestDialog();
        String code = ((TextView) shown.findViewById(android.R.id.message)).getText().toString();
        assertTrue(code, code.length() == 6);

        // The code the screen shows opens the party's invitation for the other user.
        String opened = asFriend("PUT", "v1/party_invitations/" + party, "{\"code\":\"" + code + "\"}");
        // Only the prefix of the server's confirm message is matched, so the test does not depend
        // on the party's full name.
        assertTrue(opened, opened.contains("\"confirm_message\":\"Join the party"));
    }

    @Test
    public void anInvitationLinkJoinsThePickedTicketToTheParty() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Input: the other user's party with their ticket 4, and its invitation.
        String party = JsonParser.parseString(asFriend("POST", "v1/my/parties", "{\"ticket_ids\":[4]}"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        // The other user then creates an invitation for that party; its attributes carry the code
        // that the link below passes as a query parameter.
        JsonObject sent = JsonParser.parseString(asFriend("POST", "v1/parties/" + party + "/invitations", "{}"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("attributes");
        AppHost.signIn(activity);
        AppHost.open(activity, "my_page");
        // The picker lists the user's tickets, so they must be in the store before the link is
        // opened.
        AppHost.settle(() -> !activity.getStore().state.tickets.isEmpty(), 10000);

        // The path is routed like a deep link; the invitation's code travels in the query string.
        AppHost.open(activity, "party_invitations/" + party + "?code=" + sent.get("code").getAsString());
        AppHost.settle(() -> AppHost.fragment(activity, PelviTecSheet.class) != null
                && AppHost.fragment(activity, PelviTecSheet.class).getView() != null, 5000);
        PelviTecSheet picker = AppHost.fragment(activity, PelviTecSheet.class);
        assertNotNull(picker);
        // The invitation's question; with this tenant's single ticket cardinality the user's tickets all go together.
        AppHost.settle(() -> AppHost.textOf(picker.getView()).contains("Join the party Camp Friend's party?"), 10000);
        assertTrue(AppHost.textOf(picker.getView()), AppHost.textOf(picker.getView()).contains("Join the party Camp Friend's party?"));

        // The footer button sends the join with the tickets the picker chose.
        picker.onFooterClicked();
        // Polls the party as the app's user until ticket 1 is listed; an IOException counts as not
        // yet, so a failed request is simply tried again within the five seconds.
        AppHost.settle(() -> {
            try {
                return AppHost.resources(AppHost.apiGet("v1/my/parties/" + party)).contains("ticket:1");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 5000);

        String joined = AppHost.apiGet("v1/my/parties/" + party);
        // Ticket 4 from when the party was created and ticket 1 from the join must both be listed,
        // so the join adds to the party's tickets and does not replace them.
        assertTrue(joined, AppHost.resources(joined).contains("ticket:1") && AppHost.resources(joined).contains("ticket:4"));
    }
}
