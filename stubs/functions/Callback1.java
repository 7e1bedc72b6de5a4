// Stand-in for a Kotlin callback type of the app (a no-argument function) that the dispatchers call.
package functions;

public interface Callback1 {
    void invoke();
}
