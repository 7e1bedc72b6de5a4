// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: the AE-precapture task state.
package f0_2;

public final class a_2 {
    public final e_2 a;
    public final Flag b;

    public a_2(e_2 pipeline, Flag flag) {
        this.a = pipeline;
        this.b = flag;
    }

    /** Whether the precapture request was triggered. */
    public static final class Flag {
        public boolean b;
    }
}
