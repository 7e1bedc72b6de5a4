// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: Config, its option keys and priorities.
package b0;

public interface d0_2 {
    enum c_2 {
        ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
    }

    final class a_2<T> {
        public final String id;

        public a_2(String id) {
            this.id = id;
        }
    }
}
