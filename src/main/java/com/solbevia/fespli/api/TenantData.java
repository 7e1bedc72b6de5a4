/*
 * Wraps a tenant id and its TenantAttributes as a two-element serializable structure whose
 * descriptor is named tenant. The nested $serializer writes id and then attributes, handing the
 * nested object to TenantAttributes.$serializer, so that class's required-field checks also apply
 * when a tenant is read. Decoding collects a two-bit seen mask, which the constructor checks
 * before assigning the final fields. equals, hashCode and toString cover both fields.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

/**
 * Unlike TenantAttributes, both fields are final, so an instance cannot be repointed after
 * decoding, though the attributes object it holds stays mutable.
 */
@Serializable
public final class TenantData {

    public static final Companion Companion = new Companion(null);
    public final String id;
    public final TenantAttributes attributes;

    /**
     * Element order here (id at 0, attributes at 1) must match childSerializers, serialize,
     * deserialize and the mask value 3.
     */
    public static final class $serializer implements GeneratedSerializer<TenantData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is tenant rather than the class name, and both elements are marked
            // required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tenant", INSTANCE, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("attributes", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 1 reuses the TenantAttributes serializer singleton; neither element is wrapped
            // with getNullable.
            return new KSerializer[]{StringSerializer.INSTANCE, TenantAttributes.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TenantData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, TenantAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor);
        }

        @Override
        public TenantData deserialize(Decoder decoder) {
            String id;
            Object attributes;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, TenantAttributes.$serializer.INSTANCE, null);
                // 3 sets both bits, since sequential mode delivers every element.
                seen = 3;
            } else {
                id = null;
                attributes = null;
                boolean reading = true;
                seen = 0;
                // Index 0 sets bit 1 and index 1 sets bit 2; any other index except DECODE_DONE
                // throws UnknownFieldException. Example: input with only id ends the loop with
                // seen = 1.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            id = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // The attributes read so far are passed as the previous value to the
                            // nested decoder.
                            attributes = input.decodeSerializableElement(descriptor, 1, TenantAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure(descriptor);
            // seen goes first so the constructor can reject a tenant that lacks id or attributes.
            return new TenantData(seen, id, (TenantAttributes) attributes);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<TenantData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seen is the bitmask of decoded elements; both elements are required
    public TenantData(int seen, String id, TenantAttributes attributes) {
        // Example: seen = 1 gives 1 & 3 = 1, not 3, so a MissingFieldException is raised for
        // attributes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenantData)) {
            return false;
        }
        TenantData tenantData = (TenantData) obj;
        if (!Intrinsics.areEqual(this.id, tenantData.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.attributes, tenantData.attributes);
    }

    @Override
    public int hashCode() {
        return (this.id.hashCode() * 31) + this.attributes.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.start("TenantData(id=").append(this.id).append(", attributes=").append(this.attributes).append(')').toString();
    }
}
