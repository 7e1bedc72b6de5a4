/*
 * Creates a party over the test API, opens it from my page, checks its detail screen and leaves it
 * through the confirmation dialog. After leaving, both the server and the store are checked: the
 * party lookup answers not_found, the detail screen closes onto my page, and the first ticket has
 * no parties.
 */
package partydetail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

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

/** A party of the user's ticket: its detail, and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class PartyDetailTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void partyDetailShowsThePartyAndLeavingClosesItAndTakesThePartyOffMyPage() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The party is made through the API before sign-in, from ticket id 1, and its id is read
        // from data.id for the later lookups.
        String party = JsonParser.parseString(AppHost.apiPost("v1/my/parties", "{\"ticket_ids\":[1]}"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        AppHost.signIn(activity);
        AppHost.open(activity, "my_page");
        AppHost.settle(() -> AppHost.fragment(activity, MyPageFragment.class) != null, 3000);
        // Waits until the first ticket in the store has at least one party, so
        // ticket.parties.get(0) below exists.
        AppHost.settle(() -> !activity.getStore().state.tickets.isEmpty()
                && !activity.getStore().state.tickets.get(0).parties.isEmpty(), 10000);
        Ticket ticket = activity.getStore().state.tickets.get(0);
        MyPageFragment myPage = AppHost.fragment(activity, MyPageFragment.class);
        assertNotNull(myPage);

        // The click handler for the party row is called directly with the first ticket and its
        // first party.
        myPage.onPartyClicked(ticket, ticket.parties.get(0));
        AppHost.settle(() -> AppHost.fragment(activity, PartyDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, PartyDetailFragment.class).getView()).contains("Ticket 1"), 5000);
        PartyDetailFragment detail = AppHost.fragment(activity, PartyDetailFragment.class);
        assertNotNull(detail);
        String shown = AppHost.textOf(detail.getView());
        // The party's member ticket, and the way out of the party.
        assertTrue(shown, shown.contains("Ticket 1") && shown.contains("Leave the party"));
        // The toolbar's title is the party's name.
        String title = String.valueOf(activity.getSupportActionBar().getTitle());
        assertTrue(title, title.equals(ticket.parties.get(0).getName()) && !title.isEmpty());

        // After the leave action, the test waits up to 10 seconds for an AlertDialog and confirms
        // through its positive button.
        detail.onLeaveClick();
        AppHost.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(() -> {
            // An IOException from the lookup counts as "not yet gone", so polling continues for up
            // to 5 seconds.
            try {
                return AppHost.apiGet("v1/my/parties/" + party).contains("not_found");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 5000);

        // The lookup is asserted again, because the wait above does not fail on its own.
        assertTrue(AppHost.apiGet("v1/my/parties/" + party).contains("not_found"));
        // The screen closes onto My page, whose tickets (its party rows' source) no longer hold the party.
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, PartyDetailFragment.class) == null
                && AppHost.fragment(activity, MyPageFragment.class) != null
                && activity.getStore().state.tickets.get(0).parties.isEmpty(), 5000));
    }
}
