/*
 * Singleton field encoder whose static initializer chains two tag descriptors. The first FieldTag
 * and its map go through HelpUtils.makeProviderMap, which returns the builder for the second tag,
 * and the last descriptor ends at TextFormat.appendAndBuild.
 */
package app.model;

import java.util.HashMap;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;
import app.help.HelpUtils;
import app.proto.TagBuilder;
import app.state.TextFormat;

public final class ChainSpec2 implements FieldEncoder {
    public static final ChainSpec2 INSTANCE = new ChainSpec2();

    // Field descriptors for tags 1 and 2.
    static {
        TagBuilder builder = new TagBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap hashMap = new HashMap();
        TagBuilder builder2 = HelpUtils.makeProviderMap(tag, hashMap, tag, hashMap, 2);
        builder2.tag = 2;
        FieldTag tag2 = builder2.build();
        HashMap hashMap2 = new HashMap();
        TextFormat.appendAndBuild(tag2, hashMap2, tag2, hashMap2);
    }

    @Override
    public final void encode(Object value, Object target) {
        // The casts throw ClassCastException for a value other than ChainSpec2Record or a target
        // other than EncoderContext.
        ChainSpec2Record record = (ChainSpec2Record) value;
        EncoderContext dst = (EncoderContext) target;
        throw null;
    }
}
