/*
 * Drives the running app through AppHost: signs in, opens the my tickets page, finds the list item
 * whose bundle holds a given ticket and taps it to open TicketBundleFragment. The tests then check
 * the bundle's text, cancel a sent ticket's transfer through a confirm dialog, and slide to use a
 * ticket, checking the result on the local server. openBundle pauses the choreographer before
 * opening the bundle, so every later wait goes through await, which moves the main looper's clock
 * by hand. The app is closed after each test.
 */
package app.ui.gradient;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ticketorder.ListItem;
import app.ticketorder.MyTicketsFragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** A ticket bundle, opened from the my tickets page: its tickets, and cancelling a ticket's transfer from it. */
@RunWith(RobolectricTestRunner.class)
public class TicketBundleTest {

    /**
     * JUnit runs this after every test, even a failing one, so each test's AppHost.launch starts
     * from a closed app.
     */
    @After
    public void closeApp() {
        AppHost.close();
    }

    /**
     * Settles while the bundle is open. Its colour animation never ends, so the choreographer is paused: its frames
     * (and the layouts the dialogs wait on) then come only as the clock moves, 50 ms a turn.
     */
    static boolean await(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        return AppHost.settle(() -> {
            // idleFor moves the paused main looper's clock 50 ms and runs whatever falls due in
            // that time, and only then is the caller's condition checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        }, timeoutMillis);
    }

    /** Opens the bundle of the user's ticket 1 from the my tickets page. */
    static TicketBundleFragment openBundle(MainActivity activity) throws Exception {
        return openBundle(activity, 1);
    }

    /** Opens the bundle that holds the signed-in user's ticket from the my tickets page. */
    static TicketBundleFragment openBundle(MainActivity activity, int ticketId) throws Exception {
        AppHost.open(activity, "ticket_order?page=my_tickets");
        // The choreographer is not paused yet here, so plain settle is enough; its result is
        // ignored and the assertion below reports a timeout.
        AppHost.settle(() -> AppHost.fragment(activity, MyTicketsFragment.class) != null, 3000);
        MyTicketsFragment tickets = AppHost.fragment(activity, MyTicketsFragment.class);
        assertNotNull(tickets);
        // A one-element array lets the lambda hand its match out, since a lambda cannot assign a
        // local variable.
        ListItem.TicketBundleItem[] found = new ListItem.TicketBundleItem[1];
        AppHost.settle(() -> {
            // Every item is rescanned on each poll, and a later matching bundle overwrites an
            // earlier one.
            for (ListItem item : tickets.items) {
                if (item instanceof ListItem.TicketBundleItem
                        && ((ListItem.TicketBundleItem) item).bundle.tickets.stream().anyMatch(ticket -> ticket.ticketId == ticketId)) {
                    found[0] = (ListItem.TicketBundleItem) item;
                }
            }
            return found[0] != null;
        }, 10000);
        assertNotNull(found[0]);

        // Paused before the tap, so the bundle and its endless animation only ever run under
        // await's stepped clock.
        ShadowChoreographer.setPaused(true);
        tickets.onOrderClicked(found[0]);
        // Both the fragment and its view are awaited, because getView stays null until the
        // fragment has created its view.
        await(() -> AppHost.fragment(activity, TicketBundleFragment.class) != null
                && AppHost.fragment(activity, TicketBundleFragment.class).getView() != null, 3000);
        // Looked up again because the lambda's lookups are not kept.
        TicketBundleFragment bundle = AppHost.fragment(activity, TicketBundleFragment.class);
        assertNotNull(bundle);
        return bundle;
    }

    @Test
    public void ticketBundleShowsItsTickets() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        TicketBundleFragment bundle = openBundle(activity);

        // textOf gathers the bundle's shown text, and that text is used as the assertion message
        // so a failure prints it.
        String shown = AppHost.textOf(bundle.getView());
        // The ticket type and the reference number of its ticket.
        assertTrue(shown, shown.contains("2-day pass") && shown.contains("T-0001"));
    }

    @Test
    public void cancellingATransferFromTheBundleEndsIt() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Input: the user has sent ticket 1.
        AppHost.apiPost("v1/tickets/1/transfers", "{}");
        // The transfer is posted before sign-in and before the page loads, so the bundle is opened
        // with ticket 1 already being transferred.
        AppHost.signIn(activity);
        TicketBundleFragment bundle = openBundle(activity);
        View transferButton = bundle.getView().findViewById(jp.co.renvibex.rsr.RSR.R.id.ticket_bundle_item_button);
        assertNotNull(transferButton);

        transferButton.performClick();
        // The tap opens a confirm AlertDialog, and its positive button confirms the cancel.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 2000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls the API until the ticket's flag reads false; an IOException counts as not yet, so
        // a failed request is retried on the next turn.
        await(() -> {
            try {
                return AppHost.apiGet("v1/my/tickets/1").contains("\"is_transfering\":false");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 5000);

        // await's result is ignored, so this repeated check is what fails the test on a timeout.
        assertTrue(AppHost.apiGet("v1/my/tickets/1").contains("\"is_transfering\":false"));
    }

    @Test
    public void slidingTheBundleUsesItsTickets() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The unused ticket T-0005 is the other seeded user's (Camp Friend): signed in as they are kept.
        activity.getSharedPreferences("user", android.content.Context.MODE_PRIVATE).edit()
                .putString("token", "seed-token-user-2").commit();
        activity.getStore().dispatch(new app.state.Action.SignedIn(new com.solbevia.fespli.model.User("2", "Camp Friend", null, null,
                new java.util.ArrayList<>(), new java.util.ArrayList<>(), "friend@example.com", "09000000004", null, null, "JP", null, null,
                new java.util.ArrayList<>(), null, null)));
        // Ticket 5 belongs to user 2, so the bundle is looked up by that ticket instead of ticket
        // 1.
        TicketBundleFragment bundle = openBundle(activity, 5);
        assertTrue(AppHost.textOf(bundle.getView()), AppHost.textOf(bundle.getView()).contains("T-0005"));
        assertTrue(bundle.seekBar.isShown() && bundle.seekBar.isEnabled());

        // The slider dragged to its end, then the use confirmed.
        bundle.seekBar.setProgress(100);
        // setProgress moves the bar without a touch, so the end of the drag is signalled by
        // calling onStopTrackingTouch directly.
        bundle.onStopTrackingTouch(bundle.seekBar);
        // The publish sheet is added as a child fragment under the tag TICKE_ORDER_PUBLISH; both
        // it and its view must exist before its button can be found.
        await(() -> bundle.getChildFragmentManager().findFragmentByTag("TICKE_ORDER_PUBLISH") != null
                && bundle.getChildFragmentManager().findFragmentByTag("TICKE_ORDER_PUBLISH").getView() != null, 2000);
        bundle.getChildFragmentManager().findFragmentByTag("TICKE_ORDER_PUBLISH").getView()
                .findViewById(jp.co.renvibex.rsr.RSR.R.id.slide_up_dialog_primary_button).performClick();
        // Waiting for the slider to hide covers the confirmed use, because a bundle with nothing
        // left to use hides it.
        await(() -> !bundle.seekBar.isShown(), 5000);

        // The server holds the ticket used, and the bundle, with nothing left to use, hides its slider.
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8089/v1/my/tickets/5").openConnection();
        get.setRequestProperty("Authorization", "Bearer seed-token-user-2");
        String ticket = new String(get.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The ticket's JSON must hold the used status.
        assertTrue(ticket, ticket.contains("\"status\":\"used\""));
        assertTrue(!bundle.seekBar.isShown());
        // The use's "Please wait" is gone.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog && d.isShowing()));
    }
}
