// Stand-in for CameraX CaptureProcessorPipeline: its lock and the completer of its close.
package a0;

public class x_2 {
    public final Object h = new Object();
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer k;
}
