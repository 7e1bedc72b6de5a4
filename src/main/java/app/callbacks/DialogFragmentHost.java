/*
 * Runnable that, when run, hands its stored executor, token and callback to the owner's schedule
 * method.
 */
package app.callbacks;

import java.util.concurrent.Executor;

import app.async.FutureAdapter;

public final class DialogFragmentHost implements Runnable {
    public final Camera2 owner;
    public final Executor executor;
    public final long token;
    public final FutureAdapter.Completion callback;

    public DialogFragmentHost(Camera2 camera2, Executor executor, long token, FutureAdapter.Completion callback) {
        this.owner = camera2;
        this.executor = executor;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The owner's state is read when the task runs, not when it was built.
        this.owner.schedule(this.executor, this.token, this.owner.state, this.callback);
    }
}
