/*
 * A fixed share event for the user's timetable image. One shared INSTANCE returns the event name
 * "share" and a constant parameter map.
 */
package app.analytics.event;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class ShareMyTimetableEvent implements AnalyticsEvent {
    public static final ShareMyTimetableEvent INSTANCE = new ShareMyTimetableEvent();
    /**
     * Built once when the class loads and returned by every getParameters call.
     */
    public static final Map<String, String> PARAMETERS = MapsKt.mapOf(new Pair("item_id", "my_timetable"), new Pair("item_name", "my_timetable"), new Pair("content_type", "image"));

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
        return null;
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return PARAMETERS;
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getEventName() {
        return "share";
    }
}
