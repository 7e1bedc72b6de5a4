// Stand-in for a Firebase transport internal (library internal); the registry does not serve Firebase.
package app.inject;

public interface ValueProvider {
    Object get();
}
