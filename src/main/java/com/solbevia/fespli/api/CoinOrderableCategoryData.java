/*
 * Holds one coin orderable category as an id plus an attribute object and converts it to and from
 * kotlinx.serialization formats. The nested $serializer describes two required elements, id and
 * attributes. Its deserialize collects them while setting one bit per element in seen, and the
 * four-argument constructor rejects any object missing either bit. serialize writes the same two
 * elements in index order after CoinOrderIncludedData.patch has acted on the same output.
 * Companion.serializer() returns the single $serializer instance, and equals and hashCode compare
 * the two fields by value.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

/**
 * 商品カテゴリーリレーションの値
 *
 * ```
 *   id: <CATEGORY_ID>
 *   type: coin_orderable_category
 *   attributes: { ... }
 * ```
 */
@Serializable
public final class CoinOrderableCategoryData extends CoinOrderIncludedData {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * コイン商品カテゴリーID
     */
    public final String id;
    /**
     * コイン商品カテゴリー属性値
     */
    public final CoinOrderableCategoryAttributes attributes;

    // Used by the generated serializer; seen has one bit per decoded field.
    public CoinOrderableCategoryData(int seen, String id, CoinOrderableCategoryAttributes attributes) {
        // The raw seen mask is passed to the base class before the required-field check below
        // runs.
        super(seen);
        // Bit 0 stands for id and bit 1 for attributes, so both are present only when seen & 3
        // equals 3; for example, seen = 1 (only id read) gives 1 & 3 = 1 and fails.
        if (3 != (seen & 3)) {
            // Raises the missing-field error, working out the absent element names from seen, the
            // expected mask 3 and the descriptor.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        return StringBuilders.create("CoinOrderableCategoryData(id=").append(id).append(", attributes=").append(attributes).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as 31 * id hash + attributes hash; with id "a" (hash 97) that
        // is 3007 plus the attributes hash, which matches the two fields compared in equals.
        return (id.hashCode() * 31) + attributes.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinOrderableCategoryData)) {
            return false;
        }
        CoinOrderableCategoryData coinOrderableCategoryData = (CoinOrderableCategoryData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each field
        // is compared by value.
        if (!Intrinsics.areEqual(id, coinOrderableCategoryData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(attributes, coinOrderableCategoryData.attributes)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CoinOrderableCategoryData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoinOrderableCategoryData> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name matches the type value in the class comment, and 2 is the element
            // count; indices follow the addElement order, so id = 0 and attributes = 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("coin_orderable_category", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed in element-index order: position 0 handles id and position 1
            // handles attributes.
            return new KSerializer[]{StringSerializer.INSTANCE, CoinOrderableCategoryAttributes.$serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CoinOrderableCategoryData deserialize(Decoder decoder) {
            String id;
            int seen;
            CoinOrderableCategoryAttributes attributes;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the decoder promises every element in descriptor order, both are read directly
            // by index and seen is set to 3 without looking at keys.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, CoinOrderableCategoryAttributes.$serializer.INSTANCE, null);
                seen = 3;
            } else {
                id = null;
                attributes = null;
                seen = 0;
                // Otherwise elements can arrive in any order; each index read sets its bit, and
                // the loop ends at DECODE_DONE.
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                        // The attributes value already held is passed in, so a repeated attributes
                        // key is decoded with the earlier value available to the decoder.
                        attributes = input.decodeSerializableElement(descriptor, 1, CoinOrderableCategoryAttributes.$serializer.INSTANCE, attributes);
                        seen |= 2;
                    }
                }
            }
            input.endStructure(descriptor);
            // A missing element leaves its bit clear and its local null, and the constructor turns
            // that into a missing-field error.
            return new CoinOrderableCategoryData(seen, id, attributes);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CoinOrderableCategoryData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Runs before any element of this class is written, on the same output and descriptor.
            CoinOrderIncludedData.patch(value, output, descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, CoinOrderableCategoryAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so no parameter serializers are returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
