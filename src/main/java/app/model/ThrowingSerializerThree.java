/*
 * Encoder for ThreeFieldMessage whose static block builds descriptors for field tags 1 to 3 when
 * the class initializes; its encode method always throws. Each tag is built from a FieldTagBuilder
 * with argument 2, and each builder after the first comes from FieldChain.registerNext given the
 * previous tag.
 */
package app.model;

import chain.FieldChain;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;
import registry.FieldRegistry;
import tags.FieldTagBuilder;

/** Encoder for {@link ThreeFieldMessage}; encoding always throws. */
public final class ThrowingSerializerThree implements ValueEncoder {
    public static final ThrowingSerializerThree INSTANCE = new ThrowingSerializerThree();

    // Registers the descriptor properties for field tags 1 to 3.
    static {
        FieldTagBuilder builder = new FieldTagBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap map = new HashMap<>();
        // Passes tag 1 with its empty map, and the returned builder is used for tag 2.
        FieldTagBuilder secondBuilder = FieldChain.registerNext(tag, map, tag, map, 2);
        secondBuilder.tag = 2;
        FieldTag secondTag = secondBuilder.build();
        HashMap secondMap = new HashMap<>();
        FieldTagBuilder thirdBuilder =
                FieldChain.registerNext(secondTag, secondMap, secondTag, secondMap, 2);
        thirdBuilder.tag = 3;
        FieldTag thirdTag = thirdBuilder.build();
        HashMap thirdMap = new HashMap<>();
        // Only the last tag goes to FieldRegistry.register directly; the earlier ones are handed
        // to FieldChain.
        FieldRegistry.register(thirdTag, thirdMap, thirdTag, thirdMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        ThreeFieldMessage message = (ThreeFieldMessage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // A value of the wrong type fails on the cast first; otherwise throw null raises a
        // NullPointerException.
        throw null;
    }
}
