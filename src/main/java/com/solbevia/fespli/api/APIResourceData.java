/*
 * Models one resource record: a string id and type, an attributes value and an optional
 * relationships value, serialized with kotlinx.serialization. $serializer writes id and type as
 * strings and attributes through the first type-parameter serializer. It writes relationships
 * through the second only when it is non-null or defaults are encoded. Decoding gathers elements
 * into locals, tracks them in a four-bit mask and hands the mask to the constructor that takes
 * seen first. That constructor throws if id, type or attributes is absent and nulls relationships
 * when its bit is clear. A second constructor, taking its mask last, builds instances directly.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

@Serializable
public final class APIResourceData<Attributes, Relationships> {
    /**
     * Index order: id 0, type 1, attributes 2 (all required), relationships 3 (optional). The mask
     * bits 1, 2, 4 and 8 follow these indices.
     */
    public static final SerialDescriptor descriptor;
    public final Attributes attributes;
    public final String id;
    public final Relationships relationships;
    public final String type;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.APIResourceData", null, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("attributes", false);
        serialDescriptor.addElement("relationships", true);
        descriptor = serialDescriptor;
    }

    // Relationships is kept unless bit 8 of the mask marks it as defaulted, which leaves it null.
    public APIResourceData(String id, String type, Object attributes, Object relationships, int mask) {
        // Nothing here checks id or type, yet hashCode dereferences both, so callers must pass
        // non-null strings.
        this.id = id;
        this.type = type;
        this.attributes = (Attributes) attributes;
        this.relationships = (mask & 8) != 0 ? null : (Relationships) relationships;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof APIResourceData)) {
            return false;
        }
        APIResourceData resourceData = (APIResourceData) other;
        // Fields are compared null-safely in declaration-independent order: id, type, attributes,
        // relationships.
        if (!Intrinsics.areEqual(this.id, resourceData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, resourceData.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, resourceData.attributes)) {
            return false;
        }
        return Intrinsics.areEqual(this.relationships, resourceData.relationships);
    }

    public int hashCode() {
        // id and type are hashed without a null check, while attributes and relationships count as
        // 0 when null. Example: id hash 1, type hash 2 and both others null give
        // ((1*31+2)*31+0)*31+0 = 31713.
        return (((((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + (this.attributes == null ? 0 : this.attributes.hashCode())) * 31) + (this.relationships != null ? this.relationships.hashCode() : 0);
    }

    public String toString() {
        // Example output: APIResourceData(id=7, type=t, attributes=a, relationships=null).
        StringBuilder builder = StringBuilders.newBuilder("APIResourceData(id=").append(this.id).append(", type=").append(this.type).append(", attributes=").append(this.attributes).append(", relationships=");
        builder.append(this.relationships);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The first three bits are required, so the mask must contain 7. Example: seen=11 (1+2+8)
     * gives 11&7=3, so attributes is reported missing; seen=7 succeeds with relationships set to
     * null.
     */
    public APIResourceData(int seen, String id, String type, Object attributes, Object relationships) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
            throw null;
        }
        this.id = id;
        this.type = type;
        this.attributes = (Attributes) attributes;
        // Bit 8 alone decides whether the passed relationships value is kept.
        if ((seen & 8) == 0) {
            this.relationships = null;
        } else {
            this.relationships = (Relationships) relationships;
        }
    }

    /**
     * A serializer for one parameterization, holding the serializers for Attributes and
     * Relationships; its public constructor must be used so that both are set.
     */
    public static final class $serializer<Attributes, Relationships> implements GeneratedSerializer<APIResourceData<Attributes, Relationships>> {
        public final SerialDescriptor descriptor;
        private KSerializer<Attributes> typeSerial0;
        private KSerializer<Relationships> typeSerial1;

        public void serialize(Encoder encoder, APIResourceData<Attributes, Relationships> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<Attributes> typeSerial0 = this.typeSerial0;
            KSerializer<Relationships> typeSerial1 = this.typeSerial1;
            APIResourceData.Companion companion = APIResourceData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            Intrinsics.checkNotNullParameter(typeSerial1, "typeSerial1");
            // id and type go through encodeStringElement directly and need no type-parameter
            // serializer.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.type);
            output.encodeSerializableElement(descriptor, 2, typeSerial0, value.attributes);
            // Relationships is omitted only when it is null and the format skips defaults. On
            // decode its bit stays clear, and the constructor yields null, so the round trip keeps
            // the value.
            boolean shouldEncodeRelationships = output.shouldEncodeElementDefault(descriptor, 3);
            Object relationships = value.relationships;
            if (shouldEncodeRelationships || relationships != null) {
                output.encodeNullableSerializableElement(descriptor, 3, typeSerial1, value.relationships);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0, this.typeSerial1};
        }

        /**
         * Only builds the descriptor, and passing this attaches it to this serializer. The type
         * serializers stay unset until the public constructor stores them.
         */
        private $serializer() {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.APIResourceData", this, 4);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("attributes", false);
            serialDescriptor.addElement("relationships", true);
            this.descriptor = serialDescriptor;
        }

        public $serializer(KSerializer<Attributes> typeSerial0, KSerializer<Relationships> typeSerial1) {
            // The descriptor must exist before the type serializers are checked and stored.
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            Intrinsics.checkNotNullParameter(typeSerial1, "typeSerial1");
            this.typeSerial0 = typeSerial0;
            this.typeSerial1 = typeSerial1;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One StringSerializer instance serves both string slots. Only relationships is
            // wrapped as nullable, and array order matches the element indices.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, this.typeSerial0, BuiltinSerializersKt.getNullable(this.typeSerial1)};
        }

        @Override
        public APIResourceData<Attributes, Relationships> deserialize(Decoder decoder) {
            String id;
            String type;
            Attributes attributes;
            Relationships relationships;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode all four elements are read in order, so the mask is set to 15
            // outright.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                type = input.decodeStringElement(descriptor, 1);
                attributes = input.decodeSerializableElement(descriptor, 2, this.typeSerial0, null);
                relationships = input.decodeNullableSerializableElement(descriptor, 3, this.typeSerial1, null);
                seen = 15;
            } else {
                // Locals start null with an empty mask. A required element that never appears
                // leaves its bit clear, and the constructor then throws.
                id = null;
                type = null;
                attributes = null;
                relationships = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        type = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The previously decoded attributes value is passed as the old value, so a
                        // repeated index hands the decoder what it read before.
                        attributes = input.decodeSerializableElement(descriptor, 2, this.typeSerial0, attributes);
                        seen |= 4;
                    } else if (index == 3) {
                        relationships = input.decodeNullableSerializableElement(descriptor, 3, this.typeSerial1, relationships);
                        seen |= 8;
                    } else {
                        // Indices above 3 are rejected rather than ignored.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The required-field check happens in the constructor after endStructure, so a missing
            // field fails only once the whole structure has been read.
            return new APIResourceData<>(seen, id, type, attributes, relationships);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new $serializer per call, and both arguments must be non-null.
         */
        public final <T0, T1> KSerializer<APIResourceData<T0, T1>> serializer(KSerializer<T0> typeSerial0, KSerializer<T1> typeSerial1) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            Intrinsics.checkNotNullParameter(typeSerial1, "typeSerial1");
            return new $serializer<>(typeSerial0, typeSerial1);
        }
    }

    public static final Companion Companion = new Companion(null);
}
