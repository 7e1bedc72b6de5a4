// Stand-in for Firebase datatransport SynchronizationException: the event store could not be opened in time.
package f6;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
