/*
 * Holds two links of a pickup date, a slot and a category, and maps them to and from
 * kotlinx.serialization formats. Each link is an APIResource whose data is a nullable
 * PartialResourceData and whose other two type arguments are Nothing. Both elements are required,
 * and the descriptor puts slot at index 0 and category at index 1. The same APIResource serializer
 * is rebuilt from those three parts in childSerializers, in both branches of deserialize and in
 * serialize. A change to the element type therefore has to be made in every one of those places,
 * or encoding and decoding will disagree.
 */
package com.solbevia.fespli.api;


import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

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
public final class PickupDateRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Public and not final; reassigning a link changes hashCode for an object already held in a
     * hash-based collection.
     */
    public APIResource<PartialResourceData, Nothing, Nothing> category;
    /**
     * Declared after category but encoded first, at index 0; the descriptor, not the field order,
     * sets the element order.
     */
    public APIResource<PartialResourceData, Nothing, Nothing> slot;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<PickupDateRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PickupDateRelationships> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PickupDateRelationships", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("slot", false);
            // Both elements are marked not optional, so input lacking either key fails the
            // constructor check.
            pluginGeneratedSerialDescriptor.addElement("category", false);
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
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer serializer = PartialResourceData.$serializer.INSTANCE;
            // getNullable lets each resource's data be null while the resource element itself
            // stays required.
            KSerializer nullableData = BuiltinSerializersKt.getNullable(serializer);
            Nothing.$serializer serializer2 = Nothing.$serializer.INSTANCE;
            // Arguments go in as the data serializer followed by the two Nothing serializers,
            // matching APIResource<PartialResourceData, Nothing, Nothing> on the fields.
            KSerializer serializer3 = companion.serializer(nullableData, serializer2, serializer2);
            APIResource.Companion companion2 = APIResource.Companion;
            KSerializer nullableData2 = BuiltinSerializersKt.getNullable(serializer);
            Nothing.$serializer serializer4 = Nothing.$serializer.INSTANCE;
            // Slot's serializer comes first and category's second, as the descriptor indices
            // require.
            return new KSerializer[]{serializer3, companion2.serializer(nullableData2, serializer4, serializer4)};
        }

        @Override
        public PickupDateRelationships deserialize(Decoder decoder) {
            Object decodedCategory;
            Object decodedSlot;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // In sequential mode slot then category are read in index order and the mask is set to
            // 3.
            if (input.decodeSequentially()) {
                APIResource.Companion companion = APIResource.Companion;
                PartialResourceData.$serializer serializer = PartialResourceData.$serializer.INSTANCE;
                KSerializer nullableData = BuiltinSerializersKt.getNullable(serializer);
                Nothing.$serializer serializer2 = Nothing.$serializer.INSTANCE;
                Object readSlot = input.decodeSerializableElement(descriptor2, 0, companion.serializer(nullableData, serializer2, serializer2), null);
                APIResource.Companion companion2 = APIResource.Companion;
                KSerializer nullableData2 = BuiltinSerializersKt.getNullable(serializer);
                Nothing.$serializer serializer3 = Nothing.$serializer.INSTANCE;
                decodedSlot = readSlot;
                decodedCategory = input.decodeSerializableElement(descriptor2, 1, companion2.serializer(nullableData2, serializer3, serializer3), null);
                seen = 3;
            } else {
                boolean reading = true;
                seen = 0;
                Object partialSlot = null;
                Object partialCategory = null;
                // Otherwise the index picks the element: 0 sets bit 1 for slot and 1 sets bit 2
                // for category. Any other index throws UnknownFieldException, and DECODE_DONE ends
                // the loop.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        APIResource.Companion companion3 = APIResource.Companion;
                        KSerializer nullableData3 = BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE);
                        Nothing.$serializer serializer4 = Nothing.$serializer.INSTANCE;
                        partialSlot = input.decodeSerializableElement(descriptor2, 0, companion3.serializer(nullableData3, serializer4, serializer4), partialSlot);
                        seen |= 1;
                    } else if (index == 1) {
                        APIResource.Companion companion4 = APIResource.Companion;
                        KSerializer nullableData4 = BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE);
                        Nothing.$serializer serializer5 = Nothing.$serializer.INSTANCE;
                        partialCategory = input.decodeSerializableElement(descriptor2, 1, companion4.serializer(nullableData4, serializer5, serializer5), partialCategory);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                decodedCategory = partialCategory;
                decodedSlot = partialSlot;
            }
            input.endStructure(descriptor2);
            // Constructor arguments go slot first, then category, even though the locals were
            // assigned in the reverse order above.
            return new PickupDateRelationships(seen, (APIResource) decodedSlot, (APIResource) decodedCategory);
        }

        @Override
        public void serialize(Encoder encoder, PickupDateRelationships pickupDateRelationships) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pickupDateRelationships, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer serializer = PartialResourceData.$serializer.INSTANCE;
            KSerializer nullableData = BuiltinSerializersKt.getNullable(serializer);
            Nothing.$serializer serializer2 = Nothing.$serializer.INSTANCE;
            // Slot goes out at index 0 and category at index 1, each through the non-nullable
            // APIResource serializer.
            output.encodeSerializableElement(descriptor2, 0, companion.serializer(nullableData, serializer2, serializer2), pickupDateRelationships.slot);
            APIResource.Companion companion2 = APIResource.Companion;
            KSerializer nullableData2 = BuiltinSerializersKt.getNullable(serializer);
            Nothing.$serializer serializer3 = Nothing.$serializer.INSTANCE;
            output.encodeSerializableElement(descriptor2, 1, companion2.serializer(nullableData2, serializer3, serializer3), pickupDateRelationships.category);
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // seenMask has one bit per decoded field; both fields are required.
    public PickupDateRelationships(int seenMask, APIResource slot, APIResource category) {
        // A mask of 2 (category only) gives 2 & 3 = 2, so the exception lists slot as missing.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Stops construction if the call above ever returns.
            throw null;
        }
        this.slot = slot;
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickupDateRelationships)) {
            return false;
        }
        PickupDateRelationships pickupDateRelationships = (PickupDateRelationships) obj;
        // Slot is compared before category, each through areEqual, which treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.slot, pickupDateRelationships.slot)) {
            return false;
        }
        return Intrinsics.areEqual(this.category, pickupDateRelationships.category);
    }

    @Override
    public int hashCode() {
        // Example: slot hashing to 3 and category to 4 gives 4 + 3 * 31 = 97. Both links must be
        // non-null here.
        return this.category.hashCode() + (this.slot.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Prints slot before category, the same order as the descriptor.
        StringBuilder builder = StringBuilders.newBuilder("PickupDateRelationships(slot=");
        builder.append(this.slot);
        builder.append(", category=");
        return builder.append(this.category).append(')').toString();
    }
}
