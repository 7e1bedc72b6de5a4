/*
 * Singleton field encoder whose static initializer chains five tag descriptors. Each step sets a
 * builder's tag, builds a FieldTag and feeds it with a fresh HashMap to HelpUtils.makeProviderMap,
 * which returns the builder for the next tag. The fifth descriptor ends at
 * TextFormat.appendAndBuild.
 */
package app.model;

import java.util.HashMap;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;
import app.help.HelpUtils;
import app.proto.TagBuilder;
import app.state.TextFormat;

public final class ChainSpec5 implements FieldEncoder {
    public static final ChainSpec5 INSTANCE = new ChainSpec5();

    // Field descriptors for tags 1 to 5.
    static {
        TagBuilder builder = new TagBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap hashMap = new HashMap();
        TagBuilder builder2 = HelpUtils.makeProviderMap(tag, hashMap, tag, hashMap, 2);
        builder2.tag = 2;
        FieldTag tag2 = builder2.build();
        HashMap hashMap2 = new HashMap();
        // The chain continues from tag 2's descriptor and map to the builder for tag 3.
        TagBuilder builder3 = HelpUtils.makeProviderMap(tag2, hashMap2, tag2, hashMap2, 2);
        builder3.tag = 3;
        FieldTag tag3 = builder3.build();
        HashMap hashMap3 = new HashMap();
        // Tag 3's descriptor and map produce the builder for tag 4.
        TagBuilder builder4 = HelpUtils.makeProviderMap(tag3, hashMap3, tag3, hashMap3, 2);
        builder4.tag = 4;
        FieldTag tag4 = builder4.build();
        HashMap hashMap4 = new HashMap();
        // Every link passes 2, the same value the first TagBuilder was created with.
        TagBuilder builder5 = HelpUtils.makeProviderMap(tag4, hashMap4, tag4, hashMap4, 2);
        builder5.tag = 5;
        FieldTag tag5 = builder5.build();
        HashMap hashMap5 = new HashMap();
        TextFormat.appendAndBuild(tag5, hashMap5, tag5, hashMap5);
    }

    @Override
    public final void encode(Object value, Object target) {
        // The casts throw ClassCastException unless value is a ChainSpec5Record and target is an
        // EncoderContext.
        ChainSpec5Record record = (ChainSpec5Record) value;
        EncoderContext dst = (EncoderContext) target;
        throw null;
    }
}
