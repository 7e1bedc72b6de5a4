/*
 * Represents one coin order resource as an id, its attributes and its relationships, a concrete
 * subtype of CoinOrderIncludedData under the serial name coin_order. $serializer.deserialize
 * collects the three elements, tracking each in a seenFields mask, and the constructor throws
 * unless all three were read. serialize lets the base class write its part first, then writes id,
 * attributes and relationships, delegating the nested objects to their own serializers.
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

@Serializable
public final class CoinOrderData extends CoinOrderIncludedData {

    public static final Companion Companion = new Companion(null);

    public final String id;

    public final CoinOrderAttributes attributes;

    public final CoinOrderRelationships relationships;

    /**
     * seenFields goes to the base constructor, which ignores it, and is then checked here: bits 0,
     * 1 and 2 stand for id, attributes and relationships, so any mask without all three throws.
     * Example: a mask of 3 lacks relationships and fails.
     */
    public CoinOrderData(int seenFields, String id, CoinOrderAttributes attributes, CoinOrderRelationships relationships) {
        super(seenFields);
        // All three fields are required
        if (7 != (seenFields & 7)) {
            // Always throws; throw null only ends the branch.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, CoinOrderData.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<CoinOrderData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Equal when id, attributes and relationships are all equal; attributes equality is
     * CoinOrderAttributes' field-by-field comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinOrderData)) {
            return false;
        }
        CoinOrderData coinOrderData = (CoinOrderData) other;
        if (!Intrinsics.areEqual(this.id, coinOrderData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, coinOrderData.attributes)) {
            return false;
        }
        return Intrinsics.areEqual(this.relationships, coinOrderData.relationships);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as (id * 31 + attributes) * 31 + relationships; example:
        // hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.relationships.hashCode() + ((this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // Nested values print through their own toString.
        StringBuilder builder = StringBuilders.newBuilder("CoinOrderData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", relationships=");
        builder.append(this.relationships);
        builder.append(')');
        return builder.toString();
    }


    public static final class $serializer implements GeneratedSerializer<CoinOrderData> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {

            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is coin_order rather than the class name; kotlinx.serialization uses
            // it to identify this subclass wherever CoinOrderIncludedData is handled
            // polymorphically. All three elements are required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("coin_order", serializer, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("attributes", false);
            generatedDescriptor.addElement("relationships", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot order follows the element indices: string id, then the attribute and
            // relationship serializers.
            return new KSerializer[]{StringSerializer.INSTANCE, CoinOrderAttributes.$serializer.INSTANCE, CoinOrderRelationships.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CoinOrderData deserialize(Decoder decoder) {
            Object attributes;
            Object id;
            Object relationships;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode the three elements are read in order and the mask is set to 7,
            // all present.
            if (input.decodeSequentially()) {
                String decodedId = input.decodeStringElement(desc, 0);
                attributes = input.decodeSerializableElement(desc, 1, CoinOrderAttributes.$serializer.INSTANCE, null);
                relationships = input.decodeSerializableElement(desc, 2, CoinOrderRelationships.$serializer.INSTANCE, null);
                id = decodedId;
                seenFields = 7;
            } else {
                // Otherwise keys are read in any order until DECODE_DONE, each setting its bit in
                // seen.
                boolean reading = true;
                int seen = 0;
                id = null;
                attributes = null;
                relationships = null;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        attributes = input.decodeSerializableElement(desc, 1, CoinOrderAttributes.$serializer.INSTANCE, attributes);
                        seen |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        relationships = input.decodeSerializableElement(desc, 2, CoinOrderRelationships.$serializer.INSTANCE, relationships);
                        seen |= 4;
                    }
                }
                seenFields = seen;
            }
            input.endStructure(desc);
            // The constructor rejects the result unless all three bits are set.
            return new CoinOrderData(seenFields, (String) id, (CoinOrderAttributes) attributes, (CoinOrderRelationships) relationships);
        }

        @Override
        public void serialize(Encoder encoder, CoinOrderData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // The base class writes first; its write$Self writes nothing, so the output holds only
            // this class's three elements.
            CoinOrderIncludedData.write$Self(value, output, desc);
            output.encodeStringElement(desc, 0, value.id);
            // Nested objects are encoded as full structures by their own serializers.
            output.encodeSerializableElement(desc, 1, CoinOrderAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement(desc, 2, CoinOrderRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(desc);
        }

        /**
         * No type parameters, so there are no serializers to report.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
