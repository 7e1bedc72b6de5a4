/*
 * Subscribes the device to push topics and re-syncs them when tenant events arrive, acting as a
 * two-argument function bound to a PushNotificationManager receiver. Each call casts its arguments
 * to an Event and the current AppState and reacts only to TenantUpdated and TenantSwitched; other
 * events return Unit and change nothing.
 */
package app.sync;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solbevia.fespli.model.Tenant;

import events.AppTrigger;

import java.util.Objects;

import app.state.Event;
import app.state.AppState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AppEventHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        AppState state = (AppState) o1;
        PushNotificationManager receiver = (PushNotificationManager) this.receiver;
        if (event instanceof Event.TenantUpdated) {
            Event.TenantUpdated updated = (Event.TenantUpdated) event;
            // Topics are added only when the updated tenant's id differs from the state's tenant
            // id, using the "all" and "news" names built from the new tenant's prefix.
            if (!Objects.equals(updated.tenant.id, state.tenant.id)) {
                Tenant tenant = updated.tenant;
                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                messaging.subscribeToTopic(receiver.topicName("all", tenant.prefix));
                messaging.subscribeToTopic(receiver.topicName("news", tenant.prefix));
            }
        } else if (event instanceof Event.TenantSwitched) {
            Context context = state.context;
            String currentTenantId = state.tenant.id;
            Event.TenantSwitched switched = (Event.TenantSwitched) event;
            // On a real switch the current state tenant is synced first, then the new tenant, and
            // only after that is TENANT_SWITCHED posted; with the same id only the second sync
            // runs.
            if (!Objects.equals(currentTenantId, switched.tenant.id)) {
                receiver.syncTopics(context, state.tenant);
            }
            receiver.syncTopics(context, switched.tenant);
            receiver.services().notificationEvents().post(AppTrigger.TENANT_SWITCHED);
        }
        return Unit.INSTANCE;
    }

    public AppEventHandler(Object receiver) {
        // Binds the receiver as a two-argument reference to PushNotificationManager.handleEvent,
        // so the receiver passed here must be a PushNotificationManager or invoke throws
        // ClassCastException.
        super(2, receiver, PushNotificationManager.class, "handleEvent",
                "handleEvent(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
