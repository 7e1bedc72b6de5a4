/*
 * Maps each response of the sync stream to an Observable that emits just that response and
 * completes.
 */
package app.state2;

/**
 * Kind 1 of the my-timetable sync: the server's answer to the posted selection passes on to the
 * store's consumer.
 */
public final class TimetableSyncFunction implements io.reactivex.functions.Function {
    public final Object store;
    public final int kind;

    public TimetableSyncFunction(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        // Passes the response on unchanged, wrapped as a one-item Observable, for operators such
        // as flatMap that expect an Observable back.
        return new io.reactivex.internal.operators.observable.ObservableJust<>(response);
    }
}
