/*
 * Builds field tags 1 and 2 in a static block and exposes one shared INSTANCE; encode casts value
 * to ZeData and context to ValueWriter.
 */
package app.model;

import app.annotation.AnnotationBuilder;
import app.encoding.Encoder2;
import app.encoding.ValueWriter;
import app.registry.TagRegistry;
import app.tags.TagChain;
import java.util.HashMap;

public final class ZeEncoder implements Encoder2 {
    public static final ZeEncoder INSTANCE = new ZeEncoder();

    // field tags 1 to 2
    static {
        AnnotationBuilder builder = new AnnotationBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap map = new HashMap<>();
        // The first tag and its empty map, both passed twice, yield the builder for tag 2 through
        // TagChain.next.
        AnnotationBuilder builder1 = TagChain.next(tag, map, tag, map, 2);
        builder1.tag = 2;
        FieldTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        TagRegistry.complete(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(Object value, Object context) {
        ZeData zeData = (ZeData) value;
        ValueWriter valueWriter = (ValueWriter) context;
    	throw null;
    }
}
