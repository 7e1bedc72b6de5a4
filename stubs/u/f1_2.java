// Stand-in for CameraX camera2 CaptureSession: its lock, state and the session config it reapplies.
package u;

public class f1_2 {
    public final Object a = new Object();
    public int l;
    public Object g;

    /** Applies the given session config to the running session. */
    public void l(Object sessionConfig) {
    }
}
