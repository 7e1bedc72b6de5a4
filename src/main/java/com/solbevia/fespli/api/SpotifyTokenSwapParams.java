/*
 * Carries an authorization code for a token-swap request and maps it to and from
 * kotlinx.serialization formats under the key code. Decoding goes through $serializer.deserialize,
 * which tracks the elements it has read in a bit mask and passes that mask to the two-argument
 * constructor, where a missing code throws. The one-argument constructor is for direct use and
 * rejects null. Equality, hashing and the text form all depend on the single final field.
 */
package com.solbevia.fespli.api;

import app.callbacks.StringUtil;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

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

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**********************************************************/
/* Params                                                 */
/**********************************************************/
@Serializable
public final class SpotifyTokenSwapParams {
    /**
     * The marker constructor is called with null; serializer() on this instance is the way to get
     * the shared $serializer.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * code.
     */
    public final String code;

    // シリアライザ用. seenFieldsは読み込んだフィールドのビット.
    public SpotifyTokenSwapParams(int seenFields, String code) {
        // Bit 0 is the code element. Decoding {} gives a mask of 0, which fails this test, so
        // throwMissingFieldException reports code as missing and throws before any field is
        // assigned.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

    public SpotifyTokenSwapParams(String code) {
        // Passing null fails here with an exception naming code, so objects built this way always
        // hold a non-null code.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpotifyTokenSwapParams)) {
            return false;
        }
        SpotifyTokenSwapParams params = (SpotifyTokenSwapParams) o;
        // Null-tolerant comparison: two null codes count as equal.
        if (!Intrinsics.areEqual(code, params.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only code, matching equals.
        return code.hashCode();
    }

    @Override
    public String toString() {
        return StringUtil.appendAndBuild(StringBuilders.newBuilder("SpotifyTokenSwapParams(code="), code, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<SpotifyTokenSwapParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpotifyTokenSwapParams> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SpotifyTokenSwapParams", INSTANCE, 1);
            // The element keeps the name code. false makes it required, in line with the
            // constructor's mask test.
            serialDescriptor.addElement("code", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, SpotifyTokenSwapParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Always written, because the element has no default value to leave out.
            output.encodeStringElement(descriptor, 0, value.code);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order matches the descriptor: element 0 is a plain string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SpotifyTokenSwapParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Decoders that deliver all elements in declared order skip the index loop, and seen
            // keeps its starting value 1 to mark code as read.
            boolean sequential = input.decodeSequentially();
            int seen = 1;
            String code;
            if (sequential) {
                code = input.decodeStringElement(descriptor, 0);
            } else {
                code = null;
                int readMask = 0;
                // Loops until decodeElementIndex returns DECODE_DONE, which clears seen. Index 0
                // sets bit 0 in readMask, a second code key replaces the first, and any other
                // index throws UnknownFieldException.
                while (seen != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        code = input.decodeStringElement(descriptor, 0);
                        readMask |= 1;
                        continue;
                    }
                    seen = 0;
                }
                // The mask actually collected replaces the loop flag, so a body with no code
                // reaches the constructor with 0 and throws there.
                seen = readMask;
            }
            input.endStructure(descriptor);
            return new SpotifyTokenSwapParams(seen, code);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class is not generic; the shared empty array is returned and the default's
            // result is dropped.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
