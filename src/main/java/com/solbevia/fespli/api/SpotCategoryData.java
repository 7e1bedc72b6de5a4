/*
 * Represents a spot category entry as a concrete subtype of SpotIncludedData, holding an id string
 * and a nested SpotCategoryAttributes, serialized under the serial name "spot_category". The
 * nested $serializer decodes id and attributes by index and delegates the attributes object to
 * SpotCategoryAttributes.$serializer. It records which elements arrived in a mask that the
 * constructor requires to contain both. serialize first calls SpotIncludedData.writeSelf for the
 * base class, then writes id and attributes in index order.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SpotCategoryData extends SpotIncludedData {

    /**
     * Static entry point returning the single $serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    public final String id;
    public final SpotCategoryAttributes attributes;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<SpotCategoryData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Single serializer instance. Descriptor indices 0 (id) and 1 (attributes) map to mask bits 1
     * and 2.
     */
    public static final class $serializer implements GeneratedSerializer<com.solbevia.fespli.api.SpotCategoryData> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name here is "spot_category" rather than the class name. A polymorphic
            // serializer identifies subtypes by serial name, so changing it changes the type key
            // that input must carry to reach this class.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("spot_category", instance, 2);
            // Both elements are registered as required, which is why the constructor demands mask
            // 3.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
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

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: a string for id, then the nested attributes
            // serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, SpotCategoryAttributes.$serializer.INSTANCE};
        }

        @Override
        public SpotCategoryData deserialize(Decoder decoder) {
            Object attributes;
            String id = null;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The sequential path reads both elements in order and marks both present with mask 3.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                // The nested serializer applies its own required-field check, so a malformed
                // attributes object fails there before this object is built.
                attributes = input.decodeSerializableElement(descriptor, 1, SpotCategoryAttributes.$serializer.INSTANCE, null);
                mask = 3;
            } else {
                Object readAttributes = null;
                boolean reading = true;
                // seen gains 1 for id and 2 for attributes. For example, input holding only
                // attributes yields 2, and the constructor throws.
                int seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The earlier result is passed in, so a repeated attributes key decodes
                        // against what was already read.
                        readAttributes = input.decodeSerializableElement(descriptor, 1, SpotCategoryAttributes.$serializer.INSTANCE, readAttributes);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 is rejected.
                        throw new UnknownFieldException(index);
                    }
                }
                attributes = readAttributes;
                mask = seen;
            }
            input.endStructure(descriptor);
            // attributes is null if that element never arrived. In that case bit 2 is clear and
            // the constructor throws before storing it.
            return new SpotCategoryData(mask, id, (SpotCategoryAttributes) attributes);
        }

        @Override
        public void serialize(Encoder encoder, SpotCategoryData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = SpotCategoryData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The base-class hook runs before this class's own elements, keeping base output
            // first. Its body in SpotIncludedData is empty, so nothing is written there.
            SpotIncludedData.writeSelf(value, output, descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, SpotCategoryAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor);
        }
    }

    // Each bit of mask marks a property that was present; both are required.
    public SpotCategoryData(int mask, String id, SpotCategoryAttributes attributes) {
        // The superclass constructor must run first in Java. The base ignores the mask it
        // receives.
        super(mask);
        // For example, mask 1 gives 1 & 3 = 1 ≠ 3, so a missing attributes element throws here.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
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
        if (!(obj instanceof SpotCategoryData)) {
            return false;
        }
        SpotCategoryData spotCategoryData = (SpotCategoryData) obj;
        // Equality delegates to String.equals for id and to SpotCategoryAttributes.equals for the
        // nested object.
        return Intrinsics.areEqual(this.id, spotCategoryData.id) && Intrinsics.areEqual(this.attributes, spotCategoryData.attributes);
    }

    @Override
    public int hashCode() {
        // Computes id.hashCode() * 31 + attributes.hashCode(). Both fields are dereferenced
        // directly, so both must be non-null, which the required-field check ensures for decoded
        // objects.
        return this.attributes.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Produces text of the form SpotCategoryData(id=…, attributes=…), with the nested object
        // rendered by its own toString.
        StringBuilder builder = StringBuilders.newBuilder("SpotCategoryData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(')');
        return builder.toString();
    }
}
