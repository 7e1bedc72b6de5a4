// Stand-in for CameraX's Futures (camera-core futures): ready-made and combined futures.
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;

public final class FutureUtils {
    public static <V> ListenableFuture<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }

    public static ListenableFuture allOf(Collection futures) {
        return Futures.allAsList((Iterable<ListenableFuture<Object>>) futures);
    }
}
