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
        AppHost.awaitText(activity, "Welcome", 15000);
        AppHost.awaitText(activity, "Thanks for installing.", 5000);
    }
}
