/*
 * Builds field tags 1 and 2 in a static block, chaining the first into TagChain.next and passing
 * the second to TagRegistry.complete; encode casts value to PeData and context to ValueWriter.
 */
package app.model;

import app.annotation.AnnotationBuilder;
import app.encoding.Encoder2;
import app.encoding.ValueWriter;
import app.registry.TagRegistry;
import app.tags.TagChain;
import java.util.HashMap;

public final class PeEncoder implements Encoder2 {
    public static final PeEncoder INSTANCE = new PeEncoder();

    // field tags 1 to 2
    static {
        AnnotationBuilder builder = new AnnotationBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap map = new HashMap<>();
        AnnotationBuilder builder1 = TagChain.next(tag, map, tag, map, 2);
        builder1.tag = 2;
        FieldTag tag1 = builder1.build();
        // Each tag is paired with its own fresh, empty HashMap.
        HashMap map1 = new HashMap<>();
        TagRegistry.complete(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(Object value, Object context) {
        PeData peData = (PeData) value;
        ValueWriter valueWriter = (ValueWriter) context;
    	throw null;
    }
}
