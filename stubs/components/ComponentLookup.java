// Stand-in for a Firebase components internal (library internal); the registry does not serve Firebase.
package components;

public interface ComponentLookup {
    <T> T lookup(Class<T> type);
}
