/*
 * Wraps a pickup date category as an identified resource: a required string id plus a required
 * PickupDateCategoryAttributes record. The class provides serialization through
 * kotlinx.serialization, value equality, hashing and text output. It extends
 * ReservationIncludedData, passing the decode mask to the base constructor and calling the base
 * writeSelf at the start of serialization. Decoding reads id and attributes into locals and tracks
 * which were seen in a two-bit mask, and the constructor refuses any mask lacking either bit.
 * Nested attribute values reuse PickupDateCategoryAttributes.$serializer, so that record's own
 * required-field checks apply inside this one.
 */
package com.solbevia.fespli.api;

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
public final class PickupDateCategoryData extends ReservationIncludedData {
    public static final Companion Companion = new Companion(null);
    /**
     * Final fields, set once in the constructor.
     */
    public final PickupDateCategoryAttributes attributes;
    public final String id;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<PickupDateCategoryData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PickupDateCategoryData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is "pickup_date_category" rather than the class's full name, so any
            // format that records serial names sees that string, and renaming the class does not
            // change it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pickup_date_category", INSTANCE, 2);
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
        public KSerializer<?>[] childSerializers() {
            // Index 0 is the id string and index 1 the nested attributes; the order must match the
            // descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, PickupDateCategoryAttributes.$serializer.INSTANCE};
        }

        @Override
        public PickupDateCategoryData deserialize(Decoder decoder) {
            Object decodedAttributes;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            String id = null;
            // In sequential mode both elements are read in index order and the mask is fixed at 3.
            if (input.decodeSequentially()) {
                String decodedId = input.decodeStringElement(descriptor2, 0);
                Object readAttributes = input.decodeSerializableElement(descriptor2, 1, PickupDateCategoryAttributes.$serializer.INSTANCE, null);
                id = decodedId;
                decodedAttributes = readAttributes;
                seen = 3;
            } else {
                boolean reading = true;
                seen = 0;
                Object partialAttributes = null;
                // Otherwise each index seen sets bit 1 for id or bit 2 for attributes. Any other
                // index throws UnknownFieldException, and DECODE_DONE ends the loop.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // Decoding the nested record runs that record's constructor checks, so a
                        // missing title inside attributes fails here before this object exists.
                        partialAttributes = input.decodeSerializableElement(descriptor2, 1, PickupDateCategoryAttributes.$serializer.INSTANCE, partialAttributes);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                decodedAttributes = partialAttributes;
            }
            input.endStructure(descriptor2);
            // The attributes value is held as Object in the loop and cast here. An absent element
            // arrives as null and is caught by the mask check.
            return new PickupDateCategoryData(seen, id, (PickupDateCategoryAttributes) decodedAttributes);
        }

        @Override
        public void serialize(Encoder encoder, PickupDateCategoryData pickupDateCategoryData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pickupDateCategoryData, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Runs between beginStructure and the first element write, using the same encoder and
            // descriptor as the element writes that follow.
            ReservationIncludedData.writeSelf(pickupDateCategoryData, output, descriptor2);
            output.encodeStringElement(descriptor2, 0, pickupDateCategoryData.id);
            output.encodeSerializableElement(descriptor2, 1, PickupDateCategoryAttributes.$serializer.INSTANCE, pickupDateCategoryData.attributes);
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // seenMask has one bit per decoded field; both fields are required.
    public PickupDateCategoryData(int seenMask, String id, PickupDateCategoryAttributes attributes) {
        // The base class receives the same mask before the required-field check runs.
        super(seenMask);
        // Both bits must be set. A mask of 1 (id only) gives 1 & 3 = 1, so the missing-field
        // exception lists attributes as absent.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Stops construction if the call above ever returns.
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
        if (!(obj instanceof PickupDateCategoryData)) {
            return false;
        }
        PickupDateCategoryData pickupDateCategoryData = (PickupDateCategoryData) obj;
        if (!Intrinsics.areEqual(this.id, pickupDateCategoryData.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.attributes, pickupDateCategoryData.attributes);
    }

    @Override
    public int hashCode() {
        // Example: with id hashing to 2 and attributes to 5, the result is 5 + 2 * 31 = 67. Both
        // fields must be non-null here, which the non-null element serializers ensure on decode.
        return this.attributes.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("PickupDateCategoryData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(')');
        return builder.toString();
    }
}
