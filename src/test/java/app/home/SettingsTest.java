package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import app.state.AppState;

import com.google.firebase.messaging.FirebaseMessaging;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void closeApp() {
        // Runs after every test, even a failed one, so each launch is closed.
        AppHost.close();
    }

    /** Each settings switch flips its setting (the news switch also the news topic); the licences row lists the licences. */
    @Test
    public void settingsSwitchesAndLicences() throws Exception {
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://settings")));
        AppHost.awaitText(activity, "News notifications", 40000);
        // The starting value is read rather than assumed, so the test holds whichever way the
        // setting began.
        boolean news = state(activity).isNewsNotificationEnabled;
        tapRow(activity, "News notifications");
        assertEquals(!news, state(activity).isNewsNotificationEnabled);
        boolean subscribed = false;
        for (String topic : FirebaseMessaging.getInstance().getTopics()) {
            // Any topic ending in "-news" counts; with news starting false, one tap must leave
            // such a topic subscribed.
            subscribed |= topic.endsWith("-news");
        }
        assertEquals(!news, subscribed);
        boolean reminders = state(activity).isMyTimetableReminderEnabled;
        tapRow(activity, "My timetable reminders");
        assertEquals(!reminders, state(activity).isMyTimetableReminderEnabled);
        AppHost.clickText(activity, "Licences", 5000);
        AppHost.awaitText(activity, "kotlinx.serialization", 5000);
    }

    /** The account row opens the account sheet for a signed-in user, not the sign-in dialog. */
    @Test
    public void accountRowOpensTheAccountWhenSignedIn() throws Exception {
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://settings")));
        AppHost.awaitText(activity, "News notifications", 40000);
        AppHost.signIn(activity);
        // The row's handler is called directly with the item (11, "Account") instead of tapping a
        // drawn row.
        AppHost.fragment(activity, SettingsFragment.class).onSettingSelected(new app.state2.SettingsItem.TextItem(11, "Account"));
        AppHost.settle(() -> false, 500);
        assertNotNull(AppHost.fragment(activity, app.account.AccountFragment.class));
        // Both the sheet's presence and the dialog's absence are required.
        assertNull(AppHost.fragment(activity, signin.SignInDialog.class));
    }

    /** Taps a switch row as a user would: its background, which lies over the row's title. */
    static void tapRow(MainActivity activity, String title) throws InterruptedException {
        // awaitText returns the title view; its parent is the row holding the background.
        android.view.View row = (android.view.View) AppHost.awaitText(activity, title, 5000).getParent();
        row.findViewById(jp.co.renvibex.rsr.RSR.R.id.settings_switch_item_background).performClick();
        // The condition never holds, so this only gives the switch 300 ms to update the state.
        AppHost.settle(() -> false, 300);
    }

    static AppState state(MainActivity activity) {
        return (AppState) activity.getStore().state;
    }
}
