/*
 * unsubscribe and cancel both call dispose, so an implementer supplies only dispose and all three
 * names behave alike.
 */
package app.lifecycle;

/**
 * Handle returned by Store.subscribe; disposing it removes the subscriber.
 */
public interface Subscription {
    void dispose();

    default void unsubscribe() {
        dispose();
    }

    default void cancel() {
        dispose();
    }
}
