/*
 * Provides one shared Binder for RecordC. Loading the class builds a TimetableCellLiteral for each
 * field number from 1 to 7, all in the default BindMode. Tags 1 to 6 each go into a one-entry map
 * keyed by annotation type, and each map is copied into a read-only view. Tag 7 goes with a fresh
 * HashMap to PropertyMaps.putProperty. This happens once, at class initialization, in ascending
 * order.
 */
package app.codegen;

import encoding.Binder;
import encoding.Sink;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import unnamed.PropertyMaps;

public final class BinderSevenKeysB implements Binder<RecordC> {
    /**
     * Assigned once in the static initializer, and every caller shares this instance.
     */
    public static final BinderSevenKeysB INSTANCE;

    static {
        // All seven tags share this mode, so they differ only by field number.
        BindMode mode = BindMode.DEFAULT;
        // INSTANCE is set before the tags are built, but an exception in any later step still
        // fails class initialization.
        INSTANCE = new BinderSevenKeysB();
        // Builds a property map for each field tag; the maps are not kept.
        Annotation tag1 = new TimetableCellLiteral(1, mode);
        Map properties1 = new HashMap<>();
        // Keyed by annotationType(), so each map holds one annotation per type, and a second
        // TimetableCellLiteral would replace the first.
        properties1.put(tag1.annotationType(), tag1);
        // Copying before wrapping keeps later edits to properties1 out of the read-only view.
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new TimetableCellLiteral(2, mode);
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        Annotation tag3 = new TimetableCellLiteral(3, mode);
        Map properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
        Annotation tag4 = new TimetableCellLiteral(4, mode);
        Map properties4 = new HashMap<>();
        properties4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(properties4));
        Annotation tag5 = new TimetableCellLiteral(5, mode);
        Map properties5 = new HashMap<>();
        properties5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(properties5));
        Annotation tag6 = new TimetableCellLiteral(6, mode);
        Map properties6 = new HashMap<>();
        properties6.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(properties6));
        // Field 7 is typed as TimetableCellLiteral and handed to PropertyMaps.putProperty rather
        // than put and wrapped inline like fields 1 to 6.
        TimetableCellLiteral tag7 = new TimetableCellLiteral(7, mode);
        HashMap properties7 = new HashMap<>();
        // The same tag and map are passed in both argument pairs.
        PropertyMaps.putProperty(tag7, properties7, tag7, properties7);
    }

    @Override
    public final void bind(RecordC value, Sink sink) {
        throw null;
    }
}
