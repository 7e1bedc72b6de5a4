/*
 * A one-method callback; the value's type is left to each implementer.
 */
package events;

/**
 * Receives one value pushed to the activity, such as a result or an error.
 */
public interface EventConsumer {
    void consume(Object value);
}
