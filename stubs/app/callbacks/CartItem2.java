// Stand-in for CameraX's CameraExecutor rejection handler (camera-core internal), which only logs.
package app.callbacks;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CartItem2 implements RejectedExecutionHandler {
    public static final CartItem2 INSTANCE = new CartItem2();

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        Log.e("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
