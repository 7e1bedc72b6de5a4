/*
 * Provides one shared Binder for RecordF. Loading the class builds TimetableCellLiteral tags for
 * field numbers 1 and 2 in the default BindMode. Tag 1 becomes a one-entry map keyed by annotation
 * type and wrapped read-only. Tag 2 goes with a new HashMap to PropertyMaps.putProperty.
 */
package app.codegen;

import encoding.Binder;
import encoding.Sink;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import unnamed.PropertyMaps;

public final class BinderTwoKeysA implements Binder<RecordF> {
    /**
     * Set once during static initialization and shared by all callers.
     */
    public static final BinderTwoKeysA INSTANCE;

    static {
        // Both tags share this mode, so only the field number differs.
        BindMode mode = BindMode.DEFAULT;
        // Set first, but a later failure still fails class initialization.
        INSTANCE = new BinderTwoKeysA();
        // Builds a property map for each field tag; the maps are not kept.
        Annotation tag1 = new TimetableCellLiteral(1, mode);
        Map properties1 = new HashMap<>();
        // Keyed by annotationType(), so a map holds one annotation per type.
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        // The second tag takes the PropertyMaps.putProperty path instead.
        TimetableCellLiteral tag2 = new TimetableCellLiteral(2, mode);
        HashMap properties2 = new HashMap<>();
        // The tag and the map are each passed twice.
        PropertyMaps.putProperty(tag2, properties2, tag2, properties2);
    }

    @Override
    public final void bind(RecordF value, Sink sink) {
        throw null;
    }
}
