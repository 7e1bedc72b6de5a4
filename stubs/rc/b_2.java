// Stand-in for Firebase inject Provider: gives a component instance.
package rc;

public interface b_2<T> {
    T get();
}
