/*
 * post keeps the trigger and, when the static store's state has an API, sends updateUserDevices on
 * the schedulers from ViewUtils. Success goes to ResultHandler, and failure goes to ResultMapper
 * together with the trigger wrapped in an ActionNavigator.
 */
package app.sync;

import app.api.ApiServices;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import events.AppTrigger;

/**
 * Handles an app trigger for the push notifications: after a tenant switch this device is
 * registered again with the current tenant's API; success and failure are logged.
 */
public final class NotificationEventHandler {
    public AppTrigger event;

    public AppTrigger getEvent() {
        return event;
    }

    public void post(AppTrigger trigger) {
        this.event = trigger;
        // When the store, its state or the API is missing, the request is skipped silently, but
        // the trigger is still kept in event.
        AppState state = PushNotificationManager.store == null ? null : PushNotificationManager.store.state;
        ApiServices api = state == null ? null : state.api;
        if (api != null) {
            // The returned subscription is not kept, so the request cannot be cancelled from this
            // handler.
            ViewUtils.applySchedulers(api.userApi.updateUserDevices()).subscribe(new ResultHandler(this, 2), new ResultMapper(new ActionNavigator(trigger), 3),
                    io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        }
    }
}
