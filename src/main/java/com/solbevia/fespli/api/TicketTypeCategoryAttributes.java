/*
 * Holds a ticket type category's priority, title and optional subtitle as an immutable value and
 * serializes it with kotlinx.serialization. The nested $serializer describes three elements. It
 * always writes priority and title, and writes subtitle only when it is non-null or the encoder
 * wants defaults. It decodes elements in any order, setting one bit per element seen. The mask
 * constructor then insists on priority and title and nulls an absent subtitle.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A category of ticket types.
 */
@Serializable
public final class TicketTypeCategoryAttributes {
    public static final Companion Companion = new Companion(null);
    public final int priority;
    public final String title;
    public final String subtitle;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public TicketTypeCategoryAttributes(int seen, int priority, String title, String subtitle) {
        // 3 covers bits 1 and 2, that is priority and title. For example, input with only a title
        // gives seen = 2, and 2 & 3 = 2, so the missing-field error is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        this.title = title;
        // Bit 4 marks subtitle as present; without it the field is null even if a value was
        // passed.
        this.subtitle = (seen & 4) == 0 ? null : subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // title and subtitle are compared through the null-aware areEqual, and priority by value.
        if (!(other instanceof TicketTypeCategoryAttributes)) {
            return false;
        }
        TicketTypeCategoryAttributes that = (TicketTypeCategoryAttributes) other;
        if (priority != that.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Base-31 fold with null counting as 0. Priority 1 with title and subtitle null gives
        // ((0*31 + 1)*31 + 0)*31 + 0 = 961.
        int result = 0;
        result = result * 31 + Integer.hashCode(priority);
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TicketTypeCategoryAttributes(" + "priority=" + priority + ", " + "title=" + title + ", " + "subtitle=" + subtitle + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the single static serializer instance used by format calls for this class.
         */
        public final KSerializer<TicketTypeCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketTypeCategoryAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element count 3 matches the addElement calls, and only subtitle is flagged
            // optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketTypeCategoryAttributes", INSTANCE, 3);
            desc.addElement("priority", false);
            desc.addElement("title", false);
            desc.addElement("subtitle", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions match element indexes 0 to 2. Only subtitle is wrapped as nullable, so
            // title must be a non-null string.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, TicketTypeCategoryAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.priority);
            output.encodeStringElement(desc, 1, value.title);
            // With subtitle null and defaults off, the element is omitted. Reading that output
            // back leaves bit 4 clear, so subtitle is null again.
            if (output.shouldEncodeElementDefault(desc, 2) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            output.endStructure(desc);
        }

        @Override
        public TicketTypeCategoryAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int priority = 0;
            String title = null;
            String subtitle = null;
            int seen = 0;
            boolean reading = true;
            // Each case records its element in seen, so order in the input does not matter. The
            // mask is checked in the constructor after endStructure.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        priority = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Passing the old subtitle lets a decoder merge or replace it if the
                        // element appears more than once.
                        subtitle = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, subtitle);
                        seen |= 4;
                        break;
                    default:
                        // Any index other than 0, 1 or 2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new TicketTypeCategoryAttributes(seen, priority, title, subtitle);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
