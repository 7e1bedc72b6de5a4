package app.analytics.event;

import java.util.Map;

/**
 * A tracked event: a name, string parameters and an optional URL.
 */
public interface AnalyticsEvent {

    // Gets the name for the event.
    public abstract String getEventName();

    // Gets the parameters for the event.
    public abstract Map<String, String> getParameters();

    // Gets an optional URL associated with the event.
    public abstract String getUrl();
}
