/*
 * Provides one shared Binder for RecordG. Loading the class builds a TimetableCellLiteral for each
 * field number from 1 to 12, all in the default BindMode. Tags 1 to 11 each go into their own
 * one-entry map keyed by annotation type, and each map is copied into a read-only view. Tag 12
 * goes with a fresh HashMap to PropertyMaps.putProperty. All of this runs once, during class
 * initialization, in ascending field-number order, so the first use of INSTANCE pays the cost of
 * building all twelve tags.
 */
package app.codegen;

import encoding.Binder;
import encoding.Sink;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import unnamed.PropertyMaps;

public final class BinderTwelveKeysA implements Binder<RecordG> {
    /**
     * Assigned once in the static initializer, and every caller shares this one instance rather
     * than building its own.
     */
    public static final BinderTwelveKeysA INSTANCE;

    static {
        // All twelve tags are built with this one mode, so a tag is told apart only by its field
        // number, from 1 to 12.
        BindMode mode = BindMode.DEFAULT;
        // INSTANCE is assigned before any tag is built, but an exception while building any of the
        // twelve still makes class initialization fail as a whole.
        INSTANCE = new BinderTwelveKeysA();
        // Builds a property map for each field tag; the maps are not kept.
        Annotation tag1 = new TimetableCellLiteral(1, mode);
        Map properties1 = new HashMap<>();
        // The key is annotationType(), so each map holds at most one annotation per type, and
        // putting a second TimetableCellLiteral into the same map would overwrite the first rather
        // than add to it.
        properties1.put(tag1.annotationType(), tag1);
        // The new HashMap copy means that a later change to properties1 would not show through the
        // unmodifiable view wrapped around the copy.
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
        Annotation tag7 = new TimetableCellLiteral(7, mode);
        Map properties7 = new HashMap<>();
        properties7.put(tag7.annotationType(), tag7);
        Collections.unmodifiableMap(new HashMap<>(properties7));
        Annotation tag8 = new TimetableCellLiteral(8, mode);
        Map properties8 = new HashMap<>();
        properties8.put(tag8.annotationType(), tag8);
        Collections.unmodifiableMap(new HashMap<>(properties8));
        Annotation tag9 = new TimetableCellLiteral(9, mode);
        Map properties9 = new HashMap<>();
        properties9.put(tag9.annotationType(), tag9);
        Collections.unmodifiableMap(new HashMap<>(properties9));
        Annotation tag10 = new TimetableCellLiteral(10, mode);
        Map properties10 = new HashMap<>();
        properties10.put(tag10.annotationType(), tag10);
        Collections.unmodifiableMap(new HashMap<>(properties10));
        Annotation tag11 = new TimetableCellLiteral(11, mode);
        Map properties11 = new HashMap<>();
        properties11.put(tag11.annotationType(), tag11);
        Collections.unmodifiableMap(new HashMap<>(properties11));
        // Field 12, the highest number, is declared as TimetableCellLiteral rather than
        // Annotation, and it goes to PropertyMaps.putProperty instead of the put-and-wrap steps
        // repeated for fields 1 to 11.
        TimetableCellLiteral tag12 = new TimetableCellLiteral(12, mode);
        HashMap properties12 = new HashMap<>();
        // The same tag and the same map are passed in both argument pairs of the call.
        PropertyMaps.putProperty(tag12, properties12, tag12, properties12);
    }

    @Override
    public final void bind(RecordG value, Sink sink) {
        throw null;
    }
}
