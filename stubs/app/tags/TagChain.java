// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.tags;

import app.annotation.AnnotationBuilder;
import app.model.FieldTag;
import java.util.Collections;
import java.util.HashMap;

public final class TagChain {
    public static AnnotationBuilder next(FieldTag tag, HashMap map, FieldTag value, HashMap source, int intEncoding) {
        map.put(FieldTag.class, value);
        Collections.unmodifiableMap(new HashMap<>(source));
        return new AnnotationBuilder(intEncoding);
    }
}
