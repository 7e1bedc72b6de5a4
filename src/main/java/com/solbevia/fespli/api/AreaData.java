/*
 * Pairs a string id with an AreaAttributes value as a subtype of SpotIncludedData, serialized
 * under the serial name "area" with two required elements. When writing, the $serializer first
 * lets SpotIncludedData.writeSelf write into the open structure, then emits id and the nested
 * attributes through AreaAttributes.$serializer. When reading, deserialize collects both elements
 * and a mask of those received. The mask-taking constructor passes that mask to the superclass and
 * then requires both bits.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

@Serializable
public final class AreaData extends SpotIncludedData {
    public static final AreaData.Companion Companion = new AreaData.Companion(null);
    public final String id;
    public final AreaAttributes attributes;

    /**
     * seen goes to the superclass constructor first, as Java requires, so whatever the superclass
     * does with it happens before the check below.
     */
    public AreaData(int seen, String id, AreaAttributes attributes) {
        super(seen);
        // both id and attributes are required
        if (3 != (seen & 3)) {
            // For seen = 2 (attributes only), 2 & 3 = 2, not 3, so a missing-field exception is
            // thrown and no field is assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    /**
     * Equality looks only at id and attributes; no superclass state is compared.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AreaData)) {
            return false;
        }
        AreaData data = (AreaData) other;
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
        // The hash is 31 times the id's hash plus the attributes' hash, so it depends on
        // AreaAttributes.hashCode.
        int result = id.hashCode() * 31;
        return attributes.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("AreaData(id=").append(id).append(", attributes=").append(attributes)
                .append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<AreaData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AreaData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor is named "area" rather than after the class, with both elements
            // marked required (false).
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("area", INSTANCE, 2);
            desc.addElement("id", false);
            desc.addElement("attributes", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, AreaData value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The superclass part is written into the same structure before elements 0 and 1.
            SpotIncludedData.writeSelf(value, output, descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, AreaAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, AreaAttributes.$serializer.INSTANCE};
        }

        @Override
        public AreaData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            Object attributes;
            int seen;
            // Sequential mode reads both elements in index order and sets seen = 3.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, AreaAttributes.$serializer.INSTANCE,
                        null);
                seen = 3;
            } else {
                attributes = null;
                seen = 0;
                boolean reading = true;
                // Elements may arrive in either order. A repeated attributes element is decoded
                // against the earlier value, and any index other than 0, 1 or DECODE_DONE throws.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            id = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            attributes = input.decodeSerializableElement(descriptor, 1,
                                    AreaAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // A missing element leaves its local null and its bit clear, which the constructor
            // rejects.
            return new AreaData(seen, id, (AreaAttributes) attributes);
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
