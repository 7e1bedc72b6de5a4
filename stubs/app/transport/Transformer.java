// Stand-in for a Firebase transport internal (library internal); the registry does not serve Firebase.
package app.transport;

public interface Transformer {
    Object apply(Object value);
}
