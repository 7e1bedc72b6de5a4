// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: MutableOptionsBundle.
package b0;

import java.util.LinkedHashMap;
import java.util.Map;

public class y0_2 implements d0_2 {
    public final Map<a_2<?>, Object> values = new LinkedHashMap<>();

    /** A new empty bundle. */
    public static y0_2 A() {
        return new y0_2();
    }

    /** Inserts an option with a priority. */
    public void C(a_2<?> option, c_2 priority, Object value) {
        // The priority is ignored and a later value replaces an earlier one, while CameraX
        // resolves values by priority.
        values.put(option, value);
    }
}
