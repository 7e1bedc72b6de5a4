// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: DeferrableSurfaces.
package b0;

import java.util.List;

public final class j0_2 {
    private j0_2() {
    }

    /** Marks every surface as in use. */
    public static void b(List<e0_2> surfaces) throws e0_2.a_2 {
    }
}
