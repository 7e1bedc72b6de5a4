/*
 * Provides one shared Binder for RecordD. Loading the class also builds a TimetableCellLiteral
 * annotation for each field number from 1 to 5, all in the default BindMode. Tags 1 to 4 each go
 * into a one-entry map keyed by annotation type, and that map is copied into a read-only view. Tag
 * 5 goes with a fresh HashMap to PropertyMaps.putProperty. All of this runs once, during class
 * initialization, before other classes can read INSTANCE.
 */
package app.codegen;

import encoding.Binder;
import encoding.Sink;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import unnamed.PropertyMaps;

public final class BinderFiveKeysA implements Binder<RecordD> {
    /**
     * Assigned once in the static initializer, and every caller shares this instance.
     */
    public static final BinderFiveKeysA INSTANCE;

    static {
        // Every tag in this block uses this one mode, so the tags differ only in their field
        // number.
        BindMode mode = BindMode.DEFAULT;
        // INSTANCE is set before the tags are built, but an exception later in this block still
        // fails the whole class initialization.
        INSTANCE = new BinderFiveKeysA();
        // Builds a property map for each field tag; the maps are not kept.
        Annotation tag1 = new TimetableCellLiteral(1, mode);
        Map properties1 = new HashMap<>();
        // The key is annotationType(), so a map holds at most one annotation per type, and a
        // second TimetableCellLiteral put into it would replace the first.
        properties1.put(tag1.annotationType(), tag1);
        // Copying into a new HashMap before wrapping means later changes to properties1 would not
        // show through the read-only view.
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
        // The last tag is typed as TimetableCellLiteral rather than Annotation, and it goes
        // through PropertyMaps.putProperty instead of the inline put and wrap used for tags 1 to
        // 4.
        TimetableCellLiteral tag5 = new TimetableCellLiteral(5, mode);
        HashMap properties5 = new HashMap<>();
        // The same tag and the same map are passed in both argument pairs.
        PropertyMaps.putProperty(tag5, properties5, tag5, properties5);
    }

    @Override
    public final void bind(RecordD value, Sink sink) {
        throw null;
    }
}
