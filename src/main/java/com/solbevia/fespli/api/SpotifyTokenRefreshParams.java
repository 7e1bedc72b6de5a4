/*
 * Carries the refresh token for a token-refresh request and converts it to and from any
 * kotlinx.serialization format under the key refresh_token. Companion.serializer() returns the
 * single $serializer instance. Its deserialize reads the structure, records which elements arrived
 * in a bit mask, and hands that mask to the two-argument constructor, which throws when the token
 * is absent. The one field is final, so an instance never changes after construction, and equals
 * and hashCode depend on that field alone.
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
public final class SpotifyTokenRefreshParams {
    /**
     * Built through the marker constructor with a null argument; its only member hands out
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * refresh_token.
     */
    public final String refreshToken;

    // シリアライザ用. seenFieldsは読み込んだフィールドのビット.
    public SpotifyTokenRefreshParams(int seenFields, String refreshToken) {
        // Bit 0 stands for refresh_token. A mask without it, such as 0 from an empty object, makes
        // throwMissingFieldException report the field against the descriptor and throw, so the
        // field is assigned only after the token was read.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.refreshToken = refreshToken;
    }

    public SpotifyTokenRefreshParams(String refreshToken) {
        // Throws an exception naming refreshToken when given null, before the field is set.
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpotifyTokenRefreshParams)) {
            return false;
        }
        SpotifyTokenRefreshParams params = (SpotifyTokenRefreshParams) o;
        // Intrinsics.areEqual calls equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(refreshToken, params.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only this field.
        return refreshToken.hashCode();
    }

    @Override
    public String toString() {
        return StringUtil.appendAndBuild(StringBuilders.newBuilder("SpotifyTokenRefreshParams(refreshToken="), refreshToken, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<SpotifyTokenRefreshParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpotifyTokenRefreshParams> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the last argument declares
            // exactly one element.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SpotifyTokenRefreshParams", INSTANCE, 1);
            // Index 0 travels under refresh_token, not under the Java field name. false marks it
            // as required, which matches the bit-0 check in the constructor.
            serialDescriptor.addElement("refresh_token", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, SpotifyTokenRefreshParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.refreshToken);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per descriptor element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SpotifyTokenRefreshParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // True only for decoders that promise every element in declared order, so the single
            // element is read directly with no index loop; seen then stays 1, the bit for that
            // element.
            boolean sequential = input.decodeSequentially();
            int seen = 1;
            String refreshToken;
            if (sequential) {
                refreshToken = input.decodeStringElement(descriptor, 0);
            } else {
                refreshToken = null;
                int readMask = 0;
                // Here seen is only a loop flag, cleared when decodeElementIndex reports
                // DECODE_DONE, while the bits actually read collect in readMask. A repeated key
                // overwrites refreshToken and leaves the mask at 1. Any index other than 0 throws
                // UnknownFieldException.
                while (seen != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        refreshToken = input.decodeStringElement(descriptor, 0);
                        readMask |= 1;
                        continue;
                    }
                    seen = 0;
                }
                // For the input {} the loop ends at once and readMask stays 0, so the constructor
                // call below throws for the missing field.
                seen = readMask;
            }
            input.endStructure(descriptor);
            return new SpotifyTokenRefreshParams(seen, refreshToken);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the default's result is discarded and the shared
            // empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
