/*
 * Holds one state value and replaces it with the machine's reduce result for each dispatched
 * action. It then lets the machine's handle run side effects, using callables that read the state,
 * dispatch more actions and emit events to subscribers. Actions are processed on the main thread,
 * and subscribers sit in a map keyed by id.
 */
package app.lifecycle;

import android.os.Looper;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import threading.MainThreadExecutor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class Store<Action, State, Event, Machine extends StateMachine<Action, State, Event>> {

    public State state;
    public Machine reducer;
    public long nextId;
    public HashMap<Long, Function2<? super Event, ? super State, Unit>> subscribers;
    public final ReentrantLock lock;

    public Store(final State initialState, final Machine reducer) {
        this.state = initialState;
        this.reducer = reducer;
        this.subscribers = new HashMap<>();
        this.lock = new ReentrantLock();
    }

    public final State getState() {
        return this.state;
    }


    // Actions are processed on the main thread; calls from other threads are posted there.
    public final void dispatch(final Action action) {
        // On the main thread the action is processed right away, so a dispatch made from inside
        // handle re-enters processAction before the outer call returns.
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            processAction(action);
        } else {
            MainThreadExecutor.getInstance().post(() -> processAction(action));
        }
    }

    public final void emit(final Event event) {
        // The loop walks a copy of the map's values, so a subscriber that disposes or subscribes
        // during emit doesn't change the collection being iterated.
        final ArrayList<Function2<? super Event, ? super State, Unit>> subscribers =
            new ArrayList<>(this.subscribers.values());
        for (Function2<? super Event, ? super State, Unit> subscriber : subscribers)
            subscriber.invoke(event, this.state);
    }

    public final void processAction(final Action action) {
        // Reduce runs before handle, so the StateRef passed below already reads the new state.
        this.state = reducer.reduce(action, this.state);

        reducer.handle(action,
                            new StateRef(this),
                            new DispatchRef(this),
                            new EmitRef(this));
    }

    public final Subscription subscribe(final Function2<? super Event, ? super State, Unit> subscriber) {
        Lock lock = this.lock;
        lock.lock();
        try {
            // Pre-increment from the default 0 makes ids start at 1: the first subscriber gets 1
            // and the second gets 2.
            final long id = ++this.nextId;
            this.subscribers.put(id, subscriber);
        } finally {
            lock.unlock();
        }
        return new StoreSubscription(this.nextId);
    }

    public final class StoreSubscription implements Subscription {
        public final long id;

        public StoreSubscription(final long n) {
            this.id = n;
        }

        @Override
        public void dispose() {
            // Disposing twice does nothing, because HashMap.remove ignores an id that is no longer
            // present.
            subscribers.remove(id);
        }
    }
}
