/*
 * Encoder for Placeholder whose static block registers a descriptor for field tag 1 when the class
 * initializes; its encode method always throws.
 */
package app.model;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;
import registry.FieldRegistry;
import tags.FieldTagBuilder;

/** Encoder for {@link Placeholder}; encoding always throws. */
public final class ThrowingSerializerOne implements ValueEncoder {
    public static final ThrowingSerializerOne INSTANCE = new ThrowingSerializerOne();

    // Registers the descriptor properties for field tag 1.
    static {
        FieldTagBuilder builder = new FieldTagBuilder(2);
        builder.tag = 1;
        FieldTag tag = builder.build();
        HashMap map = new HashMap<>();
        // The same tag and the same empty map are passed in both argument pairs.
        FieldRegistry.register(tag, map, tag, map);
    }

    @Override
    public final void encode(Object value, Object context) {
        Placeholder record = (Placeholder) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Casts run first, so a value of the wrong type fails with ClassCastException; otherwise
        // throw null raises a NullPointerException.
        throw null;
    }
}
