/*
 * Callback through which the notification list reports the notification row that was tapped.
 */
package app.notification.ui;

import com.solbevia.fespli.model.Notification;

import org.jetbrains.annotations.NotNull;

public interface OnNotificationClickListener {
    public void onNotificationClick(@NotNull Notification item);
}
