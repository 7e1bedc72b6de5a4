/*
 * Wraps a single required code string, serialized by kotlinx.serialization under the key "code".
 * Callers build it directly with the one-argument constructor. Decoding goes through the nested
 * serializer, which reads the lone element and passes a seen mask to the checking constructor, so
 * input without "code" fails. The companion returns that serializer singleton, and equals,
 * hashCode and toString all rest on the code value.
 */
package com.solbevia.fespli.api;

import app.callbacks.StringUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DrareLioAuthParams {

    public static final Companion Companion = new Companion(null);

    public final String code;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DrareLioAuthParams> serializer() {
            return DrareLioAuthParams.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; bit 0 of seen marks the required code field.
    public DrareLioAuthParams(int seen, String code) {
        // Only bit 0 matters. Seen 0, meaning the key never appeared, goes to the missing-field
        // error for descriptor element 0.
        if (1 == (seen & 1)) {
            this.code = code;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DrareLioAuthParams.$serializer.INSTANCE.getDescriptor());
            // The helper throws, so this line never runs; it ends the branch without assigning the
            // final field.
            throw null;
        }
    }

    /**
     * Direct constructor for callers; no mask check runs here, so the presence rule applies only
     * to decoded instances.
     */
    public DrareLioAuthParams(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrareLioAuthParams)) {
            return false;
        }
        // areEqual tolerates null, so two instances with the same code, or both null, are equal.
        return Intrinsics.areEqual(this.code, ((DrareLioAuthParams) obj).code);
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        return StringUtil.appendWithSeparator(new StringBuilder("DrareLioAuthParams(code="), this.code, ')');
    }

    public static final class $serializer implements GeneratedSerializer<DrareLioAuthParams> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public DrareLioAuthParams deserialize(Decoder decoder) {
            String code;
            int seen;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String decodedCode = null;
            // In sequential mode element 0 is guaranteed to come in order, so it is read at once
            // and marked as seen.
            if (input.decodeSequentially()) {
                code = input.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                int seenMask = 0;
                // The loop keeps asking for the next index; a repeated "code" key overwrites
                // decodedCode and leaves the mask at 1.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        decodedCode = input.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    } else {
                        // The descriptor declares only index 0, so any other index is treated as
                        // an unknown field.
                        throw new UnknownFieldException(index);
                    }
                }
                code = decodedCode;
                seen = seenMask;
            }
            input.endStructure(desc);
            // decodedCode starts null, so an empty object reaches the constructor with seen 0 and
            // a null code, and is rejected there.
            return new DrareLioAuthParams(seen, code);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, DrareLioAuthParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Always written, since the element is required and has no default to skip.
            output.encodeStringElement(desc, 0, value.code);
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.DrareLioAuthParams", instance, 1);
            // false marks "code" as not optional, matching the mask value 1 the constructor
            // checks.
            serialDescriptor.addElement("code", false);
            descriptor = serialDescriptor;
        }
    }
}
