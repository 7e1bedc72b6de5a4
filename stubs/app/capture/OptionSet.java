// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: Config and its option priorities.
package app.capture;

import java.util.LinkedHashMap;
import java.util.Map;

public class OptionSet {
    public final Map<Key, Object> values = new LinkedHashMap<>();

    public enum Priority {
        ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
    }

    /** An option id. */
    public static final class Key {
        /**
         * Keys match by identity; CameraX's match by id.
         */
        public final String id;

        public Key(String id) {
            this.id = id;
        }
    }
}
