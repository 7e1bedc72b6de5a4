/*
 * Represents one merch order line carried with a reservation. It is a subtype of
 * ReservationIncludedData that adds a required id and attributes plus optional relationships. Its
 * $serializer first writes the base class's part through ReservationIncludedData.write$Self into
 * the same structure, then writes its own three elements. On reading, it decodes them by index
 * into a seen mask that the constructor checks. Attributes and relationships are delegated to the
 * GarviDorItemAttributes and GarviDorItemRelationships serializers, so a line nests those two
 * structures.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

/**
 * Merch order line included with a reservation.
 */
@Serializable
public final class GarviDorItemData extends ReservationIncludedData {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final GarviDorItemAttributes attributes;
    public final GarviDorItemRelationships relationships;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public GarviDorItemData(int seen, String id, GarviDorItemAttributes attributes, GarviDorItemRelationships relationships) {
        // The mask goes to the superclass constructor first, before this class checks its own
        // required bits.
        super(seen);
        // Mask 3 requires id (bit 1) and attributes (bit 2), while relationships (bit 4) may be
        // absent. For example, seen 5 (id and relationships) gives 5 & 3 = 1, so the helper throws
        // for the missing attributes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        // When relationships was absent, the field is set to null whatever argument was passed.
        this.relationships = (seen & 4) == 0 ? null : relationships;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarviDorItemData)) {
            return false;
        }
        GarviDorItemData that = (GarviDorItemData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nested
        // attributes and relationships compare by value.
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(attributes, that.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(relationships, that.relationships)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field adds 0. Each step multiplies by 31 and adds the next field's hash in
        // declaration order, so reordering these lines changes the result.
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (attributes == null ? 0 : attributes.hashCode());
        result = result * 31 + (relationships == null ? 0 : relationships.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GarviDorItemData(" + "id=" + id + ", " + "attributes=" + attributes + ", " + "relationships=" + relationships + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GarviDorItemData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GarviDorItemData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // "merch_order_item" is the serial name rather than the class name.
            // kotlinx.serialization uses the serial name to identify the subtype when a value is
            // handled polymorphically through its base class.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("merch_order_item", INSTANCE, 3);
            desc.addElement("id", false);
            desc.addElement("attributes", false);
            // true marks relationships as optional. That is why serialize may skip it and the
            // constructor allows bit 4 to be clear.
            desc.addElement("relationships", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order follows the element indices. Relationships is wrapped with getNullable so that
            // an explicit null in the input decodes to null.
            return new KSerializer[]{StringSerializer.INSTANCE, GarviDorItemAttributes.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(GarviDorItemRelationships.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, GarviDorItemData value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The base class writes its own part of the value into this same output and descriptor
            // before element 0 is written.
            ReservationIncludedData.write$Self(value, output, desc);
            output.encodeStringElement(desc, 0, value.id);
            output.encodeSerializableElement(desc, 1, GarviDorItemAttributes.$serializer.INSTANCE, value.attributes);
            // Relationships is written only when the format asks for defaults or the value is
            // non-null, so a null is normally omitted rather than written out.
            if (output.shouldEncodeElementDefault(desc, 2) || value.relationships != null) {
                output.encodeNullableSerializableElement(desc, 2, GarviDorItemRelationships.$serializer.INSTANCE, value.relationships);
            }
            output.endStructure(desc);
        }

        @Override
        public GarviDorItemData deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String id = null;
            Object attributes = null;
            Object relationships = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The previously decoded value is passed in as the old value, which the
                        // decoder receives if attributes appears more than once.
                        attributes = input.decodeSerializableElement(desc, 1, GarviDorItemAttributes.$serializer.INSTANCE, attributes);
                        seen |= 2;
                        break;
                    case 2:
                        // Bit 4 is set even when the decoded relationships is an explicit null.
                        relationships = input.decodeNullableSerializableElement(desc, 2, GarviDorItemRelationships.$serializer.INSTANCE, relationships);
                        seen |= 4;
                        break;
                    default:
                        // Any index outside 0 to 2 is an element this descriptor does not define.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The locals hold Object, so casts restore the field types. The constructor then
            // enforces which elements were required.
            return new GarviDorItemData(seen, id, (GarviDorItemAttributes) attributes, (GarviDorItemRelationships) relationships);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
