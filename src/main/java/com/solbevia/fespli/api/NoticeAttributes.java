/*
 * Holds a notice's priority, title and optional subtitle and message, with equality, hashing and
 * text form over all four, and a kotlinx.serialization serializer for it. deserialize collects
 * elements in whatever order the decoder yields them and records each one in a seenFields bit
 * mask. It passes the mask to the constructor, which rejects input lacking priority or title and
 * nulls out any optional field whose bit is clear. serialize always writes the two required
 * elements, and writes the optional ones only when non-null or when the encoder asks for defaults.
 */
package com.solbevia.fespli.api;

import app.camera.EnumUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

@Serializable
public final class NoticeAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, and required, so a decoded instance always had it in the input.
     */
    public final int priority;
    public final String title;
    /**
     * Elements 2 and 3 are null whenever the input omitted them, so readers of these fields must
     * handle null.
     */
    public final String subtitle;
    public final String message;

    // Bit n of seenFields is set when element n was present in the input
    public NoticeAttributes(int seenFields, int priority, String title, String subtitle, String message) {
        // Mask 3 covers bits 0 and 1, priority and title. Example: input with priority, title and
        // message gives seenFields 1|2|8 = 11, and 11 & 3 = 3 passes; input with only priority and
        // subtitle gives 1|4 = 5, and 5 & 3 = 1 throws the missing-field error.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        this.title = title;
        // Bit 4 is subtitle. When it is clear the argument is ignored and null is stored, so an
        // absent optional element always ends up null whatever the caller passed.
        if ((seenFields & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenFields & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoticeAttributes)) {
            return false;
        }
        NoticeAttributes attributes = (NoticeAttributes) o;
        // Compares every field, which keeps it consistent with hashCode, since hashCode also mixes
        // in all four.
        if (priority != attributes.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(title, attributes.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, attributes.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, attributes.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps; a null subtitle
        // or message contributes 0 to its step.
        int result = priority * 31;
        int withTitle = CombineFunction.combineHash(title, result, 31);
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String message = this.message;
        return withSubtitle + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Subtitle is appended as an Object, so a null prints as the text null.
        return EnumUtils.appendCharAndBuild(StringBuilders.newBuilder("NoticeAttributes(priority=").append(priority).append(", title=").append(title).append(", subtitle=")
                .append((Object) subtitle).append(", message="), message, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<NoticeAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<NoticeAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element order here fixes the indexes used by serialize, deserialize and
            // childSerializers, and the seenFields bits. The true flag marks subtitle and message
            // as optional, matching the null defaults in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.NoticeAttributes", INSTANCE, 4);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("message", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, NoticeAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            int priority = value.priority;
            int zero = 0;
            output.encodeIntElement(descriptor, 0, priority);
            output.encodeStringElement(descriptor, 1, value.title);
            // Optional elements are written only when set or when defaults are encoded
            if ((output.shouldEncodeElementDefault(descriptor, 2) || value.subtitle != null ? 1 : 0) != 0) {
                // When an element is skipped, a reader leaves its bit clear and the constructor
                // restores null, so a null value survives the round trip.
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 3) || value.message != null ? 1 : zero) != 0) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.message);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow element indexes 0 to 3; the last two are wrapped as nullable because
            // subtitle and message may be null.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public NoticeAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object subtitle;
            Object message;
            int priority;
            String title;
            int seenFields;
            // Sequential decoding reads every element in index order without asking for indexes,
            // so all four bits are set at once (15).
            if (input.decodeSequentially()) {
                priority = input.decodeIntElement(descriptor, 0);
                title = input.decodeStringElement(descriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subtitle = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                message = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                seenFields = 15;
            } else {
                // The starting values are placeholders; only the bits in seenFields tell the
                // constructor which ones were actually read.
                title = null;
                subtitle = null;
                message = null;
                priority = 0;
                seenFields = 0;
                int reading = 1;
                while (reading != 0) {
                    // Each index is handled as it arrives, in any order; a repeated index decodes
                    // again, replaces the earlier value and sets the same bit. Any index above 3,
                    // other than the end marker, throws UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }
                                    message = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, message);
                                    seenFields |= 8;
                                    continue;
                                }
                                subtitle = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subtitle);
                                seenFields |= 4;
                                continue;
                            }
                            title = input.decodeStringElement(descriptor, 1);
                            seenFields |= 2;
                            continue;
                        }
                        priority = input.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // The constructor performs the required-field check, so a missing priority or title
            // fails here, after the structure has been closed.
            return new NoticeAttributes(seenFields, priority, title, (String) subtitle, (String) message);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
