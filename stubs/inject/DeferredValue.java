// Stand-in for Firebase's Deferred component (com.google.firebase.inject.Deferred).
package inject;

public interface DeferredValue {
    interface Handler {
        void onAnalyticsAvailable(ValueProvider provider);
    }
}
