// Stand-in for CameraX's FutureChain (camera-core futures): a future with chained transforms.
package futures;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureChain {
    private final ListenableFuture<Object> future;

    private FutureChain(ListenableFuture<Object> future) {
        this.future = future;
    }

    public static FutureChain from(ListenableFuture future) {
        return new FutureChain(future);
    }

    /**
     * This returns a plain ListenableFuture, whereas CameraX's FutureChain.transformAsync returns
     * a FutureChain.
     */
    public ListenableFuture transformAsync(AsyncTransform function, Executor executor) {
        return FluentFuture.from(future).transformAsync(function, executor);
    }
}
