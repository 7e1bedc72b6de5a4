// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.state;

import app.model.StageSpec;
import java.util.Collections;
import java.util.HashMap;

public final class RegistryHelper {
    public static void register(StageSpec tag, HashMap map, StageSpec value, HashMap source) {
        map.put(StageSpec.class, value);
        Collections.unmodifiableMap(new HashMap<>(source));
    }
}
