// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter (minified y2.b): its Completer and Resolver.
package y2;

public final class b_2 {
    public static class a_2<T> {
        public boolean c(Throwable error) {
            return true;
        }
    }

    public interface c_2<T> {
        Object g(a_2<T> completer);
    }
}
