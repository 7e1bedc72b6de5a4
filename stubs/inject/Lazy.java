// Stand-in for Firebase's lazily provided component (com.google.firebase.inject.Provider).
package inject;

public interface Lazy<T> {
    T get();
}
