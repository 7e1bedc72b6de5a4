// Stand-in for Firebase's ComponentContainer (firebase-components, minified tb.d): get (e) and getProvider (x).
package tb;

public interface d_2 {
    <T> T e(Class<T> type);

    Object x(Class<?> type);
}
