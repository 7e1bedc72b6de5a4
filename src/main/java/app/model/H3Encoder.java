/*
 * Builds field tags 1 to 4 once, when the class loads, and exposes a single shared INSTANCE.
 * encode casts value to ResultStub and context to ValueWriter.
 */
package app.model;

import app.annotation.AnnotationBuilder;
import app.encoding.Encoder2;
import app.encoding.ValueWriter;
import app.registry.TagRegistry;
import app.tags.TagChain;
import java.util.HashMap;

public final class H3Encoder implements Encoder2 {
    public static final H3Encoder INSTANCE = new H3Encoder();

    // field tags 1 to 4
    static {
        AnnotationBuilder builder = new AnnotationBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap map = new HashMap<>();
        // Each TagChain.next call takes the tag just built, with its own empty map, and returns
        // the builder for the next tag, so the four builds must run in this order.
        AnnotationBuilder builder1 = TagChain.next(tag, map, tag, map, 2);
        builder1.tag = 2;
        FieldTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        AnnotationBuilder builder2 = TagChain.next(tag1, map1, tag1, map1, 2);
        builder2.tag = 3;
        FieldTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        AnnotationBuilder builder3 = TagChain.next(tag2, map2, tag2, map2, 2);
        builder3.tag = 4;
        FieldTag tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        // The fourth tag ends the chain at TagRegistry.complete.
        TagRegistry.complete(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(Object value, Object context) {
        ResultStub resultStub = (ResultStub) value;
        ValueWriter valueWriter = (ValueWriter) context;
    	throw null;
    }
}
