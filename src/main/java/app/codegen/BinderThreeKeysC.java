/*
 * Provides one shared Binder for RecordH. Loading the class builds TimetableCellLiteral tags for
 * field numbers 1 to 3 in the default BindMode. Tags 1 and 2 each become a one-entry map keyed by
 * annotation type and wrapped read-only. Tag 3 goes with a fresh HashMap to
 * PropertyMaps.putProperty.
 */
package app.codegen;

import encoding.Binder;
import encoding.Sink;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import unnamed.PropertyMaps;

public final class BinderThreeKeysC implements Binder<RecordH> {
    /**
     * Assigned once during static initialization, and all callers share it.
     */
    public static final BinderThreeKeysC INSTANCE;

    static {
        // All three tags share this mode, so only the field number varies.
        BindMode mode = BindMode.DEFAULT;
        // Set first, but a later failure in this block still fails class initialization.
        INSTANCE = new BinderThreeKeysC();
        // Builds a property map for each field tag; the maps are not kept.
        Annotation tag1 = new TimetableCellLiteral(1, mode);
        Map properties1 = new HashMap<>();
        // Keying by annotationType() allows one annotation per type in each map.
        properties1.put(tag1.annotationType(), tag1);
        // Wrapping a copy keeps later edits to properties1 out of the view.
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new TimetableCellLiteral(2, mode);
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        // The last tag goes through PropertyMaps.putProperty instead of the inline put and wrap.
        TimetableCellLiteral tag3 = new TimetableCellLiteral(3, mode);
        HashMap properties3 = new HashMap<>();
        // The tag and the map are each passed twice.
        PropertyMaps.putProperty(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void bind(RecordH value, Sink sink) {
        throw null;
    }
}
