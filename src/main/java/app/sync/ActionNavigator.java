/*
 * Wraps the AppTrigger that a device update was sent for, so the failure handler can read it back
 * through eventType.
 */
package app.sync;

import events.AppTrigger;

/**
 * The app trigger a notification event handler failed on, for its error report.
 */
public final class ActionNavigator {
    public final AppTrigger event;

    public ActionNavigator(AppTrigger event) {
        this.event = event;
    }

    public AppTrigger eventType() {
        return event;
    }
}
