/*
 * Wraps a notification identifier together with its NotificationAttributes, providing value
 * equality, hashing, text form and a kotlinx.serialization serializer. The serializer writes the
 * id as a string and delegates the attributes to NotificationAttributes' serializer, so decoding a
 * NotificationData also runs the nested required-field check. Both elements are required:
 * deserialize records which ones it saw in a bit mask, and the constructor throws unless both bits
 * are set.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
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

import unnamed.StringBuilders;

@Serializable
public final class NotificationData {
    public static final Companion Companion = new Companion(null);
    public final String id;
    /**
     * Element 1, decoded as a nested structure by NotificationAttributes.$serializer.
     */
    public final NotificationAttributes attributes;

    // Bit n of seenFields is set when element n was present in the input
    public NotificationData(int seenFields, String id, NotificationAttributes attributes) {
        // Mask 3 means bits 0 and 1, id and attributes. Example: input with only an id gives
        // seenFields 1, and 1 & 3 = 1 throws the missing-field error.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationData)) {
            return false;
        }
        NotificationData data = (NotificationData) o;
        if (!Intrinsics.areEqual(id, data.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(attributes, data.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are hashed without null checks: the id hash times 31, plus the attributes
        // hash. Example: an id hash of 2 and an attributes hash of 5 give 2*31+5 = 67.
        int result = id.hashCode() * 31;
        return attributes.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("NotificationData(id=").append(id).append(", attributes=").append(attributes).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<NotificationData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<NotificationData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is "notification" rather than a qualified class name like the other
            // types use, so anything that reads descriptor serial names sees this string.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("notification", INSTANCE, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("attributes", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, NotificationData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Both elements are required, so both are written unconditionally, with the id first
            // to match index 0.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, NotificationAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor indexes: a string serializer for id, then the
            // nested serializer for attributes.
            return new KSerializer[]{StringSerializer.INSTANCE, NotificationAttributes.$serializer.INSTANCE};
        }

        @Override
        public NotificationData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean sequential = input.decodeSequentially();
            String id = null;
            Object attributes;
            int seenFields;
            // Sequential decoding reads id and then attributes directly, and marks both bits (3)
            // as seen.
            if (sequential) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, NotificationAttributes.$serializer.INSTANCE, null);
                seenFields = 3;
            } else {
                attributes = null;
                seenFields = 0;
                int reading = 1;
                while (reading != 0) {
                    // Elements can arrive in either order, and a repeated index overwrites the
                    // earlier value. Any index other than 0, 1 or the end marker throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            attributes = input.decodeSerializableElement(descriptor, 1, NotificationAttributes.$serializer.INSTANCE, attributes);
                            seenFields |= 2;
                            continue;
                        }
                        id = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // A missing element is reported here, when the constructor checks the mask.
            return new NotificationData(seenFields, id, (NotificationAttributes) attributes);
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
