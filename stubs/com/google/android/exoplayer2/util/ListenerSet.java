// Stand-in for ExoPlayer 2.18 (exoplayer) ListenerSet: the player's listeners and the events queued for them.
package com.google.android.exoplayer2.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class ListenerSet<T> {
    private final List<T> listeners = new ArrayList<>();
    private final ArrayDeque<Event<T>> queued = new ArrayDeque<>();
    private boolean released;

    public void add(T listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void queueEvent(Event<T> event) {
        queued.add(event);
    }

    public void flushEvents() {
        while (!queued.isEmpty()) {
            Event<T> event = queued.poll();
            for (T listener : new ArrayList<>(listeners)) {
                event.invoke(listener);
            }
        }
    }

    public void sendEvent(int eventFlag, Event<T> event) {
        // The eventFlag is ignored and no iteration-finished event runs, unlike ExoPlayer, which
        // records the flag for that event.
        queueEvent(event);
        flushEvents();
    }

    public void clear() {
        listeners.clear();
    }

    public void release() {
        listeners.clear();
        queued.clear();
        released = true;
    }

    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
