// Stand-in for a Play services internal (library internal); the registry does not serve it.
package app.bridge;

/**
 * Holds the connection that is released once an intent has been handled.
 */
public final class ConnectionHolder {
    public Connection connection;

    public interface Connection {
        void release(Object result);
    }
}
