// Stand-in for a CameraX camera2 task posted to the camera executor (its control, completer and kind).
package u;

public final class o_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public o_2(Object control, Object completer, int kind) {
        this.a = control;
        this.b = completer;
        this.c = kind;
    }

    @Override
    public void run() {
        ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) b).set(null);
    }
}
