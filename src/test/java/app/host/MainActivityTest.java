package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.RuntimeEnvironment;

import app.state.AppState;
import app.state.Event;
import app.state2.MainFragmentTab;
import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import kotlin.Unit;

/** The start, deep links, the dialog queue, the sign-in prompt and the error alerts of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeApp() {
        // Runs after every test, even a failed one, so each launch is closed.
        AppHost.close();
    }

    private static AppState state(MainActivity activity) {
        return activity.getStore().state;
    }

    private static boolean shown(MainActivity activity, MainFragmentTab tab) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tab.fragmentTag);
        // A tab counts only when its fragment is added and not hidden and the state's menu also
        // names it, so a visible fragment the state has not selected does not pass.
        return fragment != null && fragment.isAdded() && !fragment.isHidden() && state(activity).menu == tab;
    }

    private static String latestAlertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The alert's text is read from the standard android.R.id.message view of the latest
        // dialog, which must exist and be showing.
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    @Test
    public void startLoadsTheTenantAndTheReplacementsStyleAndSwitchesTabs() throws Exception {
        // the tenant files, read when the app starts
        AppState state = ((jp.co.renvibex.rsr.Application) RuntimeEnvironment.getApplication()).getStore().state;
        assertEquals("rsr", state.primaryTenant.name);
        assertEquals("rsr2023", state.tenant.name);
        assertEquals("http://127.0.0.1:8089/", state.tenant.baseUrl);
        // A CopyOnWriteArrayList lets the stream below iterate while the subscriber may still be
        // adding events, without a ConcurrentModificationException.
        List<Object> events = new CopyOnWriteArrayList<>();
        ((jp.co.renvibex.rsr.Application) RuntimeEnvironment.getApplication()).getStore().subscribe((event, current) -> {
            events.add(event);
            // The subscriber is a Kotlin function returning Unit, so Java code must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        MainActivity activity = AppHost.launch(null);
        // strings, colours and drawables from the replacement's seed
        assertTrue(AppHost.settle(() -> "ホーム".equals(state(activity).strings.findValue("home_title"))
                && state(activity).colors.values.containsKey("primary") && state(activity).drawables.drawables.containsKey("logo"), 10000));
        // findColor returns a boxed Integer, so the expected value is boxed too for assertEquals
        // to compare objects.
        assertEquals(Integer.valueOf(0xFFE4002B), state(activity).colors.findColor("primary"));
        // the app settings: the replacement's app version reaches the version check
        assertTrue(AppHost.settle(() -> events.stream().anyMatch(e -> e instanceof Event.CheckAppVersion
                && "1.0".equals(((Event.CheckAppVersion) e).app.version)), 10000));
        // the bottom tabs show, home first; a click on a tab switches to it
        assertEquals(View.VISIBLE, activity.getBottomNavigation().getVisibility());
        assertTrue(shown(activity, MainFragmentTab.HomeTab.INSTANCE));
        // performClick returns true only when a listener handled the click.
        assertTrue(activity.getBottomNavigation().findViewById(MainFragmentTab.LineupTab.INSTANCE.getNavigationId()).performClick());
        assertTrue(AppHost.settle(() -> shown(activity, MainFragmentTab.LineupTab.INSTANCE), 5000));
        // Switching tabs hides the home fragment rather than removing it.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MainFragmentTab.HomeTab.INSTANCE.fragmentTag).isHidden());
        assertSame(MainFragmentTab.LineupTab.INSTANCE, activity.getSelectedMenu());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // the timetable's zoom needs 375dp or more
    public void deepLinksOpenTheirDestinations() throws Exception {
        // the launch link is handled one second after the start (the home tab may come before it, once the app's activation is done)
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://timetable")));
        // Advancing the main looper one second runs the delayed handling of the launch link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(AppHost.settle(() -> shown(activity, MainFragmentTab.TimetableTab.INSTANCE), 5000));
        assertSame(MainFragmentTab.TimetableTab.INSTANCE, activity.getSelectedMenu());
        // a link the screens open; one on another tenant's or an unknown host changes nothing
        activity.openUrl(Uri.parse("rsr://lineup"));
        assertTrue(AppHost.settle(() -> shown(activity, MainFragmentTab.LineupTab.INSTANCE), 5000));
        activity.openUrl(Uri.parse("rsr://no_such_screen"));
        // The condition never holds, so the unknown link gets 300 ms; the lineup tab still showing
        // afterwards shows it changed nothing.
        AppHost.settle(() -> false, 300);
        assertTrue(shown(activity, MainFragmentTab.LineupTab.INSTANCE));
    }

    @Test
    public void queuedDialogsShowOneAtATimeWithoutDuplicates() throws Exception {
        MainActivity activity = AppHost.launch(null);
        DialogFragment first = new DialogFragment();
        DialogFragment duplicate = new DialogFragment();
        DialogFragment second = new DialogFragment();
        activity.enqueueDialog(first, "first");
        activity.enqueueDialog(duplicate, "first");
        activity.enqueueDialog(second, "second");
        activity.showNextDialog();
        // Two calls still show only one dialog, which sits under the tag "AUTO_DIALOG" while the
        // second waits.
        activity.showNextDialog();
        AppHost.settle(() -> false, 200);
        assertSame(first, activity.getSupportFragmentManager().findFragmentByTag("AUTO_DIALOG"));
        assertFalse(second.isAdded());
        // the showing dialog's name is not queued again
        activity.enqueueDialog(new DialogFragment(), "first");
        first.dismiss();
        // After the first is dismissed, the reset brings the waiting "second" dialog up under the
        // same tag.
        activity.resetDialogs();
        AppHost.settle(() -> false, 200);
        assertSame(second, activity.getSupportFragmentManager().findFragmentByTag("AUTO_DIALOG"));
        assertFalse(duplicate.isAdded());
        // With nothing left queued, a second reset leaves both the queue and the current dialog
        // empty.
        activity.resetDialogs();
        assertTrue(activity.dialogQueue.isEmpty());
        assertNull(activity.currentQueuedDialog);
    }

    @Test
    public void signInLinkShowsTheSignInPrompt() throws Exception {
        MainActivity activity = AppHost.launch(null);
        activity.openUrl(Uri.parse("rsr://signin"));
        assertTrue(AppHost.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("signin") instanceof signin.SignInDialog, 5000));
        // The fragment being under the "signin" tag is not enough; its dialog must also be
        // showing.
        assertTrue(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("signin")).getDialog().isShowing());
    }

    @Test
    public void alertsAndApiErrorsReachTheUser() throws Exception {
        MainActivity activity = AppHost.launch(null);
        activity.showAlert("Title", "Something went wrong");
        assertEquals("Something went wrong", latestAlertMessage());
        // a link to a ticket transfer the replacement doesn't hold: its error message is shown
        activity.openUrl(Uri.parse("rsr://ticket_transfers/1?code=000000"));
        // The alert shows the server's own error message for the missing transfer 1.
        assertTrue(AppHost.settle(() -> ShadowDialog.getLatestDialog() != null
                && latestAlertMessage().equals("ticket_transfer 1 not found"), 10000));
    }

    /** A copy of the state takes the given value of a field whose bit is clear, and keeps the fields whose bits are set. */
    @Test
    public void stateCopyTakesTheGivenValueOfAFieldWhoseBitIsClear() {
        AppState state = ((jp.co.renvibex.rsr.Application) RuntimeEnvironment.getApplication()).getStore().state;
        // Each value after state is one field's new value in order, and a set bit n in the mask
        // keeps field n from the source: ~0x100 clears only bit 8, so only the ninth value,
        // MapTab, is taken for menu and the rest, tenant included, are kept.
        AppState copy = AppState.copy(state, null, null, null, null, null, null, null, null, MainFragmentTab.MapTab.INSTANCE,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                false, false, null, null, ~0x100, 0x1FFFFF);
        assertSame(MainFragmentTab.MapTab.INSTANCE, copy.menu);
        assertSame(state.tenant, copy.tenant);
    }

    /** A state with a null field hashes, as it compares, and equal states hash alike. */
    @Test
    public void stateWithANullFieldHashesLikeAnEqualState() {
        AppState state = ((jp.co.renvibex.rsr.Application) RuntimeEnvironment.getApplication()).getStore().state;
        // ~0x1000 clears only bit 12, so the thirteenth value, null, replaces the primary user.
        AppState copy = AppState.copy(state, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                false, false, null, null, ~0x1000, 0x1FFFFF);
        // ~0 sets every bit, so this copy keeps all of copy's fields, the null one included.
        AppState other = AppState.copy(copy, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                false, false, null, null, ~0, 0x1FFFFF);
        assertNull(copy.primaryUser);
        assertEquals(copy, other);
        // Equal states must hash alike even when a field is null.
        assertEquals(copy.hashCode(), other.hashCode());
    }
}
