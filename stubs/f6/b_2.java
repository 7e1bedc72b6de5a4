// Stand-in for the Firebase transport runtime (not served), under the name the app's code uses: the synchronization guard.
package f6;

public final class b_2 {
    /** Work run under the guard. */
    public interface a_2<T> {
        T e();
    }
}
