/*
 * Holds a response envelope of three values, data, included and meta, and converts it to and from
 * a serial format through kotlinx.serialization. Encoding goes through $serializer, which always
 * writes data and writes included and meta only when they are non-null or the format asks for
 * defaults. Decoding reads elements either in fixed order or by index and records the ones it
 * found in a bit mask. It then passes that mask to the constructor that takes seen, which rejects
 * input without data and sets any absent optional field to null. Callers get a serializer for
 * concrete types from Companion.serializer, passing one serializer per type parameter.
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

import unnamed.StringBuilders;

@Serializable
public final class APIResource<Data, Included, Meta> {
    /**
     * Lists the elements in index order: data at 0 (required), included at 1 and meta at 2 (both
     * optional). Encode and decode use these same indices, and the constructor that takes seen
     * passes this descriptor when it reports a missing field.
     */
    public static final SerialDescriptor descriptor;
    public final Data data;
    public final Included included;
    public final Meta meta;

    static {
        // The null second argument means no serializer is attached to this descriptor, unlike the
        // one built in $serializer, which passes itself.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.APIResource", null, 3);
        serialDescriptor.addElement("data", false);
        serialDescriptor.addElement("included", true);
        serialDescriptor.addElement("meta", true);
        descriptor = serialDescriptor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof APIResource)) {
            return false;
        }
        APIResource resource = (APIResource) other;
        // Intrinsics.areEqual treats two nulls as equal, so two envelopes whose included and meta
        // are both absent can still compare equal.
        if (!Intrinsics.areEqual(this.data, resource.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.included, resource.included)) {
            return false;
        }
        return Intrinsics.areEqual(this.meta, resource.meta);
    }

    public int hashCode() {
        // A null field contributes 0. Example: data hashing to 5 with included and meta null gives
        // (5*31+0)*31+0 = 4805.
        return ((((this.data == null ? 0 : this.data.hashCode()) * 31) + (this.included == null ? 0 : this.included.hashCode())) * 31) + (this.meta != null ? this.meta.hashCode() : 0);
    }

    public String toString() {
        // Nulls print literally, for example APIResource(data=x, included=null, meta=null).
        StringBuilder builder = StringBuilders.newBuilder("APIResource(data=").append(this.data).append(", included=").append(this.included).append(", meta=");
        builder.append(this.meta);
        builder.append(')');
        return builder.toString();
    }

    /**
     * In seen, bit 1 marks data, bit 2 included and bit 4 meta. Only data is required: seen=6
     * gives 6&1=0, so a missing-field exception is thrown. seen=1 keeps data and nulls both
     * optional fields even if non-null values were passed.
     */
    public APIResource(int seen, Object data, Object included, Object meta) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            throw null;
        }
        // The generic cast is unchecked, so a value of the wrong type only fails where it is later
        // used as Data.
        this.data = (Data) data;
        // An absent optional element becomes null whatever argument was passed, so a caller must
        // set its bit for the value to be kept.
        if ((seen & 2) == 0) {
            this.included = null;
        } else {
            this.included = (Included) included;
        }
        if ((seen & 4) == 0) {
            this.meta = null;
        } else {
            this.meta = (Meta) meta;
        }
    }

    /**
     * A serializer for one parameterization, holding the serializers for Data, Included and Meta.
     * Only the public constructor sets them, and it is the one Companion.serializer calls.
     */
    public static final class $serializer<Data, Included, Meta> implements GeneratedSerializer<APIResource<Data, Included, Meta>> {
        public final SerialDescriptor descriptor;
        /**
         * Serializes data (element 0); typeSerial1 and typeSerial2 serve included and meta.
         */
        private KSerializer<Data> typeSerial0;
        private KSerializer<Included> typeSerial1;
        private KSerializer<Meta> typeSerial2;

        public void serialize(Encoder encoder, APIResource<Data, Included, Meta> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<Data> typeSerial0 = this.typeSerial0;
            KSerializer<Included> typeSerial1 = this.typeSerial1;
            KSerializer<Meta> typeSerial2 = this.typeSerial2;
            APIResource.Companion companion = APIResource.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            Intrinsics.checkNotNullParameter(typeSerial1, "typeSerial1");
            Intrinsics.checkNotNullParameter(typeSerial2, "typeSerial2");
            // Element 0 is written on every call because data has no default.
            output.encodeSerializableElement(descriptor, 0, typeSerial0, value.data);
            // An optional element is skipped only when it is null and the format does not ask for
            // defaults. A skipped element then decodes with its bit clear, and the constructor
            // restores it as null.
            boolean shouldEncodeIncluded = output.shouldEncodeElementDefault(descriptor, 1);
            Object included = value.included;
            if (shouldEncodeIncluded || included != null) {
                output.encodeNullableSerializableElement(descriptor, 1, typeSerial1, value.included);
            }
            boolean shouldEncodeMeta = output.shouldEncodeElementDefault(descriptor, 2);
            Object meta = value.meta;
            if (shouldEncodeMeta || meta != null) {
                output.encodeNullableSerializableElement(descriptor, 2, typeSerial2, value.meta);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The order matches the class's type parameters: Data, Included, Meta.
            return new KSerializer[]{this.typeSerial0, this.typeSerial1, this.typeSerial2};
        }

        private $serializer() {
            // Passing this ties the descriptor to this serializer. It uses the same names, order
            // and optional flags as the static descriptor, so indices agree between the two.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.APIResource", this, 3);
            serialDescriptor.addElement("data", false);
            serialDescriptor.addElement("included", true);
            serialDescriptor.addElement("meta", true);
            this.descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public $serializer(KSerializer<Data> typeSerial0, KSerializer<Included> typeSerial1, KSerializer<Meta> typeSerial2) {
            // this() builds the descriptor first; the type serializers are then checked for null
            // and stored.
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            Intrinsics.checkNotNullParameter(typeSerial1, "typeSerial1");
            Intrinsics.checkNotNullParameter(typeSerial2, "typeSerial2");
            this.typeSerial0 = typeSerial0;
            this.typeSerial1 = typeSerial1;
            this.typeSerial2 = typeSerial2;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Included and meta are wrapped as nullable to match their null default. Data's
            // serializer is used exactly as supplied.
            return new KSerializer[]{this.typeSerial0, BuiltinSerializersKt.getNullable(this.typeSerial1), BuiltinSerializersKt.getNullable(this.typeSerial2)};
        }

        @Override
        public APIResource<Data, Included, Meta> deserialize(Decoder decoder) {
            Data data;
            Included included;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts as all three bits because the sequential path reads every element. The index
            // loop replaces it with the mask it builds.
            int seen = 7;
            Meta meta = null;
            // When the decoder reports sequential mode, all elements arrive in descriptor order,
            // so no index lookup is needed.
            if (input.decodeSequentially()) {
                data = input.decodeSerializableElement(descriptor, 0, this.typeSerial0, null);
                included = input.decodeNullableSerializableElement(descriptor, 1, this.typeSerial1, null);
                meta = input.decodeNullableSerializableElement(descriptor, 2, this.typeSerial2, null);
            } else {
                Data decodedData = null;
                Included decodedIncluded = null;
                int decodedMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Indices may arrive in any order, and each branch sets its bit. A repeated
                    // index decodes again with the earlier value passed as the old value. For
                    // example, input holding only included and meta ends with mask 6, and the
                    // constructor then throws for data.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index != 0) {
                        if (index == 1) {
                            decodedIncluded = input.decodeNullableSerializableElement(descriptor, 1, this.typeSerial1, decodedIncluded);
                            decodedMask |= 2;
                        } else if (index == 2) {
                            meta = input.decodeNullableSerializableElement(descriptor, 2, this.typeSerial2, meta);
                            decodedMask |= 4;
                        } else {
                            // Any index other than 0, 1, 2 or DECODE_DONE is rejected.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        decodedData = input.decodeSerializableElement(descriptor, 0, this.typeSerial0, decodedData);
                        decodedMask |= 1;
                    }
                }
                data = decodedData;
                seen = decodedMask;
                included = decodedIncluded;
            }
            input.endStructure(descriptor);
            // The required-field check runs here, after endStructure, inside the constructor.
            return new APIResource<>(seen, data, included, meta);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call builds a new $serializer, and all three arguments must be non-null.
         */
        public final <T0, T1, T2> KSerializer<APIResource<T0, T1, T2>> serializer(KSerializer<T0> typeSerial0, KSerializer<T1> typeSerial1, KSerializer<T2> typeSerial2) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            Intrinsics.checkNotNullParameter(typeSerial1, "typeSerial1");
            Intrinsics.checkNotNullParameter(typeSerial2, "typeSerial2");
            return new $serializer<>(typeSerial0, typeSerial1, typeSerial2);
        }
    }

    public static final Companion Companion = new Companion(null);
}
