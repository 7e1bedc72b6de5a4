/*
 * Wraps a list of AppleMusicLibraryPlaylist objects under one required element named data and
 * pairs it with a kotlinx.serialization serializer. The $serializer encodes and decodes that
 * element through an ArrayListSerializer that wraps AppleMusicLibraryPlaylist's own serializer, so
 * each list entry becomes a nested structure. Decoding records whether data was present in a
 * one-bit mask, and the mask-checking constructor throws if it was absent. Equality and hashing
 * delegate to the list, so two responses match only when their playlists are equal in the same
 * order.
 */
package com.solbevia.fespli.apple_music.api;

import com.solbevia.fespli.model.AppleMusicLibraryPlaylist;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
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

@Serializable
public final class AppleMusicLibraryPlaylistResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Declared as ArrayList because the list serializer builds an ArrayList on decode; an empty
     * input list gives an empty ArrayList, which still satisfies the required-field check.
     */
    public ArrayList<AppleMusicLibraryPlaylist> data;

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public AppleMusicLibraryPlaylistResponse(int seen, ArrayList data) {
        // Only bit 1 matters, so input without a data element fails here, while a present but
        // empty list passes.
        if(1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AppleMusicLibraryPlaylistResponse.$serializer.INSTANCE.getDescriptor());
        }
        this.data = data;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof AppleMusicLibraryPlaylistResponse)) {
            return false;
        } else {
            AppleMusicLibraryPlaylistResponse response = (AppleMusicLibraryPlaylistResponse)other;
            // Delegates to the list's equals, which compares size and then elements by position,
            // so the same playlists in another order are not equal.
            return Intrinsics.areEqual(this.data, response.data);
        }
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "AppleMusicLibraryPlaylistResponse(data=" + this.data + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<AppleMusicLibraryPlaylistResponse> serializer() {
            return (KSerializer)AppleMusicLibraryPlaylistResponse.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<AppleMusicLibraryPlaylistResponse> {
        public static final AppleMusicLibraryPlaylistResponse.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public void serialize(Encoder encoder, AppleMusicLibraryPlaylistResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A new ArrayListSerializer is created for each call; it writes the list as a
            // collection whose elements each go through AppleMusicLibraryPlaylist's serializer.
            output.encodeSerializableElement(desc, 0, (SerializationStrategy)(new ArrayListSerializer((KSerializer)AppleMusicLibraryPlaylist.$serializer.INSTANCE)), value.data);
            output.endStructure(desc);
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{(KSerializer)(new ArrayListSerializer((KSerializer)AppleMusicLibraryPlaylist.$serializer.INSTANCE))};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public AppleMusicLibraryPlaylistResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            boolean reading = true;
            Object data = null;
            if(input.decodeSequentially()) {
                // Sequential mode reads the whole list in one call with no previous value and sets
                // the mask to 1.
                data = input.decodeSerializableElement(desc, 0
                        , (DeserializationStrategy)(new ArrayListSerializer((KSerializer)AppleMusicLibraryPlaylist.$serializer.INSTANCE)), (Object) null);
                seen = 1;
            } else {
                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // In the loop path, a list decoded earlier for a repeated data element is
                        // passed as the previous value, so a format may merge into it rather than
                        // start over.
                        data = input.decodeSerializableElement(desc, 0
                                , (DeserializationStrategy)(new ArrayListSerializer((KSerializer)AppleMusicLibraryPlaylist.$serializer.INSTANCE)), data);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than 0 is unknown to this one-element descriptor and
                        // ends decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            return new AppleMusicLibraryPlaylistResponse(seen, (ArrayList)data);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            AppleMusicLibraryPlaylistResponse.$serializer serializer = new AppleMusicLibraryPlaylistResponse.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistResponse", (GeneratedSerializer)serializer, 1);
            // The element is registered as required, which is why the constructor rejects input
            // that lacks data.
            desc.addElement("data", false);
            descriptor = desc;
        }
    }
}
