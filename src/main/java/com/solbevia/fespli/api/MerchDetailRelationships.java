/*
 * Holds two relationship links, orderables as a resource wrapping a list of partial resource data
 * and category as a resource wrapping a single one, and converts them to and from
 * kotlinx.serialization's structured form. The nested serializer is reached through
 * Companion.serializer(). Its descriptor puts orderables at index 0 and category at index 1, and
 * deserialize, serialize and childSerializers all rely on that order. Decoding gathers both values
 * with a bitmask of the indices seen, then passes them to the masked constructor, which rejects
 * input lacking either field.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;

@Serializable
public final class MerchDetailRelationships {
    /**
     * Single static holder through which callers obtain the serializer for this class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serial element 1; its serializer marks the inner partial data as nullable, while the field
     * itself must still be present in the input.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> category;
    /**
     * Serial element 0; the wrapped value is decoded as a list of partial resource data.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> orderables;

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always returns the shared serializer instance, so every call yields the same object and
         * descriptor.
         */
        public final KSerializer<MerchDetailRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Both fields are compared with Intrinsics.areEqual, which treats two nulls as equal;
     * orderables is checked first, then category.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchDetailRelationships)) {
            return false;
        }
        MerchDetailRelationships merchDetailRelationships = (MerchDetailRelationships) obj;
        if (!Intrinsics.areEqual(this.orderables, merchDetailRelationships.orderables)) {
            return false;
        }
        return Intrinsics.areEqual(this.category, merchDetailRelationships.category);
    }

    /**
     * Category's hash plus 31 times the orderables hash; for example, orderables hashing to 2 and
     * category hashing to 5 gives 5 + 62 = 67.
     */
    public int hashCode() {
        return this.category.hashCode() + (this.orderables.hashCode() * 31);
    }

    /**
     * Produces text such as MerchDetailRelationships(orderables=X, category=Y), using each field's
     * own toString.
     */
    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("MerchDetailRelationships(orderables=");
        newBuilder.append(this.orderables);
        newBuilder.append(", category=");
        newBuilder.append(this.category);
        newBuilder.append(')');
        return newBuilder.toString();
    }

    /**
     * Stateless singleton; INSTANCE and descriptor are fixed once when the class is first loaded.
     */
    public static final class $serializer implements GeneratedSerializer<MerchDetailRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The instance is created first because the descriptor constructor takes it as an
            // argument.
            $serializer merchDetailRelationships$$serializer = new $serializer();
            INSTANCE = merchDetailRelationships$$serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MerchDetailRelationships", merchDetailRelationships$$serializer, 2);
            // The false argument marks the element as required, which matches the constructor's
            // demand that bits 0 and 1 both be set.
            pluginGeneratedSerialDescriptor.addElement("orderables", false);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Each array slot must match the descriptor index: slot 0 holds the list serializer for
         * orderables, slot 1 the nullable-data serializer for category.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] kSerializerArr = new KSerializer[2];
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer partialResourceData$$serializer = PartialResourceData.$serializer.INSTANCE;
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            kSerializerArr[0] = companion.serializer(new ArrayListSerializer<>(partialResourceData$$serializer), nothingSerializer, nothingSerializer);
            kSerializerArr[1] = companion.serializer(BuiltinSerializersKt.getNullable(partialResourceData$$serializer), nothingSerializer, nothingSerializer);
            return kSerializerArr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so an empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Two decoding modes fill the same locals; either way, i ends up as the mask of elements
         * read, which the constructor then checks.
         */
        @Override
        public MerchDetailRelationships deserialize(Decoder decoder) {
            int i;
            Object category;
            Object orderables;
            Intrinsics.checkNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder yields every element in descriptor order without
            // indices, so both are read and the mask is set to 3, binary 11.
            if (compositeDecoder.decodeSequentially()) {
                APIResource.Companion companion = APIResource.Companion;
                PartialResourceData.$serializer partialResourceData$$serializer = PartialResourceData.$serializer.INSTANCE;
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                orderables = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, companion.serializer(new ArrayListSerializer<>(partialResourceData$$serializer), nothingSerializer, nothingSerializer), null);
                category = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, companion.serializer(BuiltinSerializersKt.getNullable(partialResourceData$$serializer), nothingSerializer, nothingSerializer), null);
                i = 3;
            } else {
                // Values start as null and are passed back into decodeSerializableElement, so a
                // repeated key receives the value read earlier.
                category = null;
                orderables = null;
                int flags = 0;
                boolean reading = true;
                while (reading) {
                    // Keys may arrive in any order; each index names the descriptor element to
                    // read next.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        APIResource.Companion companion = APIResource.Companion;
                        PartialResourceData.$serializer partialResourceData$$serializer = PartialResourceData.$serializer.INSTANCE;
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        orderables = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, companion.serializer(new ArrayListSerializer<>(partialResourceData$$serializer), nothingSerializer, nothingSerializer), orderables);
                        // Bit 0 records orderables and bit 1 records category; if the input lacks
                        // category, the mask stays 1.
                        flags |= 1;
                    } else if (index == 1) {
                        APIResource.Companion companion = APIResource.Companion;
                        KSerializer partialResourceDataSerializer = BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE);
                        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                        category = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, companion.serializer(partialResourceDataSerializer, nothingSerializer, nothingSerializer), category);
                        flags |= 2;
                    } else {
                        // Any index other than 0, 1 or DECODE_DONE aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                i = flags;
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after the whole input has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new MerchDetailRelationships(i, (APIResource) orderables, (APIResource) category);
        }

        /**
         * Both elements are always written, in index order, with no default-skipping check, since
         * neither field is optional.
         */
        @Override
        public void serialize(Encoder encoder, MerchDetailRelationships merchDetailRelationships) {
            Intrinsics.checkNotNull(encoder, "encoder");
            Intrinsics.checkNotNull(merchDetailRelationships, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            APIResource.Companion companion = APIResource.Companion;
            PartialResourceData.$serializer partialResourceData$$serializer = PartialResourceData.$serializer.INSTANCE;
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, companion.serializer(new ArrayListSerializer(partialResourceData$$serializer), nothingSerializer, nothingSerializer), merchDetailRelationships.orderables);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, companion.serializer(BuiltinSerializersKt.getNullable(partialResourceData$$serializer), nothingSerializer, nothingSerializer), merchDetailRelationships.category);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Bit n of i is set when field n was read; both fields are required.
    public MerchDetailRelationships(int i, APIResource orderables, APIResource category) {
        // For example, i = 1 gives 1 & 3 = 1, which is not 3, so decoding fails and reports
        // category as missing.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderables = orderables;
        this.category = category;
    }
}
