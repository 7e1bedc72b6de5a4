// Stand-in for Play services measurement's worker holder: the executor lifecycle events run on.
package app.core;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
