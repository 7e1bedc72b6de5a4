/*
 * Holds one required boolean, force, and converts it to and from kotlinx.serialization formats
 * under the serial name "force". The nested $serializer describes a single non-optional element.
 * deserialize collects that element, records in a bit mask which elements arrived, and hands both
 * to the mask-taking constructor, which rejects input that lacks the field. serialize writes the
 * field back at the same index 0. Companion.serializer() exposes the one shared serializer
 * instance.
 */
package com.solbevia.fespli.api;

import text.TextBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.StringBuilders;

@Serializable
public final class TwitterInvalidateTokenParams {

    /**
     * Gives callers the serializer through Companion.serializer() without touching $serializer
     * directly.
     */
    public static final Companion Companion = new Companion(null);
    public final boolean force;

    /**
     * Used by deserialize, where bit 0 of i records that force was read. With i = 1 the value is
     * stored. With i = 0, as from an empty object, throwMissingFieldException reports the
     * descriptor's name for index 0 and throws, so no instance is ever built without force.
     */
    public TwitterInvalidateTokenParams(int i, boolean force) {
        if (1 == (i & 1)) {
            this.force = force;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Direct construction from code, with no presence mask to check.
     */
    public TwitterInvalidateTokenParams(boolean force) {
        this.force = force;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwitterInvalidateTokenParams)) {
            return false;
        }
        return this.force == ((TwitterInvalidateTokenParams) obj).force;
    }

    /**
     * Maps true to 1 and false to 0, which stays consistent with equals comparing only force.
     */
    @Override
    public int hashCode() {
        boolean force = this.force;
        if (force) {
            return 1;
        }
        return force ? 1 : 0;
    }

    @Override
    public String toString() {
        // Yields text of the form TwitterInvalidateTokenParams(force=true).
        return TextBuilders.finish(StringBuilders.newBuilder("TwitterInvalidateTokenParams(force="), this.force, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TwitterInvalidateTokenParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless and shared through INSTANCE. The descriptor built in the static block is the desc
     * every encode and decode call passes, so element index 0 here must match childSerializers,
     * deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer<TwitterInvalidateTokenParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TwitterInvalidateTokenParams", serializer, 1);
            // false marks the element as not optional, which is why the constructor demands bit 0.
            pluginGeneratedSerialDescriptor.addElement("force", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One entry per descriptor element, in index order; index 0 is the boolean.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public TwitterInvalidateTokenParams deserialize(Decoder decoder) {
            int i;
            boolean force;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // When the format promises every element in declaration order, the single value is
            // read directly and the mask is set to 1 without checking.
            if (beginStructure.decodeSequentially()) {
                force = beginStructure.decodeBooleanElement(desc, 0);
                i = 1;
            } else {
                int seen = 0;
                boolean decodedForce = false;
                boolean reading = true;
                // Otherwise elements may arrive in any order or be absent, so the loop runs until
                // DECODE_DONE. A repeated force key overwrites the earlier value, and OR-ing bit 0
                // again leaves the mask at 1. Any index other than 0 throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedForce = beginStructure.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    }
                }
                i = seen;
                force = decodedForce;
            }
            // Closes the structure after the last read and before construction, so a missing field
            // fails in the constructor only after the whole object has been consumed.
            beginStructure.endStructure(desc);
            return new TwitterInvalidateTokenParams(i, force);
        }

        /**
         * Returns the one static descriptor, so every call sees the same element name and index.
         */
        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so after the default call the shared empty array is
            // returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TwitterInvalidateTokenParams twitterInvalidateTokenParams) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(twitterInvalidateTokenParams, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Element 0 is always written, even when false, because the descriptor marks it
            // required.
            beginStructure.encodeBooleanElement(desc, 0, twitterInvalidateTokenParams.force);
            beginStructure.endStructure(desc);
        }
    }
}
