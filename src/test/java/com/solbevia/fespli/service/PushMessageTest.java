/*
 * Delivers a push message straight to FespliFirebaseMessagingService and checks the notification
 * it posts and the screen its tap opens. The data map carries the topic and an in-app url. The
 * notification is read from the shadow NotificationManager and its channel, group and title are
 * checked. Then its content intent is sent, and awaitText waits for a text of the screen the url
 * leads to.
 */
package com.solbevia.fespli.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    /** A pushed message becomes a notification on the news channel; tapping it opens the screen its url names. */
    @Test
    public void pushMessageBecomesANotificationThatOpensItsScreen() throws Exception {
        MainActivity activity = AppHost.launch(null);
        Map<String, String> data = new HashMap<>();
        data.put("topic", "news");
        data.put("url", "rsr://news/2");
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called directly with a hand-built RemoteMessage and no Firebase connection.
        Robolectric.setupService(FespliFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Shuttle buses", "Buses from the station")));
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification, so launching the activity posted none of its own.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // Channel and group both equal the topic sent, "news".
        assertEquals("news", notification.getChannelId());
        assertEquals("news", notification.getGroup());
        assertEquals("Shuttle buses", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // Sends the PendingIntent as a tap would. The awaited text is not in the notification, so
        // finding it shows that the intent carried the url to the screen it names.
        notification.contentIntent.send();
        AppHost.awaitText(activity, "Buses leave every 10 minutes.", 10000);
    }
}
