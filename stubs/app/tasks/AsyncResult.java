// Stand-in for a Play services internal (library internal); the registry does not serve it.
package app.tasks;

/**
 * The result of background work: successful once it has completed with a result.
 */
public final class AsyncResult {
    public boolean successful;
    public Object result;

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }
}
