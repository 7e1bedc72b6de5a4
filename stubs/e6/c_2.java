// Stand-in for the Firebase transport runtime (not served), under the name the app's code uses: the event store.
package e6;

public interface c_2 {
    /** Removes old events; the count removed. */
    int r();

    /** Transport contexts that have pending events. */
    Iterable<transport.TransportContext> U();
}
