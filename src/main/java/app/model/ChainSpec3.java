/*
 * Singleton field encoder whose static initializer chains three tag descriptors, each made by
 * setting a builder's tag and calling build(). Each FieldTag and a fresh HashMap go to
 * HelpUtils.makeProviderMap, which yields the next builder, and the third descriptor ends at
 * TextFormat.appendAndBuild.
 */
package app.model;

import java.util.HashMap;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;
import app.help.HelpUtils;
import app.proto.TagBuilder;
import app.state.TextFormat;

public final class ChainSpec3 implements FieldEncoder {
    public static final ChainSpec3 INSTANCE = new ChainSpec3();

    // Field descriptors for tags 1 to 3.
    static {
        TagBuilder builder = new TagBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap hashMap = new HashMap();
        TagBuilder builder2 = HelpUtils.makeProviderMap(tag, hashMap, tag, hashMap, 2);
        builder2.tag = 2;
        FieldTag tag2 = builder2.build();
        HashMap hashMap2 = new HashMap();
        // This is the same step as for tag 2, now fed with tag 2's descriptor and map.
        TagBuilder builder3 = HelpUtils.makeProviderMap(tag2, hashMap2, tag2, hashMap2, 2);
        builder3.tag = 3;
        FieldTag tag3 = builder3.build();
        HashMap hashMap3 = new HashMap();
        TextFormat.appendAndBuild(tag3, hashMap3, tag3, hashMap3);
    }

    @Override
    public final void encode(Object value, Object target) {
        // The casts throw ClassCastException unless value is a ViewHolderHelper and target is an
        // EncoderContext.
        ViewHolderHelper record = (ViewHolderHelper) value;
        EncoderContext dst = (EncoderContext) target;
        throw null;
    }
}
