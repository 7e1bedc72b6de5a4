/*
 * Holds a two-part request body: an Attributes part carrying a name and a Relationships part
 * carrying an AppleMusicLibraryPlaylistTracksRequest, each a nested serializable class. Code
 * builds instances with the constructors that take plain values, while deserialization uses the
 * constructors that also take a bit mask of decoded fields. The outer $serializer encodes
 * attributes and then relationships as elements 0 and 1 and delegates each to the nested class's
 * own $serializer. Relationships delegates its one element to the tracks request's serializer.
 * Decoding follows the same nesting, so a field missing at any level throws from the constructor
 * of the class that owns it.
 */
package com.solbevia.fespli.apple_music.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppleMusicLibraryPlaylistCreationRequest {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * The fields are public and not final, so callers can replace either part after construction,
     * and equals and hashCode follow the new values.
     */
    public AppleMusicLibraryPlaylistCreationRequest.Attributes attributes;
    public AppleMusicLibraryPlaylistCreationRequest.Relationships relationships;

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public AppleMusicLibraryPlaylistCreationRequest(int seen, Attributes attributes, Relationships relationships) {
        // Mask 3 is bit 1 for attributes and bit 2 for relationships. Input with only attributes
        // gives seen 1, and 1 & 3 is not 3, so the missing-field exception is thrown.
        if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AppleMusicLibraryPlaylistCreationRequest.$serializer.INSTANCE.getDescriptor());
        }
        this.attributes = attributes;
        this.relationships = relationships;
    }

    /**
     * Builds a request directly from its two parts, with no mask check, for code that creates a
     * body to send.
     */
    public AppleMusicLibraryPlaylistCreationRequest(Attributes attributes, Relationships relationships) {
        this.attributes = attributes;
        this.relationships = relationships;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof AppleMusicLibraryPlaylistCreationRequest)) {
            return false;
        } else {
            AppleMusicLibraryPlaylistCreationRequest request = (AppleMusicLibraryPlaylistCreationRequest)other;
            if(!Intrinsics.areEqual(this.attributes, request.attributes)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.relationships, request.relationships);
            }
        }
    }

    public int hashCode() {
        // Combines the part hashes as attributes * 31 + relationships, so two requests that are
        // equal by equals get the same hash.
        int result = this.attributes.hashCode();
        result = result * 31 + this.relationships.hashCode();
        return result;
    }

    public String toString() {
        return "AppleMusicLibraryPlaylistCreationRequest(attributes=" + this.attributes + ", relationships=" + this.relationships + ')';
    }

    @Serializable
    public static final class Attributes {
        /**
         * Each nested class has its own Companion and $serializer, so Attributes can be serialized
         * alone or as element 0 of the outer request.
         */
        public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
        public String name;

        // Used by the generated serializer; each bit of seen marks a decoded field.
        public Attributes(int seen, String name) {
            // Attributes has one required element, so bit 1 alone must be set in the mask.
            if(1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, Attributes.$serializer.INSTANCE.getDescriptor());
            }
            this.name = name;
        }

        public Attributes(String name) {
            // Throws at once if name is null, so an Attributes built in code always carries a
            // name.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof Attributes)) {
                return false;
            } else {
                Attributes attributes = (Attributes)other;
                return Intrinsics.areEqual(this.name, attributes.name);
            }
        }

        public int hashCode() {
            return this.name.hashCode();
        }

        public String toString() {
            return "Attributes(name=" + this.name + ')';
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer<Attributes> serializer() {
                return (KSerializer)Attributes.$serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class $serializer implements GeneratedSerializer<Attributes> {
            public static final Attributes.$serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            public void serialize(Encoder encoder, Attributes value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                // Writes the name as a plain string element inside its own structure, so it
                // appears nested under the outer request's attributes element.
                output.encodeStringElement(desc, 0, value.name);
                output.endStructure(desc);
            }

            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
            }

            public KSerializer<?>[] typeParametersSerializers() {
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            public Attributes deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                int seen = 0;
                boolean reading = true;
                Object name = null;
                if(input.decodeSequentially()) {
                    // With a single element, the sequential path reads index 0 once and sets the
                    // full mask of 1.
                    name = input.decodeStringElement(desc, 0);
                    seen = 1;
                } else {
                    while(reading) {
                        int index = input.decodeElementIndex(desc);
                        switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            // The loop stops on DECODE_DONE. A name seen twice keeps the last
                            // value, and any other index throws UnknownFieldException.
                            break;
                        case 0:
                            name = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                        }
                    }
                }

                input.endStructure(desc);
                return new Attributes(seen, (String)name);
            }

            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                Attributes.$serializer serializer = new Attributes.$serializer();
                INSTANCE = serializer;
                // The descriptor's serial name is the fully qualified nested class name and its
                // element count is 1, so the only valid index is 0.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistCreationRequest.Attributes", (GeneratedSerializer)serializer, 1);
                desc.addElement("name", false);
                descriptor = desc;
            }
        }
    }

    @Serializable
    public static final class Relationships {
        public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
        /**
         * Typed as AppleMusicLibraryPlaylistTracksRequest, whose own $serializer encodes and
         * decodes this element.
         */
        public AppleMusicLibraryPlaylistTracksRequest tracks;

        // Used by the generated serializer; each bit of seen marks a decoded field.
        public Relationships(int seen, AppleMusicLibraryPlaylistTracksRequest tracks) {
            // Bit 1 stands for tracks; a relationships object that lacks it fails here rather than
            // in the outer request.
            if(1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, Relationships.$serializer.INSTANCE.getDescriptor());
            }
            this.tracks = tracks;
        }

        public Relationships(AppleMusicLibraryPlaylistTracksRequest tracks) {
            this.tracks = tracks;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof Relationships)) {
                return false;
            } else {
                Relationships relationships = (Relationships)other;
                return Intrinsics.areEqual(this.tracks, relationships.tracks);
            }
        }

        public int hashCode() {
            return this.tracks.hashCode();
        }

        public String toString() {
            return "Relationships(tracks=" + this.tracks + ')';
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer<Relationships> serializer() {
                return (KSerializer)Relationships.$serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class $serializer implements GeneratedSerializer<Relationships> {
            public static final Relationships.$serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            public void serialize(Encoder encoder, Relationships value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                // Passes the tracks object to AppleMusicLibraryPlaylistTracksRequest's serializer,
                // which writes its contents as a nested structure under element 0.
                output.encodeSerializableElement(desc, 0, AppleMusicLibraryPlaylistTracksRequest.$serializer.INSTANCE, value.tracks);
                output.endStructure(desc);
            }

            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{(KSerializer)AppleMusicLibraryPlaylistTracksRequest.$serializer.INSTANCE};
            }

            public KSerializer<?>[] typeParametersSerializers() {
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            public Relationships deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                int seen = 0;
                boolean reading = true;
                Object tracks = null;
                if(input.decodeSequentially()) {
                    // The current value of tracks, still null at this point, is passed as the
                    // previous value that decodeSerializableElement receives.
                    tracks = input.decodeSerializableElement(desc, 0, AppleMusicLibraryPlaylistTracksRequest.$serializer.INSTANCE, tracks);
                    seen = 1;
                } else {
                    while(reading) {
                        int index = input.decodeElementIndex(desc);
                        switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            // In the loop path, any earlier tracks value is passed as the previous
                            // value, so a repeated element is handed what was decoded before.
                            tracks = input.decodeSerializableElement(desc, 0, AppleMusicLibraryPlaylistTracksRequest.$serializer.INSTANCE, tracks);
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                        }
                    }
                }

                input.endStructure(desc);
                return new Relationships(seen, (AppleMusicLibraryPlaylistTracksRequest)tracks);
            }

            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                Relationships.$serializer serializer = new Relationships.$serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistCreationRequest.Relationships", (GeneratedSerializer)serializer, 1);
                desc.addElement("tracks", false);
                descriptor = desc;
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<AppleMusicLibraryPlaylistCreationRequest> serializer() {
            return (KSerializer)AppleMusicLibraryPlaylistCreationRequest.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<AppleMusicLibraryPlaylistCreationRequest> {
        public static final AppleMusicLibraryPlaylistCreationRequest.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public void serialize(Encoder encoder, AppleMusicLibraryPlaylistCreationRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Attributes goes first and relationships second, matching indices 0 and 1 in the
            // descriptor and in childSerializers.
            output.encodeSerializableElement(desc, 0, AppleMusicLibraryPlaylistCreationRequest.Attributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement(desc, 1, AppleMusicLibraryPlaylistCreationRequest.Relationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(desc);
        }

        public KSerializer<?>[] childSerializers() {
            // Child serializers are listed by element index, so a format can look up the nested
            // serializer for index 0 or 1.
            return new KSerializer[]{(KSerializer) AppleMusicLibraryPlaylistCreationRequest.Attributes.$serializer.INSTANCE, (KSerializer)AppleMusicLibraryPlaylistCreationRequest.Relationships.$serializer.INSTANCE};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            // The default result is discarded; with no type parameters, the shared empty array is
            // returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public AppleMusicLibraryPlaylistCreationRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            boolean reading = true;
            Object attributes = null;
            Object relationships = null;
            // In sequential mode both parts are read in order with null as the previous value, and
            // the mask is set to 3 at once.
            if(input.decodeSequentially()) {
                attributes = input.decodeSerializableElement(desc, 0
                        , (DeserializationStrategy)AppleMusicLibraryPlaylistCreationRequest.Attributes.$serializer.INSTANCE, (Object) null);
                relationships = input.decodeSerializableElement(desc, 1
                        , (DeserializationStrategy)AppleMusicLibraryPlaylistCreationRequest.Relationships.$serializer.INSTANCE, (Object) null);
                seen = 3;
            } else {
                // Each nested element is decoded by its own serializer, so a missing name or
                // tracks throws from within that call before this loop ends.
                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        attributes = input.decodeSerializableElement(desc, 0
                                , (DeserializationStrategy)AppleMusicLibraryPlaylistCreationRequest.Attributes.$serializer.INSTANCE, attributes);
                        seen |= 1;
                        break;
                    case 1:
                        relationships = input.decodeSerializableElement(desc, 1
                                , (DeserializationStrategy)AppleMusicLibraryPlaylistCreationRequest.Relationships.$serializer.INSTANCE, relationships);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // Ends the outer structure before the constructor checks the mask, so the format
            // consumes the closing of the input first.
            input.endStructure(desc);
            return new AppleMusicLibraryPlaylistCreationRequest(seen, (AppleMusicLibraryPlaylistCreationRequest.Attributes)attributes, (AppleMusicLibraryPlaylistCreationRequest.Relationships)relationships);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            AppleMusicLibraryPlaylistCreationRequest.$serializer serializer = new AppleMusicLibraryPlaylistCreationRequest.$serializer();
            INSTANCE = serializer;
            // The static block runs once when $serializer is first used, which makes INSTANCE and
            // descriptor ready before any encode or decode.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistCreationRequest", (GeneratedSerializer)serializer, 2);
            desc.addElement("attributes", false);
            desc.addElement("relationships", false);
            descriptor = desc;
        }
    }
}
