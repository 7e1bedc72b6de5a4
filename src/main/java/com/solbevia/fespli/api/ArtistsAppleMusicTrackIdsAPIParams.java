/*
 * Carries a list of integer ids and a per-artist count, and converts it to and from any
 * kotlinx.serialization format under the keys "ids" and "number_per_artist". The nested
 * $serializer is the single codec for the class. Its descriptor fixes the two keys and their
 * indices, serialize writes both in that order, and deserialize accepts them in any order.
 * Deserialize then passes a bit mask of the keys it saw to the checking constructor.
 * Companion.serializer returns that codec, and the two-argument constructor builds values in code
 * without the check.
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
public final class ArtistsAppleMusicTrackIdsAPIParams {
    public static final Companion Companion = new Companion(null);
    /**
     * Encoded under the key "ids" as a list of ints through ArrayListSerializer; public and
     * non-final, so callers may replace it after construction.
     */
    public ArrayList<Integer> ids;
    /**
     * Travels under the key "number_per_artist", not under the Java field name.
     */
    public int numberPerArtist;

    public static final class $serializer implements GeneratedSerializer<ArtistsAppleMusicTrackIdsAPIParams> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The last argument, 2, is the element count; the order of the addElement calls
            // assigns indices 0 and 1, which every encode and decode call below uses to address
            // the fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ArtistsAppleMusicTrackIdsAPIParams", INSTANCE, 2);
            // false marks the key as required, which the mask check in the constructor enforces on
            // decode.
            pluginGeneratedSerialDescriptor.addElement("ids", false);
            pluginGeneratedSerialDescriptor.addElement("number_per_artist", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The array order must match the descriptor indices: index 0 is the list of ints,
            // index 1 the plain int.
            return new KSerializer[]{new ArrayListSerializer<>(intSerializer), intSerializer};
        }

        @Override
        public ArtistsAppleMusicTrackIdsAPIParams deserialize(Decoder decoder) {
            int numberPerArtist;
            int seenFields;
            Object ids;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object lastIds = null;
            // When the decoder promises every element in declaration order, each is read once and
            // the mask is set straight to 3 (bits 1 and 2) with no loop.
            if (input.decodeSequentially()) {
                ids = input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), null);
                numberPerArtist = input.decodeIntElement(desc, 1);
                seenFields = 3;
            } else {
                int fields = 0;
                numberPerArtist = 0;
                boolean reading = true;
                // Otherwise keys may come in any order: each decoded index sets its bit,
                // DECODE_DONE ends the loop, and any index other than 0 or 1 throws
                // UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        // lastIds feeds the list from an earlier occurrence of the same key back
                        // into this call as its previous value.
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
            // The mask decides success in the constructor: input holding only "ids" yields mask 1,
            // and 1 & 3 is not 3, so it throws.
            return new ArtistsAppleMusicTrackIdsAPIParams(seenFields, (ArrayList) ids, numberPerArtist);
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
        public void serialize(Encoder encoder, ArtistsAppleMusicTrackIdsAPIParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both elements are written unconditionally, since neither key is optional.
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

        public final KSerializer<ArtistsAppleMusicTrackIdsAPIParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize; seenFields must have bits 1 and 2 set, or construction fails before any
     * field is stored.
     */
    public ArtistsAppleMusicTrackIdsAPIParams(int seenFields, ArrayList ids, int numberPerArtist) {
        // Each bit of seenFields marks a property read from the input; both are required.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws MissingFieldException naming the absent keys; this
            // throw statement only closes the branch.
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
        if (!(obj instanceof ArtistsAppleMusicTrackIdsAPIParams)) {
            return false;
        }
        ArtistsAppleMusicTrackIdsAPIParams artistsAppleMusicTrackIdsAPIParams = (ArtistsAppleMusicTrackIdsAPIParams) obj;
        // Intrinsics.areEqual compares the lists null-safely by element equality, then the counts
        // are compared as ints.
        return Intrinsics.areEqual(this.ids, artistsAppleMusicTrackIdsAPIParams.ids) && this.numberPerArtist == artistsAppleMusicTrackIdsAPIParams.numberPerArtist;
    }

    @Override
    public int hashCode() {
        // Combines with the multiplier 31: for a list hash h and count 5 the result is h * 31 + 5,
        // so equal values always hash alike.
        return (this.ids.hashCode() * 31) + this.numberPerArtist;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.create("ArtistsAppleMusicTrackIdsAPIParams(ids=");
        sb.append(this.ids);
        sb.append(", numberPerArtist=");
        return StringBuilderEnds.appendLast(sb, this.numberPerArtist, ')');
    }

    /**
     * Builds a value directly from the caller's list, with no mask check.
     */
    public ArtistsAppleMusicTrackIdsAPIParams(ArrayList<Integer> ids, int numberPerArtist) {
        this.ids = ids;
        this.numberPerArtist = numberPerArtist;
    }
}
