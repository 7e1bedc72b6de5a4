/*
 * Holds one optional "properties" value, an APIResource over a list of PartialResourceData, and
 * converts it to and from a serial form through the nested $serializer. Instances come only from
 * the deserializer path: deserialize reads keys into locals, records each one in a bit mask, and
 * passes both to the mask constructor. Companion.serializer returns the shared $serializer
 * instance. Its static descriptor fixes the single element name and index 0, and that index, the
 * mask bit 1 and the switch case in deserialize must stay in step.
 */
package com.solbevia.fespli.api;

import java.util.List;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The properties of a user.
 */
@Serializable
public final class UserRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the "properties" key was absent or held an explicit null; equals, hashCode and
     * toString all accept a null here.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> properties;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public UserRelationships(int seen, APIResource<List<PartialResourceData>, Nothing, Nothing> properties) {
        // There is no missing-field check because the only element is optional, so seen 0, from an
        // empty object, still builds an instance.
        this.properties = (seen & 1) == 0 ? null : properties;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserRelationships)) {
            return false;
        }
        UserRelationships that = (UserRelationships) other;
        // Intrinsics.areEqual compares by equals and treats two nulls as equal, so two instances
        // built from empty input are equal.
        if (!Intrinsics.areEqual(properties, that.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Uses the same field-by-field pattern as the other types; with one field the result is
        // simply properties.hashCode(), or 0 when it is null.
        result = result * 31 + (properties == null ? 0 : properties.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserRelationships(" + "properties=" + properties + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<UserRelationships> serializer() {
            // Every call returns the same instance, which is created once in the static block
            // below.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserRelationships", INSTANCE, 1);
            // The true flag marks the element optional, so decoding accepts input without the key.
            desc.addElement("properties", true);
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
            // Wrapped with getNullable so an explicit null is accepted; the array order must
            // follow the descriptor indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, UserRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null value is left out of the output unless the format is set to encode defaults,
            // so a null field re-encodes as a missing key and decodes back to null.
            if (output.shouldEncodeElementDefault(desc, 0) || value.properties != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.properties);
            }
            output.endStructure(desc);
        }

        @Override
        public UserRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object properties = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The format maps each key to its descriptor index and returns DECODE_DONE once
                // the structure ends; any other index stops decoding with UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed in as the previous value, and the result
                        // replaces the local, so a repeated key leaves the last decoded value.
                        properties = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), properties);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Only the generic arguments go unchecked here, because the value came from the
            // APIResource serializer built above.
            return new UserRelationships(seen, (APIResource<List<PartialResourceData>, Nothing, Nothing>) properties);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
