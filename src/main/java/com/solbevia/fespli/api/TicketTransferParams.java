/*
 * Carries a single nullable code string and converts it to and from a structured format under the
 * wire name code. The nested $serializer decodes that element into a local and records a presence
 * bit. It then calls the mask-checking constructor, which throws when the element is missing. A
 * second constructor builds instances directly without that check. The element must be present,
 * yet its value may be null, so encoding always writes it, possibly as null.
 */
package com.solbevia.fespli.api;

import app.camera.EnumUtils;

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

import unnamed.StringBuilders;

@Serializable
public final class TicketTransferParams {
    public static final Companion Companion = new Companion(null);
    /**
     * May be null: the element must appear in the input, but its value is decoded through a
     * nullable serializer.
     */
    public final String code;

    public static final class $serializer implements GeneratedSerializer<TicketTransferParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketTransferParams", instance, 1);
            // false makes code a required element, which matches the mask 1 in the mask-checking
            // constructor.
            generatedSerialDescriptor.addElement("code", false);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // A nullable string serializer at index 0, so an explicit null value is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TicketTransferParams deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String code = null;
            int seen;
            // Sequential decoders supply the only element directly, so the mask is set to 1 at
            // once.
            if (input.decodeSequentially()) {
                code = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                seen = 1;
            } else {
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            // all elements have been read
                            reading = false;
                            break;
                        case 0:
                            // The earlier code is passed as the previous value when the element
                            // repeats; each occurrence sets bit 1.
                            code = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
                            seen |= 1;
                            break;
                        default:
                            // Any index other than 0 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            return new TicketTransferParams(seen, code);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TicketTransferParams value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // code is written even when null, since the descriptor marks it as required rather
            // than optional.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.code);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TicketTransferParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Deserializer path, where bit 1 of i shows code was seen. Input without the element leaves i
     * at 0; 0 & 1 = 0, so the helper throws a missing-field exception.
     */
    public TicketTransferParams(int i, String code) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

    /**
     * Direct constructor for callers; it performs no presence check and accepts null.
     */
    public TicketTransferParams(String code) {
        this.code = code;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketTransferParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, ((TicketTransferParams) other).code);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null code hashes to 0, consistent with equals treating two null codes as equal.
        String str = this.code;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("TicketTransferParams(code=");
        // The code and the closing ')' are passed to EnumUtils.appendCharAndBuild to finish the
        // text.
        return EnumUtils.appendCharAndBuild(builder, this.code, ')');
    }
}
