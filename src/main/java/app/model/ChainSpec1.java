/*
 * Singleton field encoder whose static initializer builds a descriptor for a single tag and passes
 * it, with an empty HashMap, to TextFormat.appendAndBuild.
 */
package app.model;

import java.util.HashMap;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;
import app.proto.TagBuilder;
import app.state.TextFormat;

public final class ChainSpec1 implements FieldEncoder {
    public static final ChainSpec1 INSTANCE = new ChainSpec1();

    // Field descriptor for tag 1.
    static {
        TagBuilder builder = new TagBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap hashMap = new HashMap();
        TextFormat.appendAndBuild(tag, hashMap, tag, hashMap);
    }

    @Override
    public final void encode(Object value, Object target) {
        // A value that is not a ChainSpec1Record, or a target that is not an EncoderContext, fails
        // these casts with ClassCastException.
        ChainSpec1Record record = (ChainSpec1Record) value;
        EncoderContext dst = (EncoderContext) target;
        throw null;
    }
}
