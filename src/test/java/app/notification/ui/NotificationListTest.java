/*
 * Tests the notifications list: the link at launch lists the server's notifications, and a list
 * opened after sign-in shows the user's own notification once its fetch returns. Both checks rest
 * only on awaitText finding the expected texts within their timeouts.
 */
package app.notification.ui;

import android.content.Intent;
import android.net.Uri;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    /** The notifications link lists the server's notifications with their title and body. */
    @Test
    public void notificationsLinkListsTheServersNotifications() throws Exception {
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://notifications")));
        // The title is waited for first; the body then gets a shorter 5 s.
        AppHost.awaitText(activity, "Welcome", 15000);
        AppHost.awaitText(activity, "Thanks for installing.", 5000);
    }

    /** The list opened after a sign-in shows the user's own notifications when its fetch brings them. */
    @Test
    public void openListShowsTheNotificationsLoadedAfterItOpened() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Signs in before the list opens, so the list's fetch returns the signed-in user's
        // notifications.
        AppHost.signIn(activity);
        AppHost.open(activity, "notifications");
        AppHost.awaitText(activity, "Your order is ready", 10000);
    }
}
