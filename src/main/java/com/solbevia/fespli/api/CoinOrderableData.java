/*
 * Holds one coin orderable as an id, an attribute object and a relationships object, and converts
 * it to and from kotlinx.serialization formats. The nested $serializer declares three required
 * elements. deserialize fills them either in fixed order or by index while recording each in the
 * seen bit mask, and the constructor refuses the result unless all three bits are set. serialize
 * writes the three elements in index order after CoinOrderIncludedData.patch has acted on the same
 * output. Companion.serializer() gives access to the single $serializer instance, and equals and
 * hashCode work on all three fields.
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
 * コイン商品の値
 *
 * ```
 *   id: <ID>
 *   type: coin_orderable
 *   attributes: { ... }
 *   relationships: { ... }
 * ```
 */
@Serializable
public final class CoinOrderableData extends CoinOrderIncludedData {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * コイン商品ID
     */
    public final String id;
    /**
     * コイン商品属性値
     */
    public final CoinOrderableAttributes attributes;
    /**
     * コイン商品リレーション値
     */
    public final CoinOrderableRelationships relationships;

    // Used by the generated serializer; seen has one bit per decoded field.
    public CoinOrderableData(int seen, String id, CoinOrderableAttributes attributes, CoinOrderableRelationships relationships) {
        // The seen mask goes to the base class first, then this class checks its own three bits.
        super(seen);
        // Bits 0, 1 and 2 mark id, attributes and relationships, so 7 means all three were read;
        // seen = 5 (id and relationships only) gives 5 & 7 = 5 and throws.
        if ((seen & 7) != 7) {
            // Raises the missing-field error, naming the absent elements from seen, the expected
            // mask 7 and the descriptor.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override
    public String toString() {
        return StringBuilders.create("CoinOrderableData(id=").append(id).append(", attributes=").append(attributes).append(", relationships=")
                .append(relationships).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with multiplier 31 in declaration order: ((id * 31) +
        // attributes) * 31 + relationships. With hashes 1, 2 and 3 this gives (31 + 2) * 31 + 3 =
        // 1026.
        return (((id.hashCode() * 31) + attributes.hashCode()) * 31) + relationships.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinOrderableData)) {
            return false;
        }
        CoinOrderableData coinOrderableData = (CoinOrderableData) other;
        // Each field is compared with Intrinsics.areEqual, which handles null on either side, and
        // the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, coinOrderableData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, coinOrderableData.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationships, coinOrderableData.relationships)) {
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

        public final KSerializer<CoinOrderableData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoinOrderableData> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name equals the type value in the class comment; 3 is the element count,
            // and indices 0, 1 and 2 follow the addElement order below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("coin_orderable", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            pluginGeneratedSerialDescriptor.addElement("relationships", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Order must match the element indices: id as a plain string, then the attributes and
            // relationships serializers.
            return new KSerializer[]{StringSerializer.INSTANCE, CoinOrderableAttributes.$serializer.INSTANCE, CoinOrderableRelationships.$serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CoinOrderableData deserialize(Decoder decoder) {
            String id;
            int seen;
            CoinOrderableAttributes attributes;
            CoinOrderableRelationships relationships;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the decoder supplies all three elements in descriptor order, so
            // each is read by its fixed index and seen is set straight to 7.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, CoinOrderableAttributes.$serializer.INSTANCE, null);
                relationships = input.decodeSerializableElement(descriptor, 2, CoinOrderableRelationships.$serializer.INSTANCE, null);
                seen = 7;
            } else {
                id = null;
                attributes = null;
                relationships = null;
                seen = 0;
                // In the general case keys may come in any order or be absent; each recognised
                // index sets its own bit, and DECODE_DONE ends the loop.
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        attributes = input.decodeSerializableElement(descriptor, 1, CoinOrderableAttributes.$serializer.INSTANCE, attributes);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            // Indices beyond 2 are rejected with UnknownFieldException rather than
                            // ignored.
                            throw new UnknownFieldException(index);
                        }
                        // The current relationships value is handed to the decoder, so a repeated
                        // key is decoded with the earlier value available to it.
                        relationships = input.decodeSerializableElement(descriptor, 2, CoinOrderableRelationships.$serializer.INSTANCE, relationships);
                        seen |= 4;
                    }
                }
            }
            input.endStructure(descriptor);
            // Any element never seen stays null with its bit clear, which the constructor reports
            // as missing.
            return new CoinOrderableData(seen, id, attributes, relationships);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CoinOrderableData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Called before this class writes its own elements, with the same output and
            // descriptor.
            CoinOrderIncludedData.patch(value, output, descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, CoinOrderableAttributes.$serializer.INSTANCE, value.attributes);
            // Elements are written in index order 0, 1, 2, matching the descriptor and
            // childSerializers.
            output.encodeSerializableElement(descriptor, 2, CoinOrderableRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class declares no type parameters, so the empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
