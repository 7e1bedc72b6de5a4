/*
 * Pairs a string id with one ProductAttributes and maps the pair to and from a two-element
 * kotlinx.serialization structure. In the nested $serializer's descriptor, element 0 is id and
 * element 1 is attributes. serialize writes both. deserialize reads them in whatever order the
 * format gives, records which appeared in a bitmask and hands that to the constructor, which
 * throws a missing-field exception unless both bits are set. The nested attributes are delegated
 * to ProductAttributes.$serializer, which applies its own required-field checks.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

/**
 * Both fields are final and set only in the constructor.
 */
@Serializable
public final class ProductData {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String id;
    public final ProductAttributes attributes;

    // seen holds one bit per element found in the input; both are required
    public ProductData(int seen, String id, ProductAttributes attributes) {
        // Mask 3 covers id (bit 1) and attributes (bit 2). For example, seen 1 gives 1 & 3 = 1 ≠
        // 3, so the exception reports attributes as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductData)) {
            return false;
        }
        final ProductData productData = (ProductData) other;
        // The attributes comparison delegates to ProductAttributes.equals, which compares all nine
        // of its fields.
        return Intrinsics.areEqual(this.id, productData.id) && Intrinsics.areEqual(this.attributes, productData.attributes);
    }

    @Override
    public int hashCode() {
        // Neither field is null-checked, matching their required status; the result is
        // id.hashCode() * 31 plus the attributes hash.
        int idHash = this.id.hashCode() * 31;
        return this.attributes.hashCode() + idHash;
    }

    @Override
    public String toString() {
        return StringBuilders.create("ProductData(id=").append(this.id).append(", attributes=").append(this.attributes).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<ProductData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ProductData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two elements, both required, in the index order used by serialize, deserialize and
            // the seen bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("photo", INSTANCE, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("attributes", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, ProductData value) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            // The nested object is written through ProductAttributes' own serializer, which leaves
            // out its null optional fields unless defaults are encoded.
            output.encodeSerializableElement(descriptor, 1, ProductAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the descriptor indices: slot 0 for id, slot 1 for attributes.
            return new KSerializer[] { StringSerializer.INSTANCE, ProductAttributes.$serializer.INSTANCE };
        }

        @Override
        public ProductData deserialize(Decoder decoder) {
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            // id starts null for the loop path. If the input never names it, bit 1 stays clear and
            // the constructor throws before the null is stored.
            String id = null;
            Object attributes;
            int seen;
            // Formats that decode sequentially give both elements in order, so seen is set to 3
            // directly.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, ProductAttributes.$serializer.INSTANCE, null);
                seen = 3;
            } else {
                attributes = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Any index other than 0 or 1 is rejected with
                    // UnknownFieldException.
                    final int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            id = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            // The earlier attributes value is passed as the previous one in case
                            // the key repeats; bit 2 stays set.
                            attributes = input.decodeSerializableElement(descriptor, 1, ProductAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // Closes the object first, so the constructor's missing-field check runs only after
            // every element has been consumed.
            input.endStructure(descriptor);
            return new ProductData(seen, id, (ProductAttributes) attributes);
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
