// Stand-in for Firebase's ComponentContainer (firebase-components, minified tb.d): get and getProvider.
package tb;

public interface d_2 {
    <T> T e(Class<T> type);

    Object x(Class<?> type);
}
