// Stand-in for the Firebase transport runtime (not served), under the name the app's code uses: the work initializer.
package d6;

public final class k_2 {
    public final e6.c_2 b;
    public final Scheduler c;

    public k_2(e6.c_2 store, Scheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }

    /** Schedules uploads of a transport context. */
    public interface Scheduler {
        void b(transport.TransportContext transportContext, int attemptNumber);
    }
}
