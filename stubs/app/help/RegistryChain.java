// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.help;

import app.model.StageSpec;
import java.util.Collections;
import java.util.HashMap;
import v3.StageBuilder;

public final class RegistryChain {
    public static StageBuilder registerThenNext(StageSpec tag, HashMap map, StageSpec value, HashMap source, int intEncoding) {
        map.put(StageSpec.class, value);
        Collections.unmodifiableMap(new HashMap<>(source));
        return new StageBuilder(intEncoding);
    }
}
