// Stand-in for CameraX's AsyncFunction (camera-core futures): maps a result to a further future.
package futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform extends AsyncFunction<Object, Object> {
    @Override
    ListenableFuture apply(Object input);
}
