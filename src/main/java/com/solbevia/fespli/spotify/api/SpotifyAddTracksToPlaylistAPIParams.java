/*
 * Holds the body for adding tracks to a playlist: a required list of track URI strings and an
 * optional insert position. Its kotlinx.serialization serializer maps these to the elements uris
 * (index 0) and position (index 1), despite the reverse field declaration order. Decoding tracks
 * which elements arrived in a two-bit mask and builds the object through the mask constructor.
 * That constructor throws when uris is missing and sets an absent position to null. Encoding
 * always writes uris and writes position only when it is non-null or the format asks for defaults.
 */
package com.solbevia.fespli.spotify.api;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SpotifyAddTracksToPlaylistAPIParams {
    public static final Companion Companion = new Companion(null);
    /**
     * Element 1 and optional; it is null when the key is absent or explicitly null, and it is then
     * not encoded unless defaults are requested.
     */
    public Integer position;

    /**
     * Element 0 and required. Its serializer is not nullable, so a null list in the input fails to
     * decode, and hashCode calls hashCode on it directly.
     */
    public List<String> uris;

    public static final class $serializer implements GeneratedSerializer<SpotifyAddTracksToPlaylistAPIParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order follows the descriptor indices. Unlike position, the list serializer is not
            // wrapped in getNullable, so uris must be a non-null array of strings.
            return new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public SpotifyAddTracksToPlaylistAPIParams deserialize(Decoder decoder) {
            Object position;
            int seen;
            Object uris;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode both elements are read in index order and the mask is 3 (binary
            // 11, both present).
            if (input.decodeSequentially()) {
                uris = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                position = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                seen = 3;
            } else {
                position = null;
                uris = null;
                // uris sets bit 1 and position sets bit 2. For example, input carrying only
                // position gives mask 2, and the constructor then throws because bit 1 is missing.
                int seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        uris = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), uris);
                        seenMask |= 1;
                    } else if (index == 1) {
                        position = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, position);
                        seenMask |= 2;
                    } else {
                        // Any index besides 0, 1 and DECODE_DONE fails with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = seenMask;
            }
            // endStructure must run after the last element so the decoder finishes the structure
            // before the object is created.
            input.endStructure(descriptor);
            // Raw cast to List; element types were enforced by the string list serializer during
            // decoding.
            return new SpotifyAddTracksToPlaylistAPIParams(seen, (List) uris, (Integer) position);
        }

        @Override
        public void serialize(Encoder encoder, SpotifyAddTracksToPlaylistAPIParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // uris is written unconditionally as element 0.
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.uris);
            // A null position usually leaves the key out; it is written only when non-null or when
            // the format encodes defaults.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.position != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.position);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements in the order uris then position. This order, not the field declaration
            // order, fixes the indices used above, and the flags make only uris required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.spotify.api.SpotifyAddTracksToPlaylistAPIParams", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("uris", false);
            pluginGeneratedSerialDescriptor.addElement("position", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer<SpotifyAddTracksToPlaylistAPIParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotifyAddTracksToPlaylistAPIParams)) {
            return false;
        }
        SpotifyAddTracksToPlaylistAPIParams spotifyAddTracksToPlaylistAPIParams = (SpotifyAddTracksToPlaylistAPIParams) obj;
        // Null-aware comparison of both fields; lists compare element by element through
        // List.equals.
        return Intrinsics.areEqual(this.uris, spotifyAddTracksToPlaylistAPIParams.uris) && Intrinsics.areEqual(this.position, spotifyAddTracksToPlaylistAPIParams.position);
    }

    @Override
    public int hashCode() {
        int positionHash = 0;
        // Combines uris then position with multiplier 31, counting a null position as 0. For
        // example, an empty list (hash 1) with no position gives 1 * 31 + 0 = 31.
        int urisHash = this.uris.hashCode() * 31;
        Integer position = this.position;
        if (position != null) {
            positionHash = position.hashCode();
        }
        return urisHash + positionHash;
    }

    @Override
    public String toString() {
        return "SpotifyAddTracksToPlaylistAPIParams(uris=" + this.uris + ", position=" + this.position + ')';
    }

    /**
     * checkNotNullParameter throws before any field is set when uris is null.
     */
    public SpotifyAddTracksToPlaylistAPIParams(List<String> uris, Integer position, int mask) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        this.uris = uris;
        // Both the uris and the optional position are stored.
        this.position = position;
    }

    /**
     * Deserialization constructor: without bit 1 it throws a missing-field error with required
     * mask 1, and bit 2 chooses between the decoded position and null.
     */
    public SpotifyAddTracksToPlaylistAPIParams(int i, List uris, Integer position) {
        if ((i & 1) != 0) {
            this.uris = uris;
            if ((i & 2) == 0) {
                this.position = null;
            } else {
                this.position = position;
            }
        } else {
            // The call throws, so no instance is produced when uris is missing.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
