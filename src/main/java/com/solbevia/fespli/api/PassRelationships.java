/*
 * Holds the links from a pass to its related resources and converts them to and from any
 * kotlinx.serialization format. Three links are required and the reservation link is optional. The
 * nested $serializer keeps one static descriptor that fixes each element's index. deserialize
 * reads elements into locals and records in a bitmask which ones arrived, then hands that mask to
 * the constructor. The constructor rejects input that lacks a required link. serialize writes the
 * elements by the same indices, and Companion.serializer() returns the single serializer instance.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PassRelationships {
    /**
     * Created when the class loads. Its serializer() is how formats and callers reach
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each link is an APIResource with PartialResourceData as data and Nothing in its other two
     * type slots. category and record use a nullable data serializer and customer uses a non-null
     * one, as childSerializers shows.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> category;
    public final APIResource<PartialResourceData, Nothing, Nothing> customer;
    public final APIResource<PartialResourceData, Nothing, Nothing> record;
    /**
     * The only element that may be absent from input. It is null whenever bit 8 of the decoded
     * mask is unset, and equals, hashCode and toString do not read it.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> reservation;

    /**
     * deserialize calls this with seen as a bitmask of decoded elements: 1 is record, 2 category,
     * 4 customer and 8 reservation. For example, input with record, category and reservation gives
     * seen = 1|2|8 = 11. Then 11 & 7 = 3, which is not 7, so the missing-field exception is raised
     * against this descriptor.
     */
    public PassRelationships(int seen, APIResource record, APIResource category, APIResource customer, APIResource<PartialResourceData, Nothing, Nothing> reservation) {
        // All three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws. It ends the branch so that no
            // final field is assigned on this path.
            throw null;
        }
        this.record = record;
        this.category = category;
        this.customer = customer;
        // If bit 8 is unset the key was absent, so null is stored whatever argument was passed.
        // With seen = 7 the reservation argument is ignored.
        this.reservation = (seen & 8) == 0 ? null : reservation;
    }

    /**
     * A single stateless serializer. The indices used in deserialize and serialize must stay in
     * step with the addElement order in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<PassRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the element count 4 must
            // match the four addElement calls. The boolean on each call marks the element
            // optional, so only reservation may be missing from input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PassRelationships", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("record", false);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("customer", false);
            pluginGeneratedSerialDescriptor.addElement("reservation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default implementation is called and its result dropped. The class has no type
            // parameters, so the empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns one serializer per element in index order; deserialize and serialize rebuild
            // the same ones inline. Only the reservation serializer is nullable as a whole.
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer $serializer = PartialResourceData.$serializer.INSTANCE;
            Nothing.$serializer $serializer2 = Nothing.$serializer.INSTANCE;
            return new KSerializer[]{companion.serializer(BuiltinSerializersKt.getNullable($serializer), $serializer2, $serializer2), companion.serializer(BuiltinSerializersKt.getNullable($serializer), $serializer2, $serializer2), companion.serializer($serializer, $serializer2, $serializer2), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public PassRelationships deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object reservation = null;
            Object record;
            Object category;
            Object customer;
            int seen;
            // The decoder decides whether sequential mode applies. When it does, elements come in
            // declaration order and all four are read without index lookups.
            if (input.decodeSequentially()) {
                APIResource.Companion companion = APIResource.Companion;
                PartialResourceData.$serializer $serializer = PartialResourceData.$serializer.INSTANCE;
                KSerializer nullableData = BuiltinSerializersKt.getNullable($serializer);
                Nothing.$serializer $serializer2 = Nothing.$serializer.INSTANCE;
                // null is the previous value, because nothing has been decoded yet for this
                // element.
                record = input.decodeSerializableElement(serialDesc, 0, companion.serializer(nullableData, $serializer2, $serializer2), null);
                category = input.decodeSerializableElement(serialDesc, 1, companion.serializer(BuiltinSerializersKt.getNullable($serializer), $serializer2, $serializer2), null);
                customer = input.decodeSerializableElement(serialDesc, 2, companion.serializer($serializer, $serializer2, $serializer2), null);
                // All three required bits are set because each one was just read. After
                // reservation is read, seen becomes 7 | 8 = 15.
                seen = 7;
                reservation = input.decodeNullableSerializableElement(serialDesc, 3, APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                seen |= 8;
            } else {
                record = null;
                category = null;
                customer = null;
                seen = 0;
                // Here elements may arrive in any order or not at all. Each element read sets its
                // own bit, and the constructor later decides whether the required three are
                // present.
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element, or DECODE_DONE once the structure has
                    // no more elements.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0: {
                            APIResource.Companion companion = APIResource.Companion;
                            KSerializer nullableData = BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE);
                            Nothing.$serializer $serializer = Nothing.$serializer.INSTANCE;
                            // The value already held is passed as the previous value, so a
                            // repeated key is decoded with the earlier result available.
                            record = input.decodeSerializableElement(serialDesc, 0, companion.serializer(nullableData, $serializer, $serializer), record);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            APIResource.Companion companion = APIResource.Companion;
                            KSerializer nullableData = BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE);
                            Nothing.$serializer $serializer = Nothing.$serializer.INSTANCE;
                            category = input.decodeSerializableElement(serialDesc, 1, companion.serializer(nullableData, $serializer, $serializer), category);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            APIResource.Companion companion = APIResource.Companion;
                            PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
                            Nothing.$serializer $serializer = Nothing.$serializer.INSTANCE;
                            customer = input.decodeSerializableElement(serialDesc, 2, companion.serializer(dataSerializer, $serializer, $serializer), customer);
                            seen |= 4;
                            break;
                        }
                        // Reservation is decoded nullable, so an explicit null still sets bit 8
                        // and stores null.
                        case 3:
                            reservation = input.decodeNullableSerializableElement(serialDesc, 3, APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), reservation);
                            seen |= 8;
                            break;
                        default:
                            // Any index outside 0 to 3 stops decoding with UnknownFieldException
                            // carrying that index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built. A missing required element is
            // therefore reported by the constructor only after the decoder has consumed the whole
            // object.
            input.endStructure(serialDesc);
            return new PassRelationships(seen, (APIResource) record, (APIResource) category, (APIResource) customer, (APIResource<PartialResourceData, Nothing, Nothing>) reservation);
        }

        @Override
        public void serialize(Encoder encoder, PassRelationships value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            APIResource.Companion companion = APIResource.Companion;
            Nothing.$serializer $serializer = Nothing.$serializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 0, companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), $serializer, $serializer), value.record);
            APIResource.Companion companion2 = APIResource.Companion;
            Nothing.$serializer $serializer2 = Nothing.$serializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 1, companion2.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), $serializer2, $serializer2), value.category);
            APIResource.Companion companion3 = APIResource.Companion;
            Nothing.$serializer $serializer3 = Nothing.$serializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 2, companion3.serializer(PartialResourceData.$serializer.INSTANCE, $serializer3, $serializer3), value.customer);
            // A null reservation is skipped unless the format asks for defaults. This matches
            // decoding, where a missing index 3 yields null.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.reservation != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, APIResource.Companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.reservation);
            }
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload used by the static Companion field; it only delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PassRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares record, category and customer through Intrinsics.areEqual, which treats two nulls
     * as equal and otherwise uses equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassRelationships)) {
            return false;
        }
        PassRelationships passRelationships = (PassRelationships) other;
        return Intrinsics.areEqual(this.record, passRelationships.record) && Intrinsics.areEqual(this.category, passRelationships.category) && Intrinsics.areEqual(this.customer, passRelationships.customer);
    }

    /**
     * The three field hashes are combined with multiplier 31, so the result is record*961 +
     * category*31 + customer. For example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
     */
    public int hashCode() {
        return (((this.record.hashCode() * 31) + this.category.hashCode()) * 31) + this.customer.hashCode();
    }

    public String toString() {
        // Produces PassRelationships(record=..., category=..., customer=...), with each field
        // rendered by its own toString.
        return StringBuilders.of("PassRelationships(record=").append(this.record).append(", category=").append(this.category).append(", customer=").append(this.customer).append(')').toString();
    }
}
