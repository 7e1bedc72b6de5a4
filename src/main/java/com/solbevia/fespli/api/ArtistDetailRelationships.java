/*
 * Holds the four optional relationships of an artist detail and converts them to and from
 * kotlinx.serialization formats. Decoding runs through $serializer.deserialize. It reads elements
 * in any order, sets a bit in a mask for each one it meets, and passes the values and the mask to
 * the five-argument constructor. Encoding runs through serialize, which writes each field only
 * when it is non-null or when the format asks for defaults. The descriptor built in the static
 * block fixes element indices 0 to 3, and those indices must stay aligned with the mask bits, the
 * childSerializers order and the switch cases. Companion.serializer() hands out the single
 * $serializer instance.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Links, videos and related artists of an artist detail, as references into the included data.
 */
@Serializable
public final class ArtistDetailRelationships {
    /**
     * Built with a null marker; the marker-taking constructor ignores its argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, mask bit 1, serial key "links"; null when the key was absent or held null.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> links;
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> additionalLinks;
    /**
     * Filled from the serial key "music_videos", not "video"; element 2, mask bit 4.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> video;
    /**
     * Element 3, mask bit 8, serial key "related_artists".
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> relatedArtists;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public ArtistDetailRelationships(int seen, APIResource<List<PartialResourceData>, Nothing, Nothing> links, APIResource<List<PartialResourceData>, Nothing, Nothing> additionalLinks, APIResource<List<PartialResourceData>, Nothing, Nothing> video, APIResource<List<PartialResourceData>, Nothing, Nothing> relatedArtists) {
        // The mask wins over the argument, so a non-null value passed with its bit clear is
        // dropped. For example, seen = 5 (binary 0101) keeps links and video and nulls
        // additionalLinks and relatedArtists, whatever values were passed for them.
        this.links = (seen & 1) == 0 ? null : links;
        this.additionalLinks = (seen & 2) == 0 ? null : additionalLinks;
        this.video = (seen & 4) == 0 ? null : video;
        this.relatedArtists = (seen & 8) == 0 ? null : relatedArtists;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(other instanceof ArtistDetailRelationships)) {
            return false;
        }
        ArtistDetailRelationships that = (ArtistDetailRelationships) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(links, that.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalLinks, that.additionalLinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(video, that.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(relatedArtists, that.relatedArtists)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in declaration order, with 0 for null. All null
        // gives 0. If only video has hash 7, the steps are 0, 0, 7 and 7*31 = 217.
        int result = 0;
        result = result * 31 + (links == null ? 0 : links.hashCode());
        result = result * 31 + (additionalLinks == null ? 0 : additionalLinks.hashCode());
        result = result * 31 + (video == null ? 0 : video.hashCode());
        result = result * 31 + (relatedArtists == null ? 0 : relatedArtists.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ArtistDetailRelationships(" + "links=" + links + ", " + "additionalLinks=" + additionalLinks + ", " + "video=" + video + ", " + "relatedArtists=" + relatedArtists + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the same singleton on every call, so format calls that resolve this type's
         * serializer all share one descriptor.
         */
        public final KSerializer<ArtistDetailRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ArtistDetailRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE must be assigned before the descriptor is built, because the descriptor
            // constructor receives it; swapping the two statements would pass null.
            INSTANCE = new $serializer();
            // The serial name is a string literal, so moving or renaming the class leaves it
            // unchanged. The 4 is the element count and must match the addElement calls below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ArtistDetailRelationships", INSTANCE, 4);
            // The true flag marks each element optional, so decoding does not fail when a key is
            // absent. The order of these calls assigns the indices 0 to 3 that the rest of the
            // serializer relies on.
            desc.addElement("links", true);
            desc.addElement("additional_links", true);
            desc.addElement("music_videos", true);
            desc.addElement("related_artists", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Supplies one nullable serializer per element, in index order. The list, the nullable
            // wrapping and the order must match what serialize and deserialize use for the same
            // index.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, ArtistDetailRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null field is skipped entirely unless the format reports that defaults should be
            // encoded, so with default settings only the relationships actually present appear in
            // the output.
            if (output.shouldEncodeElementDefault(desc, 0) || value.links != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.links);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.additionalLinks != null) {
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.additionalLinks);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.video != null) {
                output.encodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.video);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.relatedArtists != null) {
                output.encodeNullableSerializableElement(desc, 3, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.relatedArtists);
            }
            // Closes the structure opened by beginStructure; it must come after every element has
            // been written.
            output.endStructure(desc);
        }

        @Override
        public ArtistDetailRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // The locals are typed Object because the nullable decode call returns an untyped
            // value; they are cast only when passed to the constructor.
            Object links = null;
            Object additionalLinks = null;
            Object video = null;
            Object relatedArtists = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns the index of the next element in the order the input holds them, or
                // DECODE_DONE once the structure ends, which stops the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value. A repeated key sets
                        // the same bit again, so seen does not change.
                        links = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), links);
                        seen |= 1;
                        break;
                    case 1:
                        additionalLinks = input.decodeNullableSerializableElement(desc, 1, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), additionalLinks);
                        seen |= 2;
                        break;
                    case 2:
                        video = input.decodeNullableSerializableElement(desc, 2, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), video);
                        seen |= 4;
                        break;
                    case 3:
                        relatedArtists = input.decodeNullableSerializableElement(desc, 3, (KSerializer) APIResource.Companion.serializer(new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), relatedArtists);
                        seen |= 8;
                        break;
                    default:
                        // Any index with no case stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Passes through the mask constructor, so every element the loop never met ends up
            // null.
            return new ArtistDetailRelationships(seen, (APIResource<List<PartialResourceData>, Nothing, Nothing>) links, (APIResource<List<PartialResourceData>, Nothing, Nothing>) additionalLinks, (APIResource<List<PartialResourceData>, Nothing, Nothing>) video, (APIResource<List<PartialResourceData>, Nothing, Nothing>) relatedArtists);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
