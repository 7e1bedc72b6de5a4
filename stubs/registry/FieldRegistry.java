// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package registry;

import app.model.FieldTag;
import java.util.Collections;
import java.util.HashMap;

public final class FieldRegistry {
    public static void register(FieldTag tag, HashMap map, FieldTag value, HashMap source) {
        map.put(FieldTag.class, value);
        Collections.unmodifiableMap(new HashMap<>(source));
    }
}
