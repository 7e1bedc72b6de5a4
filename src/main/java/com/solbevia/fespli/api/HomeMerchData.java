/*
 * Represents an included home item of type "merch" as a HomeItemIncludedData subclass. It has
 * three required properties: id, attributes (MerchAttributes) and relationships
 * (MerchRelationships). The $serializer reads the elements and marks bits 1, 2 and 4 for indices 0
 * to 2. The constructor taking seen passes the mask to the superclass, then throws a missing-field
 * exception unless all three bits, value 7, are set. Encoding lets HomeItemIncludedData.write$Self
 * write first, then always writes the three elements in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HomeMerchData extends HomeItemIncludedData {
    public static final HomeMerchData.Companion Companion = new HomeMerchData.Companion(null);
    /**
     * This field is set only by the decoding constructor, which rejects input that lacks any of
     * the three keys.
     */
    public final MerchAttributes attributes;
    public final String id;
    public final MerchRelationships relationships;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<HomeMerchData> serializer() {
            return HomeMerchData.$serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMerchData)) {
            return false;
        }
        HomeMerchData homeMerchData = (HomeMerchData) obj;
        // Fields are compared in the order id, attributes, relationships, and the first difference
        // returns false.
        if (!Intrinsics.areEqual(this.id, homeMerchData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, homeMerchData.attributes)) {
            return false;
        }
        return Intrinsics.areEqual(this.relationships, homeMerchData.relationships);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getType() {
        // This is a fixed type tag that matches the descriptor's serial name "merch".
        return "merch";
    }

    @Override
    public String toString() {
        StringBuilder newBuilder2 = StringBuilders.newBuilder("HomeMerchData(id=");
        newBuilder2.append(this.id);
        newBuilder2.append(", attributes=");
        newBuilder2.append(this.attributes);
        newBuilder2.append(", relationships=");
        newBuilder2.append(this.relationships);
        newBuilder2.append(')');
        return newBuilder2.toString();
    }

    @Override
    public int hashCode() {
        // Computes (id * 31 + attributes) * 31 + relationships. It calls hashCode directly, so it
        // relies on all three fields being non-null.
        return this.relationships.hashCode() + ((this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    // Deserialization constructor; all three properties are required.
    public HomeMerchData(int seen, String id2, MerchAttributes merchAttributes, MerchRelationships merchRelationships) {
        // The superclass receives the same mask before this class checks its own bits.
        super(seen);
        // This check requires bits 1, 2 and 4. For example, seen 5 (id and relationships without
        // attributes) gives 5 & 7 = 5, not 7, so decoding fails and reports the mask against the
        // descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id2;
        this.attributes = merchAttributes;
        this.relationships = merchRelationships;
    }

    public static final class $serializer implements GeneratedSerializer<HomeMerchData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is "merch" rather than the class name. The false flags make every
            // element required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("merch", serializer, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("attributes", false);
            serialDescriptor.addElement("relationships", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The entries follow index order: a plain string for id, then the serializers for the
            // two nested objects.
            return new KSerializer[]{StringSerializer.INSTANCE, MerchAttributes.$serializer.INSTANCE, MerchRelationships.$serializer.INSTANCE};
        }

        @Override
        public HomeMerchData deserialize(Decoder decoder) {
            Object relationships;
            Object attributes;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Id starts as null, so if the id key never appears, the constructor's mask check
            // rejects the input instead of keeping a null.
            String id = null;
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                Object decodeSerializableElement = beginStructure.decodeSerializableElement(descriptor2, 1, MerchAttributes.$serializer.INSTANCE, (Object) null);
                relationships = beginStructure.decodeSerializableElement(descriptor2, 2, MerchRelationships.$serializer.INSTANCE, (Object) null);
                id = decodeStringElement;
                attributes = decodeSerializableElement;
                // The sequential path reads all three elements, so the mask is 7 and the
                // constructor check passes.
                i = 7;
            } else {
                Object decodedAttributes = null;
                Object decodedRelationships = null;
                i = 0;
                boolean reading = true;
                while (reading) {
                    // Each index sets its own bit. An index outside 0 to 2 throws
                    // UnknownFieldException before the constructor runs.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The previous attributes value is passed back in, so a repeated key goes
                        // through the serializer with the earlier result.
                        decodedAttributes = beginStructure.decodeSerializableElement(descriptor2, 1, MerchAttributes.$serializer.INSTANCE, decodedAttributes);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedRelationships = beginStructure.decodeSerializableElement(descriptor2, 2, MerchRelationships.$serializer.INSTANCE, decodedRelationships);
                        i |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                attributes = decodedAttributes;
                relationships = decodedRelationships;
            }
            // The structure is closed before the mask check in the constructor can reject
            // incomplete input.
            beginStructure.endStructure(descriptor2);
            return new HomeMerchData(i, id, (MerchAttributes) attributes, (MerchRelationships) relationships);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, HomeMerchData homeMerchData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(homeMerchData, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            HomeMerchData.Companion companion = HomeMerchData.Companion;
            // The superclass part is written into the same structure before this class's own
            // elements.
            HomeItemIncludedData.write$Self(homeMerchData, beginStructure, descriptor2);
            // Required elements are written with no null or default check.
            beginStructure.encodeStringElement(descriptor2, 0, homeMerchData.id);
            beginStructure.encodeSerializableElement(descriptor2, 1, MerchAttributes.$serializer.INSTANCE, homeMerchData.attributes);
            beginStructure.encodeSerializableElement(descriptor2, 2, MerchRelationships.$serializer.INSTANCE, homeMerchData.relationships);
            beginStructure.endStructure(descriptor2);
        }
    }
}
