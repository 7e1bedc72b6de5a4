/*
 * Provides one shared Binder for StageComparator. Loading the class builds a TimetableCellLiteral
 * for each field number from 1 to 4, all in the default BindMode. Tags 1 to 3 each go into a
 * one-entry map keyed by annotation type, and that map is wrapped read-only. Tag 4 goes with a
 * fresh HashMap to PropertyMaps.putProperty. This runs once, at class initialization.
 */
package app.codegen;

import encoding.Binder;
import encoding.Sink;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import unnamed.PropertyMaps;
import app.callbacks.StageComparator;

public final class BinderFourKeysA implements Binder<StageComparator> {
    /**
     * Assigned once in the static initializer, and all callers share it.
     */
    public static final BinderFourKeysA INSTANCE;

    static {
        // All four tags share this mode, so they differ only by field number.
        BindMode mode = BindMode.DEFAULT;
        // Set before the tags are built, but a failure later in this block still fails class
        // initialization.
        INSTANCE = new BinderFourKeysA();
        // Builds a property map for each field tag; the maps are not kept.
        Annotation tag1 = new TimetableCellLiteral(1, mode);
        Map properties1 = new HashMap<>();
        // Keying by annotationType() allows one annotation per type in each map.
        properties1.put(tag1.annotationType(), tag1);
        // The HashMap copy keeps later edits to properties1 out of the read-only view.
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new TimetableCellLiteral(2, mode);
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        Annotation tag3 = new TimetableCellLiteral(3, mode);
        Map properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
        // The final tag takes the PropertyMaps.putProperty path instead of the inline put and
        // wrap.
        TimetableCellLiteral tag4 = new TimetableCellLiteral(4, mode);
        HashMap properties4 = new HashMap<>();
        // The tag and the map are each passed twice.
        PropertyMaps.putProperty(tag4, properties4, tag4, properties4);
    }

    @Override
    public final void bind(StageComparator value, Sink sink) {
        throw null;
    }
}
