/*
 * Records the opening of a notification's link as an analytics event. When constructed, it derives
 * a prefixed item id, the title and the URL from the Notification. Equality and hashing depend on
 * the notification alone.
 */
package app.analytics.event;

import com.solbevia.fespli.model.Notification;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationUrlOpenEvent implements AnalyticsEvent {
    /**
     * All four fields are public and non-final, so each getter returns whatever was last assigned.
     */
    public String eventName = "notification_url_open";
    public Notification notification;
    public Map<String, String> parameters;
    public String url;

    public NotificationUrlOpenEvent(Notification notification) {
        this.notification = notification;
        // Intrinsics.stringPlus concatenates, so id 42 yields item_id "notification_42", setting
        // it apart from unprefixed numeric ids.
        this.parameters = MapsKt.mapOf(new Pair("item_id", Intrinsics.stringPlus("notification_", notification.id)), new Pair("item_name", this.notification.title), new Pair("content_type", "notification"));
        this.url = this.notification.url;
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
        return this.url;
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationUrlOpenEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.notification, ((NotificationUrlOpenEvent) obj).notification);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        return this.notification.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationUrlOpenEvent(notification=" + this.notification + ')';
    }
}
