/*
 * Receives Firebase Cloud Messaging traffic and turns each message into one of two outcomes. A
 * data message with an event key is treated as a sync signal: the event and payload strings are
 * matched against enum names, translated through WhenMappings into case numbers, and the chosen
 * updater is asked to retrieve its resource, with nothing shown to the user. Any other message
 * becomes a system notification. Tapping it sends a broadcast carrying the title, body, topic and
 * url to NotificationReceiver. New registration tokens are forwarded to the same receiver, and
 * ChannelHelper builds high-importance notification channels on request.
 */
package com.solbevia.fespli.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.collections.ArraysKt;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.solbevia.fespli.FespliApplication;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.sync.RemoteResourceSync;

import app.questionnaire.ViewUtils;
import app.host.NotificationReceiver;

public final class FespliFirebaseMessagingService extends FirebaseMessagingService
{
    /**
     * Holder for channel creation. It keeps no state, so one shared instance serves all callers.
     */
    final public static ChannelHelper Companion;
    /**
     * Only these topic values become a notification group. Any other topic, or a missing one,
     * leaves the notification ungrouped.
     */
    final public static String[] topics;
    /**
     * Shared counter for notification ids. incrementAndGet gives 1 to the first notification and a
     * fresh value to each later one within the process.
     */
    final public static AtomicInteger notificationId;
    
    static {
        Companion = new ChannelHelper(null);
        topics = new String[] { "all", "news", "my_timetable_reminder" };
        notificationId = new AtomicInteger(0);
    }
    
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        final String event = remoteMessage.getData().get("event");
        final String payload = remoteMessage.getData().get("payload");
        // Data messages carrying an event trigger a refresh of the named resource
        if (event != null) {
            NotificationEvent notificationEvent = null;
            for (final NotificationEvent candidate : NotificationEvent.values()) {
                // The match is exact against the lower-cased constant name, so an event sent with
                // any upper-case letters finds no constant and is ignored.
                if (candidate.name().toLowerCase(Locale.ROOT).equals(event)) {
                    notificationEvent = candidate;
                    break;
                }
            }
            // A null match gives -1, and any constant whose table entry is 0 also fails the test.
            // Only the one mapped event therefore leads to a refresh, and every other event value
            // returns without doing anything.
            if ((notificationEvent == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$service$NotificationEvent[notificationEvent.ordinal()]) == 1) {
                RemoteResourceType remoteResourceType = null;
                for (final RemoteResourceType candidate : RemoteResourceType.values()) {
                    // A null or unknown payload leaves remoteResourceType null, which selects -1
                    // and falls through to the default branch.
                    if (candidate.name().toLowerCase(Locale.ROOT).equals(payload)) {
                        remoteResourceType = candidate;
                        break;
                    }
                }
                switch (remoteResourceType != null
                        ? WhenMappings.$SwitchMap$com$solbevia$fespli$service$RemoteResourceType[remoteResourceType.ordinal()] : -1) {
                    case 1: {
                        // Each branch hands a shared updater to DefaultImpls.retrieve and returns
                        // at once, so a data message never reaches the notification code below.
                        RemoteResourceSync.DefaultImpls.retrieve(LocalizableStringUpdater.INSTANCE);
                        return;
                    }
                    case 2: {
                        RemoteResourceSync.DefaultImpls.retrieve(ColorUpdater.INSTANCE);
                        return;
                    }
                    case 3: {
                        RemoteResourceSync.DefaultImpls.retrieve(DrawableUpdater.INSTANCE);
                        return;
                    }
                    case 4: {
                        RemoteResourceSync.DefaultImpls.retrieve(AppVersionChecker.INSTANCE);
                        return;
                    }
                    case 5: {
                        RemoteResourceSync.DefaultImpls.retrieve(TimetableUpdater.INSTANCE);
                        return;
                    }
                    case 6: {
                        RemoteResourceSync.DefaultImpls.retrieve(MapUpdater.INSTANCE);
                        return;
                    }
                    case 7: {
                        RemoteResourceSync.DefaultImpls.retrieve(HomeUpdater.INSTANCE);
                        return;
                    }
                    case 8: {
                        RemoteResourceSync.DefaultImpls.retrieve(MerchesUpdater.INSTANCE);
                        return;
                    }
                    case 9: {
                        RemoteResourceSync.DefaultImpls.retrieve(MediaUpdater.INSTANCE);
                        return;
                    }
                    case 10: {
                        RemoteResourceSync.DefaultImpls.retrieve(InformationUpdater.INSTANCE);
                        return;
                    }
                    case 11: {
                        RemoteResourceSync.DefaultImpls.retrieve(HelpUpdater.INSTANCE);
                        return;
                    }
                    case 12: {
                        RemoteResourceSync.DefaultImpls.retrieve(NotificationsUpdater.INSTANCE);
                        return;
                    }
                    case 13: {
                        RemoteResourceSync.DefaultImpls.retrieve(NoticeUpdater.INSTANCE);
                        return;
                    }
                    case 14: {
                        RemoteResourceSync.DefaultImpls.retrieve(AlvatoUpdater.INSTANCE);
                        return;
                    }
                    case 15: {
                        RemoteResourceSync.DefaultImpls.retrieve(ReservationOrderUpdater.INSTANCE);
                        return;
                    }
                    case 16: {
                        // The ticket updater is reached through the application object rather than
                        // a static instance. If the application is another type, or has no ticket
                        // updater yet, the message is dropped.
                        final Application application = this.getApplication();
                        FespliApplication fespliApplication;
                        if (application instanceof FespliApplication) {
                            fespliApplication = (FespliApplication)application;
                        }
                        else {
                            fespliApplication = null;
                        }
                        if (fespliApplication == null) {
                            return;
                        }
                        final TicketUpdater ticketUpdater = fespliApplication.ticketUpdater;
                        if (ticketUpdater == null) {
                            return;
                        }
                        RemoteResourceSync.DefaultImpls.retrieve(ticketUpdater);
                        return;
                    }
                    case 17: {
                        RemoteResourceSync.DefaultImpls.retrieve(PassUpdater.INSTANCE);
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            // An unmatched event also returns here, so a message with an event key never produces
            // a visible notification.
            return;
        }
        final String topic = remoteMessage.getData().get("topic");
        final String url = remoteMessage.getData().get("url");
        // Every notification is posted on the news channel whatever its topic; the topic only
        // affects grouping.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getApplicationContext(), "news");
        if (topic != null && ArraysKt.contains(FespliFirebaseMessagingService.topics, topic)) {
            builder.setGroup(topic);
        }
        // The same number serves as the PendingIntent request code and as the notification id.
        // Each notification therefore gets its own PendingIntent, rather than reusing an earlier
        // one whose extras would be delivered, and posting it never replaces an earlier
        // notification.
        final int incrementAndGet = FespliFirebaseMessagingService.notificationId.incrementAndGet();
        final Intent intent = new Intent(this.getApplicationContext(), NotificationReceiver.class);
        final RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title;
        if (notification == null) {
            title = null;
        }
        else {
            title = notification.title;
        }
        // The title and body extras come straight from the notification part and stay null when it
        // is absent. The app-name fallback applies only to the displayed title.
        intent.putExtra("title", title);
        final RemoteMessage.Notification notification2 = remoteMessage.getNotification();
        String body;
        if (notification2 == null) {
            body = null;
        }
        else {
            body = notification2.body;
        }
        intent.putExtra("body", body);
        intent.putExtra("topic", topic);
        intent.putExtra("url", url);
        // This action string is how the receiver tells taps apart from token updates.
        intent.setAction("OPEN_URL");
        // FLAG_IMMUTABLE keeps the extras set above fixed once the PendingIntent exists.
        builder.setContentIntent(PendingIntent.getBroadcast(this.getApplicationContext(), incrementAndGet, intent, PendingIntent.FLAG_IMMUTABLE));
        // The small icon comes from the manifest meta-data key that Firebase reads for its default
        // notification icon, so these notifications use the same configured icon.
        builder.setSmallIcon(ViewUtils.getMetaDataInt(this.getApplicationContext(), "com.google.firebase.messaging.default_notification_icon"));
        builder.setColor(ContextCompat.getColor(this.getApplicationContext(), R.color.defaultNotificationColor));
        final RemoteMessage.Notification notification3 = remoteMessage.getNotification();
        String contentTitle;
        if (notification3 == null) {
            contentTitle = null;
        }
        else {
            contentTitle = notification3.title;
        }
        if (contentTitle == null) {
            contentTitle = this.getString(R.string.app_name);
        }
        builder.setContentTitle(contentTitle);
        final RemoteMessage.Notification notification4 = remoteMessage.getNotification();
        builder.setContentText(notification4 != null ? notification4.body : null);
        // Sound, vibration and lights follow the device defaults, and auto-cancel removes the
        // notification once it is tapped.
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        builder.setAutoCancel(true);
        NotificationManagerCompat.from(this.getApplicationContext()).notify(incrementAndGet, builder.build());
    }
    
    @Override
    public void onNewToken(final String s) {
        // The token is not stored here. It leaves this service only through this explicit
        // broadcast to NotificationReceiver.
        final Intent intent = new Intent(this.getApplicationContext(), NotificationReceiver.class);
        intent.putExtra("fcm_token", s);
        intent.setAction("NEW_FCM_TOKEN");
        this.getApplicationContext().sendBroadcast(intent);
    }
    
    public static final class ChannelHelper
    {
        /**
         * The marker argument is ignored; the static block passes null.
         */
        public ChannelHelper(final DefaultConstructorMarker marker) {}

        public final void createChannel(final Context context, final String id, final String name) {
            // High importance makes notifications appear as heads-up. Public visibility shows the
            // full content on the lock screen.
            final NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
            // If the system service is unavailable, the channel is not created and no error is
            // raised.
            final NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
            if (notificationManager != null) {
                // When an existing id is registered again, Android keeps that channel's importance
                // and behaviour settings. Repeat calls therefore do not reset user changes, but
                // they also cannot change those settings.
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Translates enum ordinals into the case numbers used by the switches above. An ordinal left
     * at 0 matches no case.
     */
    public static final class WhenMappings
    {
        public static final int[] $SwitchMap$com$solbevia$fespli$service$NotificationEvent;
        public static final int[] $SwitchMap$com$solbevia$fespli$service$RemoteResourceType;

        static {
            // Only the constant with ordinal 0 maps to 1, so it is the single event that starts a
            // refresh.
            final int[] events = new int[NotificationEvent.values().length];
            events[0] = 1;
            $SwitchMap$com$solbevia$fespli$service$NotificationEvent = events;
            // The index is the RemoteResourceType ordinal and the value is the case label.
            // Example: ordinal 10 holds 9, which selects the media branch. Ordinals 0, 9, 11, 17,
            // 19 to 22, 24 and any above 25 stay 0 and end in default.
            final int[] types = new int[RemoteResourceType.values().length];
            types[1] = 1;
            types[2] = 2;
            types[3] = 3;
            types[4] = 4;
            types[5] = 5;
            types[6] = 6;
            types[7] = 7;
            types[8] = 8;
            types[10] = 9;
            types[12] = 10;
            types[13] = 11;
            types[14] = 12;
            types[15] = 13;
            types[16] = 14;
            types[18] = 15;
            // Ordinal 23 maps to 16, the ticket branch that needs the application instance.
            types[23] = 16;
            types[25] = 17;
            $SwitchMap$com$solbevia$fespli$service$RemoteResourceType = types;
        }
    }
}
