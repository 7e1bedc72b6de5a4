/*
 * Binds ListStore to notifications.json with Notification elements; load and save come from
 * ListStore.
 */
package app.store;

import com.solbevia.fespli.model.Notification;

/** The tenant's Notification list, kept as notifications.json. */
public final class NotificationStore extends ListStore<Notification> {
    public NotificationStore(String prefix) {
        super(prefix, "notifications.json", Notification.class);
    }
}
