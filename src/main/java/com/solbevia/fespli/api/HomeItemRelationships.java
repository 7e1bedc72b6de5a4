/*
 * Wraps one optional property, records, which is an APIResource of a list of PartialResourceData
 * with Nothing for its other two type arguments, and converts it through kotlinx.serialization.
 * The Companion returns the single $serializer, whose descriptor has one optional element at index
 * 0. Decoding builds the nested serializer for records each time it reads, marks presence in a
 * one-bit mask, and passes that mask to the constructor taking seen. Encoding writes records only
 * when it is non-null or the encoder asks for defaults.
 */
package com.solbevia.fespli.api;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;

@Serializable
public final class HomeItemRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * This is null after the no-argument constructor, and also after a decode in which the records
     * key was absent.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> records;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<HomeItemRelationships> serializer() {
            return HomeItemRelationships.$serializer.INSTANCE;
        }
    }

    public HomeItemRelationships() {
        // Gives the same state as decoding an empty structure, where the mask is 0.
        this.records = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeItemRelationships)) {
            return false;
        }
        // The comparison is null-safe, so two instances without records are equal.
        return Intrinsics.areEqual(this.records, ((HomeItemRelationships) obj).records);
    }

    @Override
    public String toString() {
        // A null records value is printed as the text null by StringBuilder.append.
        return StringBuilders.newBuilder("HomeItemRelationships(records=").append(this.records).append(')').toString();
    }

    @Override
    public int hashCode() {
        APIResource<List<PartialResourceData>, Nothing, Nothing> aPIResource = this.records;
        // A null records value hashes to 0, which keeps hashCode consistent with equals for two
        // empty instances.
        if (aPIResource == null) {
            return 0;
        }
        return aPIResource.hashCode();
    }

    // Deserialization constructor; each bit of seen marks a property that was present.
    public HomeItemRelationships(int seen, APIResource aPIResource) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else if ((seen & 1) == 0) {
            this.records = null;
        } else {
            this.records = aPIResource;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HomeItemRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor has one element, and its true flag makes records optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.HomeItemRelationships", serializer, 1);
            serialDescriptor.addElement("records", true);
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
            // This nested serializer is built again in deserialize and serialize, so any change to
            // the type of records has to be mirrored in those places.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public HomeItemRelationships deserialize(Decoder decoder) {
            int i;
            Object records;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            // reading is the loop flag here (1 keeps looping), not the seen mask; the mask is i.
            int reading = 1;
            if (decodeSequentially) {
                records = beginStructure.decodeNullableSerializableElement(descriptor2, 0, APIResource.Companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), (Object) null);
                // The sequential path always reads records, so the mask is 1.
                i = 1;
            } else {
                Object decodedRecords = null;
                // The mask starts at 0, so an empty input leaves bit 1 clear and records null. For
                // example, {} gives i = 0.
                i = 0;
                while (reading != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = 0;
                    } else if (decodeElementIndex == 0) {
                        // A repeated records key is decoded again with the earlier value passed in
                        // as the previous one, and the result replaces decodedRecords.
                        decodedRecords = beginStructure.decodeNullableSerializableElement(descriptor2, 0, APIResource.Companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), decodedRecords);
                        i |= 1;
                    } else {
                        // Any index other than 0 means a key that the descriptor does not declare.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                records = decodedRecords;
            }
            // The structure is closed before the constructor sees the mask and the value.
            beginStructure.endStructure(descriptor2);
            return new HomeItemRelationships(i, (APIResource) records);
        }

        @Override
        public void serialize(Encoder encoder, HomeItemRelationships homeItemRelationships) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(homeItemRelationships, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Records is skipped when null unless the encoder asks for defaults, in which case an
            // explicit null is written.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || homeItemRelationships.records != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, APIResource.Companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), homeItemRelationships.records);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
