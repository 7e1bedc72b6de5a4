// Stand-in for Firebase's component provider (com.google.firebase.inject.Provider).
package inject;

public interface ValueProvider {
    Object get();
}
