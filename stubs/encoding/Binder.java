// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package encoding;

public interface Binder<T> {
    void bind(T value, Sink sink);
}
