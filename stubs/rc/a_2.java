// Stand-in for Firebase Deferred: a component that becomes available later, and its handler.
package rc;

public interface a_2<T> {
    interface a_3<T> {
        void i(b_2<T> provider);
    }
}
