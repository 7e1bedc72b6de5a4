// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: OptionsBundle.
package b0;

import java.util.LinkedHashMap;
import java.util.Map;

public class b1 implements d0_2 {
    public final Map<a_2<?>, Object> values = new LinkedHashMap<>();

    /** An immutable copy of a config. */
    public static b1 z(d0_2 config) {
        b1 bundle = new b1();
        if (config instanceof y0_2) {
            // Only a y0_2's options are copied here, while CameraX's OptionsBundle.from copies the
            // options of any Config.
            bundle.values.putAll(((y0_2) config).values);
        }
        return bundle;
    }
}
