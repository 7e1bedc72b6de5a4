// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: Futures' transformed result.
package app.futureutil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.listenable.PendingResult;

public final class ChainedResult implements PendingResult<Object>, Runnable {
    public final FunctionAdapter function;
    public final PendingResult<?> input;
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;

    public ChainedResult(FunctionAdapter function, PendingResult<?> input) {
        this.function = function;
        this.input = input;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (done) {
            executor.execute(listener);
        } else {
            listeners.add(listener);
        }
    }

    /** The input is done: the listeners run. */
    @Override
    public void run() {
        done = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
