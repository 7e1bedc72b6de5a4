/*
 * Value object holding a thread limit, a daemon flag and an executor, compared by all three.
 */
package app.worker;

import java.util.Arrays;
import java.util.concurrent.Executor;

import java.util.Objects;

public class WorkerConfig{
    public final int maxThreads;
    public final boolean daemon;
    public final Executor executor;

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal configs hash alike; the int and the
        // boolean are boxed for the array.
        return Arrays.hashCode(new Object[]{maxThreads, daemon, executor});
    }

    /**
     * The executor argument is kept as given.
     */
    public WorkerConfig(int maxThreads, boolean daemon, Executor executor) {
        this.maxThreads = maxThreads;
        this.daemon = daemon;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WorkerConfig)) return false;
        WorkerConfig other2 = (WorkerConfig)other;
        // Objects.equals treats two null executors as equal; otherwise the executor's own equals
        // decides.
        return maxThreads == other2.maxThreads
                && daemon == other2.daemon
                && Objects.equals(executor, other2.executor);
    }

}
