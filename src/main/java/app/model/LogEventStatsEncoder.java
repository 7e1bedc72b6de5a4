/*
 * Writes a PairHolder as three named fields: first as logEventKey (tag 1), second as eventCount
 * (tag 2) and third as inferenceDurationStats (tag 3). The static block builds one FieldDescriptor
 * per field, each carrying a read-only map from its tag annotation's type to that annotation;
 * encode then passes the three values to the ValueWriter in tag order. The single INSTANCE holds
 * no state.
 */
package app.model;

import app.annotation.AnnotationBuilder;
import app.encoding.Encoder2;
import app.encoding.FieldDescriptor;
import app.encoding.ValueWriter;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class LogEventStatsEncoder implements Encoder2 {
    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationDescriptor;

    static {
        AnnotationBuilder builder = new AnnotationBuilder(2);
        builder.tag = 1;
        Annotation annotation = builder.build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        // The descriptor gets an unmodifiable view of a copy, so later changes to map cannot reach
        // it.
        logEventKeyDescriptor = new FieldDescriptor("logEventKey", java.util.Collections.unmodifiableMap(new HashMap<>(map)), null);
        AnnotationBuilder builder1 = new AnnotationBuilder(2);
        builder1.tag = 2;
        Annotation annotation1 = builder1.build();
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        eventCountDescriptor = new FieldDescriptor("eventCount", java.util.Collections.unmodifiableMap(new HashMap<>(map1)), null);
        AnnotationBuilder builder2 = new AnnotationBuilder(2);
        builder2.tag = 3;
        Annotation annotation2 = builder2.build();
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        inferenceDurationDescriptor = new FieldDescriptor("inferenceDurationStats", java.util.Collections.unmodifiableMap(new HashMap<>(map2)), null);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        PairHolder pairHolder = (PairHolder) value;
        ValueWriter valueWriter = (ValueWriter) context;
        // An IOException from any add stops encode and leaves the remaining fields unwritten.
        valueWriter.add(logEventKeyDescriptor, pairHolder.first);
        valueWriter.add(eventCountDescriptor, pairHolder.second);
        valueWriter.add(inferenceDurationDescriptor, pairHolder.third);
    }
}
