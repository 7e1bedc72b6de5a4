/*
 * Builds field tags 1 to 6 once at class load and exposes a single INSTANCE. encode casts value to
 * EmptyHolderB, a class with no fields, and context to ValueWriter.
 */
package app.model;

import app.annotation.AnnotationBuilder;
import app.encoding.Encoder2;
import app.encoding.ValueWriter;
import app.registry.TagRegistry;
import app.tags.TagChain;
import java.util.HashMap;

public final class TcEncoder implements Encoder2 {
    public static final TcEncoder INSTANCE = new TcEncoder();

    // field tags 1 to 6
    static {
        AnnotationBuilder builder = new AnnotationBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap map = new HashMap<>();
        // TagChain.next takes the tag just built together with its map, each passed twice, plus
        // the same argument 2 the builders are created with, and returns the builder for the next
        // tag.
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
        AnnotationBuilder builder4 = TagChain.next(tag3, map3, tag3, map3, 2);
        builder4.tag = 5;
        FieldTag tag4 = builder4.build();
        HashMap map4 = new HashMap<>();
        AnnotationBuilder builder5 = TagChain.next(tag4, map4, tag4, map4, 2);
        builder5.tag = 6;
        FieldTag tag5 = builder5.build();
        HashMap map5 = new HashMap<>();
        // Only the sixth tag reaches TagRegistry.complete; the earlier ones flow through the
        // chain.
        TagRegistry.complete(tag5, map5, tag5, map5);
    }

    @Override
    public final void encode(Object value, Object context) {
        EmptyHolderB emptyHolderB = (EmptyHolderB) value;
        ValueWriter valueWriter = (ValueWriter) context;
    	throw null;
    }
}
