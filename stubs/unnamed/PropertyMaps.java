// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package unnamed;

import app.codegen.TimetableCellLiteral;
import java.util.Collections;
import java.util.HashMap;

public final class PropertyMaps {
    public static void putProperty(TimetableCellLiteral tag, HashMap map, TimetableCellLiteral value, HashMap source) {
        map.put(value.annotationType(), value);
        Collections.unmodifiableMap(new HashMap<>(source));
    }
}
