/*
 * Represents one special news item, an id plus nested SpecialNewsAttributes, as a
 * HomeItemIncludedData subtype, together with its kotlinx.serialization serializer. deserialize
 * reads the id and hands the attributes object to SpecialNewsAttributes.$serializer, recording
 * each in seen1. The constructor passes seen1 to the superclass and throws unless both fields were
 * read. serialize calls HomeItemIncludedData.write$Self on the open structure, then writes id and
 * attributes. getType and the descriptor's serial name are the same string.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;

@Serializable
public final class SpecialNewsData extends HomeItemIncludedData {
    public static final SpecialNewsData.Companion Companion = new SpecialNewsData.Companion(null);
    public final String id;
    public final SpecialNewsAttributes attributes;

    /**
     * In seen1, value 1 marks id and value 2 marks attributes. The superclass constructor receives
     * seen1 before the check below runs.
     */
    public SpecialNewsData(int seen1, String id, SpecialNewsAttributes attributes) {
        super(seen1);
        // both fields are required
        if ((seen1 & 3) != 3) {
            // seen1 = 2 (attributes only) gives 2 & 3 = 2, so the missing id throws. Only a seen1
            // with both bits set passes.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Constant type string matching the descriptor's serial name, special_news.
     */
    @Override
    public String getType() {
        return "special_news";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialNewsData)) {
            return false;
        }
        SpecialNewsData that = (SpecialNewsData) other;
        // equals looks at id and attributes only, and relies on SpecialNewsAttributes.equals for
        // the nested fields.
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(attributes, that.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * id.hashCode() + attributes.hashCode(), over the same fields that equals
        // uses.
        int result = id.hashCode();
        result = 31 * result + attributes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringBuilders.create("SpecialNewsData(id=")
                .append(id).append(", attributes=")
                .append(attributes).append(')')
                .toString();
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the singleton serializer for this type.
         */
        public final KSerializer<SpecialNewsData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<com.solbevia.fespli.api.SpecialNewsData> {
        public static final com.solbevia.fespli.api.SpecialNewsData.$serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            // Uses special_news as the serial name, with id and attributes both required, at
            // indices 0 and 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("special_news", INSTANCE, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("attributes", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, com.solbevia.fespli.api.SpecialNewsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Runs first, on the same output and descriptor, so anything the superclass writes
            // comes before id and attributes inside this structure.
            HomeItemIncludedData.write$Self(value, output, serialDesc);
            output.encodeStringElement(serialDesc, 0, value.id);
            // attributes is written as a non-null element by its own serializer, which decides
            // which optional attributes appear.
            output.encodeSerializableElement(serialDesc, 1, com.solbevia.fespli.api.SpecialNewsAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(serialDesc);
        }

        @Override
        public com.solbevia.fespli.api.SpecialNewsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            java.lang.String id$FV = null;
            com.solbevia.fespli.api.SpecialNewsAttributes attributes$FV = null;
            int seen1 = 0;
            // Reads in order when the format allows sequential decoding. Otherwise it loops on
            // decodeElementIndex until DECODE_DONE.
            if (input.decodeSequentially() == false) {
                boolean doRead0 = true;
                while (doRead0) {
                    int it = input.decodeElementIndex(serialDesc);
                    switch (it) {
                        case CompositeDecoder.DECODE_DONE :
                        {
                            doRead0 = false;
                            break;
                        }
                        case 0 :
                        {
                            id$FV = input.decodeStringElement(serialDesc, 0);
                            seen1 |= 0x1;
                            break;
                        }
                        case 1 :
                        {
                            // Nested decoding runs the SpecialNewsAttributes constructor check, so
                            // a missing title fails here, before this object exists.
                            attributes$FV = input.decodeSerializableElement(serialDesc, 1, com.solbevia.fespli.api.SpecialNewsAttributes.$serializer.INSTANCE, attributes$FV);
                            seen1 |= 0x2;
                            break;
                        }
                        default :
                        {
                            // Only indices 0 and 1 are known, and anything else is rejected.
                            throw new UnknownFieldException(it);
                        }
                    }
                }
            } else {
                id$FV = input.decodeStringElement(serialDesc, 0);
                seen1 |= 0x1;
                attributes$FV = input.decodeSerializableElement(serialDesc, 1, com.solbevia.fespli.api.SpecialNewsAttributes.$serializer.INSTANCE, attributes$FV);
                seen1 |= 0x2;
            }
            // Ends the structure before construction, so missing fields are reported only after
            // all input for this object has been read.
            input.endStructure(serialDesc);
            return new com.solbevia.fespli.api.SpecialNewsData(seen1, id$FV, attributes$FV);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers in element order. Neither element is wrapped as nullable.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, com.solbevia.fespli.api.SpecialNewsAttributes.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so an empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
