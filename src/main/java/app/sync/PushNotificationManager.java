/*
 * One shared instance whose static fields hold the environment, the store and a subscription.
 * Topic naming and topic updates are handed to ClientRegistry. notificationEvents gives out a new
 * NotificationEventHandler each time, which reads the store set here.
 */
package app.sync;

import android.content.Context;

import com.solbevia.fespli.model.Tenant;

import app.host.MainStore;
import app.lifecycle.Subscription;

/**
 * Keeps the push topics of the current environment in step with the app state; its state is
 * static and set when the updaters start.
 */
public final class PushNotificationManager {
    public static final PushNotificationManager INSTANCE = new PushNotificationManager();
    /**
     * All three fields are static and null until set from outside; NotificationEventHandler does
     * nothing while store is null.
     */
    public static String appEnv;
    public static MainStore store;
    public static Subscription subscription;

    private PushNotificationManager() {
    }

    /** The topic name for a topic id under a tenant prefix, e.g. "rsr-news". */
    public final String topicName(String topicId, String tenantPrefix) {
        return ClientRegistry.INSTANCE.buildTopicName(topicId, tenantPrefix);
    }

    /** Subscribes the tenant's topics that its notification settings ask for. */
    public final void syncTopics(Context context, Tenant tenant) {
        ClientRegistry.INSTANCE.updateTopics(context, tenant);
    }

    /** The services that are told about app triggers: this manager. */
    public final PushNotificationManager services() {
        return this;
    }

    /** The handler of the app triggers that concern push notifications. */
    public final NotificationEventHandler notificationEvents() {
        // A new handler on each call, so each handler keeps its own last trigger.
        return new NotificationEventHandler();
    }
}
