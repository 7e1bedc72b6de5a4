/*
 * Holds a list of integer ids together with a per-artist count and maps it to and from
 * kotlinx.serialization formats as the keys "ids" and "number_per_artist". All encoding and
 * decoding goes through the nested $serializer singleton, reached via Companion.serializer.
 * Decoding collects the keys in whatever order the input gives, records each one in a bit mask,
 * and lets the checking constructor reject input lacking either key. Encoding always writes both
 * keys in descriptor order. The public two-argument constructor is for building values in code and
 * performs no check.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilderEnds;

import unnamed.StringBuilders;

@Serializable
public final class ArtistsSpotifyTrackIdsAPIParams {
    public static final Companion Companion = new Companion(null);
    /**
     * Serialized as a list of ints under "ids"; the field is public and mutable.
     */
    public ArrayList<Integer> ids;
    /**
     * Serialized under "number_per_artist".
     */
    public int numberPerArtist;

    public static final class $serializer implements GeneratedSerializer<ArtistsSpotifyTrackIdsAPIParams> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares 2 elements; the addElement order below gives "ids" index 0 and
            // "number_per_artist" index 1, and the decode and encode calls depend on those
            // indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ArtistsSpotifyTrackIdsAPIParams", INSTANCE, 2);
            // Both keys are added with false, meaning neither may be left out of the input.
            pluginGeneratedSerialDescriptor.addElement("ids", false);
            pluginGeneratedSerialDescriptor.addElement("number_per_artist", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Serializers listed in index order: the int list for 0, the int for 1.
            return new KSerializer[]{new ArrayListSerializer<>(intSerializer), intSerializer};
        }

        @Override
        public ArtistsSpotifyTrackIdsAPIParams deserialize(Decoder decoder) {
            int numberPerArtist;
            int seenFields;
            Object ids;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object lastIds = null;
            // Sequential decoding: the format guarantees both elements in order, so they are read
            // directly and the mask is fixed at 3.
            if (input.decodeSequentially()) {
                ids = input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), null);
                numberPerArtist = input.decodeIntElement(desc, 1);
                seenFields = 3;
            } else {
                int fields = 0;
                numberPerArtist = 0;
                boolean reading = true;
                // Keyed decoding: the loop runs until DECODE_DONE, setting bit 1 for "ids" and bit
                // 2 for "number_per_artist"; an unexpected index throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        // Passing lastIds hands any list decoded for an earlier repeat of this key
                        // to the next decode.
                        lastIds = input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), lastIds);
                        fields |= 1;
                    } else if (index == 1) {
                        numberPerArtist = input.decodeIntElement(desc, 1);
                        fields |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                seenFields = fields;
                ids = lastIds;
            }
            input.endStructure(desc);
            // A missing key shows in the mask, e.g. only "number_per_artist" gives 2, and 2 & 3 is
            // not 3, so the constructor throws.
            return new ArtistsSpotifyTrackIdsAPIParams(seenFields, (ArrayList) ids, numberPerArtist);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, ArtistsSpotifyTrackIdsAPIParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both elements are always encoded; there is no default to skip.
            output.encodeSerializableElement(desc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), value.ids);
            output.encodeIntElement(desc, 1, value.numberPerArtist);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ArtistsSpotifyTrackIdsAPIParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor for deserialize; both low bits of seenFields must be set.
     */
    public ArtistsSpotifyTrackIdsAPIParams(int seenFields, ArrayList ids, int numberPerArtist) {
        // Each bit of seenFields marks a property read from the input; both are required.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // The helper throws MissingFieldException for the absent keys, and this throw only
            // terminates the branch.
            throw null;
        }
        this.ids = ids;
        this.numberPerArtist = numberPerArtist;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistsSpotifyTrackIdsAPIParams)) {
            return false;
        }
        ArtistsSpotifyTrackIdsAPIParams artistsSpotifyTrackIdsAPIParams = (ArtistsSpotifyTrackIdsAPIParams) obj;
        // Null-safe list comparison through Intrinsics.areEqual, followed by an int comparison of
        // the counts.
        return Intrinsics.areEqual(this.ids, artistsSpotifyTrackIdsAPIParams.ids) && this.numberPerArtist == artistsSpotifyTrackIdsAPIParams.numberPerArtist;
    }

    @Override
    public int hashCode() {
        // Multiplies the list hash by 31 and adds the count, so values that are equal under equals
        // produce the same hash.
        return (this.ids.hashCode() * 31) + this.numberPerArtist;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.create("ArtistsSpotifyTrackIdsAPIParams(ids=");
        sb.append(this.ids);
        sb.append(", numberPerArtist=");
        return StringBuilderEnds.appendLast(sb, this.numberPerArtist, ')');
    }

    /**
     * Direct construction from the caller's list, without the seen-fields check.
     */
    public ArtistsSpotifyTrackIdsAPIParams(ArrayList<Integer> ids, int numberPerArtist) {
        this.ids = ids;
        this.numberPerArtist = numberPerArtist;
    }
}
