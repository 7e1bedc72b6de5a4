// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: the capture pipeline.
package f0_2;

import java.util.List;

import b0.z_2;

public final class e_2 {
    /** The camera control the pipeline submits to. */
    public final Host h;

    public e_2(Host host) {
        this.h = host;
    }

    /** One step of the pipeline. */
    public interface a_2 {
    }

    /** The camera control: its request sink, whether it is active, and its template. */
    public static final class Host {
        public final Control a;
        public boolean b;
        public int c;

        public Host(Control control) {
            this.a = control;
        }
    }

    /** Takes capture requests. */
    public static class Control {
        /**
         * This empty body drops the requests, whereas CameraX's camera control submits them.
         */
        public void s(List<z_2> requests) {
        }
    }
}
