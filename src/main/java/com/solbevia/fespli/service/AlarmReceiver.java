/*
 * Turns a scheduled reminder broadcast into a system notification. onReceive reads the reminder
 * text and a URL from the intent extras. It builds a notification titled with the app name and
 * adds a tap action that opens the URL in a browsable activity. The notification id comes from a
 * counter shared with FespliFirebaseMessagingService.
 */
package com.solbevia.fespli.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.questionnaire.ViewUtils;

import app.util.FragmentUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * アラーム時刻になったときに実行される予定リマインダー。
 */
public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Both extras are required; if either is absent the broadcast is dropped with no
        // notification and no log entry.
        String content = intent.getStringExtra("content_text");
        if (content == null) {
            return;
        }
        String url = intent.getStringExtra("url");
        if (url == null) {
            return;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_timetable_reminder");
        int iconId = ViewUtils.getMetaDataInt(context, "com.google.firebase.messaging.default_notification_icon");
        builder.setSmallIcon(iconId);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(content);
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        builder.setAutoCancel(true);

        Intent i = new Intent("android.intent.action.VIEW");
        i.setData(FragmentUtils.parseUri(url));
        i.addCategory("android.intent.category.BROWSABLE");
        // Every reminder uses request code 0, so reminders with the same URL resolve to the same
        // PendingIntent. FLAG_IMMUTABLE keeps the wrapped view intent from being changed by
        // whoever fires it.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE));

        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
        NotificationManagerCompat notificationSender = NotificationManagerCompat.from(context);
        Objects.requireNonNull(FespliFirebaseMessagingService.Companion);
        // incrementAndGet gives each notification a fresh id, so a new reminder appears beside
        // earlier ones instead of replacing them.
        notificationSender.notify(FespliFirebaseMessagingService.notificationId.incrementAndGet(), notification);
    }
}
