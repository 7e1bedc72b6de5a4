package app.callbacks;

public final class EventBus {
}
