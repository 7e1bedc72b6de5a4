// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package chain;

import app.model.FieldTag;
import java.util.Collections;
import java.util.HashMap;
import tags.FieldTagBuilder;

public final class FieldChain {
    public static FieldTagBuilder registerNext(FieldTag tag, HashMap map, FieldTag value, HashMap source, int intEncoding) {
        map.put(FieldTag.class, value);
        Collections.unmodifiableMap(new HashMap<>(source));
        return new FieldTagBuilder(intEncoding);
    }
}
