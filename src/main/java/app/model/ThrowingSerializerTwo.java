/*
 * Encoder for TwoFieldMessage whose static block builds descriptors for field tags 1 and 2 when
 * the class initializes; its encode method always throws. The builder for tag 2 comes from
 * FieldChain.registerNext given tag 1.
 */
package app.model;

import chain.FieldChain;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;
import registry.FieldRegistry;
import tags.FieldTagBuilder;

/** Encoder for {@link TwoFieldMessage}; encoding always throws. */
public final class ThrowingSerializerTwo implements ValueEncoder {
    public static final ThrowingSerializerTwo INSTANCE = new ThrowingSerializerTwo();

    // Registers the descriptor properties for field tags 1 and 2.
    static {
        FieldTagBuilder builder = new FieldTagBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap map = new HashMap<>();
        FieldTagBuilder secondBuilder = FieldChain.registerNext(tag, map, tag, map, 2);
        secondBuilder.tag = 2;
        FieldTag secondTag = secondBuilder.build();
        HashMap secondMap = new HashMap<>();
        // Only tag 2 goes to FieldRegistry.register directly, with the same tag and empty map in
        // both argument pairs.
        FieldRegistry.register(secondTag, secondMap, secondTag, secondMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        TwoFieldMessage message = (TwoFieldMessage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // A value of the wrong type fails on the cast first; otherwise throw null raises a
        // NullPointerException.
        throw null;
    }
}
