// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.registry;

import app.model.FieldTag;
import java.util.Collections;
import java.util.HashMap;

public final class TagRegistry {
    public static void complete(FieldTag tag, HashMap map, FieldTag value, HashMap source) {
        map.put(FieldTag.class, value);
        Collections.unmodifiableMap(new HashMap<>(source));
    }
}
