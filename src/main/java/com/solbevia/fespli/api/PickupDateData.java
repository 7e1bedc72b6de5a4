/*
 * Represents a pickup date resource made of three parts. These are a required id string, a
 * required PickupDateAttributes record, and a relationships record that must be present in the
 * input but may be null. Like the category wrapper, it extends ReservationIncludedData, sends the
 * decode mask to the base constructor and calls the base writeSelf before its own elements. The
 * nested $serializer decodes either sequentially or by index, building a three-bit mask that the
 * constructor checks. Nested records go to PickupDateAttributes.$serializer and to a nullable
 * wrapper around PickupDateRelationships.$serializer.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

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

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.StringBuilders;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

@Serializable
public final class PickupDateData extends ReservationIncludedData {
    public static final Companion Companion = new Companion(null);
    public final PickupDateAttributes attributes;
    public final String id;
    /**
     * Null when the input gave an explicit null for relationships; the key itself is still
     * required.
     */
    public final PickupDateRelationships relationships;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<PickupDateData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PickupDateData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pickup_date", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            // Marked not optional, so the relationships key must appear even though the serializer
            // at index 2 accepts null.
            pluginGeneratedSerialDescriptor.addElement("relationships", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 2 wraps the relationships serializer with getNullable, which is what lets a
            // null value decode and encode.
            return new KSerializer[]{StringSerializer.INSTANCE, PickupDateAttributes.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(PickupDateRelationships.$serializer.INSTANCE)};
        }

        @Override
        public PickupDateData deserialize(Decoder decoder) {
            Object decodedRelationships;
            Object decodedAttributes;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            String id = null;
            // Sequential mode reads all three elements in order and sets the mask to 7 directly.
            if (input.decodeSequentially()) {
                String decodedId = input.decodeStringElement(descriptor2, 0);
                Object readAttributes = input.decodeSerializableElement(descriptor2, 1, PickupDateAttributes.$serializer.INSTANCE, null);
                decodedRelationships = input.decodeNullableSerializableElement(descriptor2, 2, PickupDateRelationships.$serializer.INSTANCE, null);
                id = decodedId;
                decodedAttributes = readAttributes;
                seen = 7;
            } else {
                boolean reading = true;
                seen = 0;
                Object partialAttributes = null;
                Object partialRelationships = null;
                // In the index-driven loop, bits 1, 2 and 4 mark id, attributes and relationships.
                // An unknown index throws, and DECODE_DONE stops the loop.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        partialAttributes = input.decodeSerializableElement(descriptor2, 1, PickupDateAttributes.$serializer.INSTANCE, partialAttributes);
                        seen |= 2;
                    } else if (index == 2) {
                        // An explicit null here still sets bit 4, since the element was present.
                        partialRelationships = input.decodeNullableSerializableElement(descriptor2, 2, PickupDateRelationships.$serializer.INSTANCE, partialRelationships);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                decodedRelationships = partialRelationships;
                decodedAttributes = partialAttributes;
            }
            input.endStructure(descriptor2);
            // Casts the Object locals back to their types; absent elements stay null and are
            // caught by the mask check in the constructor.
            return new PickupDateData(seen, id, (PickupDateAttributes) decodedAttributes, (PickupDateRelationships) decodedRelationships);
        }

        @Override
        public void serialize(Encoder encoder, PickupDateData pickupDateData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pickupDateData, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            ReservationIncludedData.writeSelf(pickupDateData, output, descriptor2);
            output.encodeStringElement(descriptor2, 0, pickupDateData.id);
            output.encodeSerializableElement(descriptor2, 1, PickupDateAttributes.$serializer.INSTANCE, pickupDateData.attributes);
            // Relationships is always written, null included, so the output keeps the required key
            // and decodes back with bit 4 set.
            output.encodeNullableSerializableElement(descriptor2, 2, PickupDateRelationships.$serializer.INSTANCE, pickupDateData.relationships);
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // seenMask has one bit per decoded field; all three fields are required.
    public PickupDateData(int seenMask, String id, PickupDateAttributes attributes, PickupDateRelationships relationships) {
        super(seenMask);
        // All three bits are required. Input without relationships gives mask 3, and 3 & 7 = 3 is
        // not 7, so construction fails even though the field type allows null.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // Keeps construction from continuing should the call above return.
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickupDateData)) {
            return false;
        }
        PickupDateData pickupDateData = (PickupDateData) obj;
        if (!Intrinsics.areEqual(this.id, pickupDateData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, pickupDateData.attributes)) {
            return false;
        }
        return Intrinsics.areEqual(this.relationships, pickupDateData.relationships);
    }

    @Override
    public int hashCode() {
        // Example: id hashing to 2, attributes to 5 and relationships null gives (5 + 2 * 31) * 31
        // + 0 = 2077.
        int hashCode = (this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31;
        PickupDateRelationships pickupDateRelationships = this.relationships;
        return hashCode + (pickupDateRelationships == null ? 0 : pickupDateRelationships.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("PickupDateData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", relationships=");
        // A null relationships value is appended as the text null.
        builder.append(this.relationships);
        builder.append(')');
        return builder.toString();
    }
}
