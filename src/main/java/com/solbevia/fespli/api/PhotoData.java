/*
 * Represents a photo entry as a HomeItemIncludedData subtype and converts it to and from
 * kotlinx.serialization formats under the serial name photo. All three elements are required.
 * deserialize records the elements that arrived in a bitmask, and the constructor rejects any mask
 * that lacks one. Attributes and relationships are delegated to their own nested serializers. When
 * writing, HomeItemIncludedData.writeSelf runs before the three elements. getType returns the same
 * photo string used as the descriptor's serial name.
 */
package com.solbevia.fespli.api;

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

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PhotoData extends HomeItemIncludedData {
    public static final Companion Companion = new Companion(null);
    public final PhotoAttributes attributes;
    public final String id;
    public final PhotoRelationships relationships;

    /**
     * seen also goes to the superclass before the check. Bits 1, 2 and 4 stand for id, attributes
     * and relationships. For example, input without relationships gives seen = 3, and 3 & 7 is not
     * 7, so construction fails.
     */
    public PhotoData(int seen, String id, PhotoAttributes attributes, PhotoRelationships relationships) {
        super(seen);
        // All three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override // com.solbevia.fespli.api.HomeItemIncludedData
    public String getId() {
        return this.id;
    }

    public static final class $serializer implements GeneratedSerializer<PhotoData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is photo rather than the class name, and it equals what getType
            // returns. All three elements are added as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("photo", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            pluginGeneratedSerialDescriptor.addElement("relationships", false);
            descriptor = pluginGeneratedSerialDescriptor;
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
        public KSerializer<?>[] childSerializers() {
            // Lists the per-index serializers in order: a string for id, then the nested
            // serializers of PhotoAttributes and PhotoRelationships.
            return new KSerializer[]{StringSerializer.INSTANCE, PhotoAttributes.$serializer.INSTANCE, PhotoRelationships.$serializer.INSTANCE};
        }

        @Override
        public PhotoData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential mode reads all three elements in order and sets seen to 7 directly.
            boolean sequential = input.decodeSequentially();
            // id is typed String from the start because decodeStringElement returns String. The
            // other two locals are cast when the object is built.
            String id = null;
            Object attributes;
            Object relationships;
            int seen;
            if (sequential) {
                id = input.decodeStringElement(serialDesc, 0);
                attributes = input.decodeSerializableElement(serialDesc, 1, PhotoAttributes.$serializer.INSTANCE, null);
                relationships = input.decodeSerializableElement(serialDesc, 2, PhotoRelationships.$serializer.INSTANCE, null);
                seen = 7;
            } else {
                attributes = null;
                relationships = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        // A repeated id key overwrites the earlier value. The two object elements
                        // instead pass their current value as the previous value.
                        case 0:
                            id = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            attributes = input.decodeSerializableElement(serialDesc, 1, PhotoAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                            break;
                        case 2:
                            relationships = input.decodeSerializableElement(serialDesc, 2, PhotoRelationships.$serializer.INSTANCE, relationships);
                            seen |= 4;
                            break;
                        default:
                            // Any index other than 0, 1 or 2 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The constructor receives the mask and throws if any of the three bits is missing.
            return new PhotoData(seen, id, (PhotoAttributes) attributes, (PhotoRelationships) relationships);
        }

        @Override
        public void serialize(Encoder encoder, PhotoData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = PhotoData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Runs before this class's own elements, using the same output and descriptor.
            HomeItemIncludedData.writeSelf(value, output, serialDesc);
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeSerializableElement(serialDesc, 1, PhotoAttributes.$serializer.INSTANCE, value.attributes);
            output.encodeSerializableElement(serialDesc, 2, PhotoRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<PhotoData> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // com.solbevia.fespli.api.HomeItemIncludedData
    public String getType() {
        return "photo";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoData)) {
            return false;
        }
        PhotoData photoData = (PhotoData) other;
        // Compares id, attributes and relationships with Intrinsics.areEqual, which delegates to
        // each field's equals.
        return Intrinsics.areEqual(this.id, photoData.id) && Intrinsics.areEqual(this.attributes, photoData.attributes) && Intrinsics.areEqual(this.relationships, photoData.relationships);
    }

    public int hashCode() {
        // The result is id*961 + attributes*31 + relationships. For example, three hashes of 1
        // give 961 + 31 + 1 = 993.
        return (((this.id.hashCode() * 31) + this.attributes.hashCode()) * 31) + this.relationships.hashCode();
    }

    public String toString() {
        // Produces PhotoData(id=..., attributes=..., relationships=...), with the nested objects
        // rendered by their own toString.
        return StringBuilders.of("PhotoData(id=").append(this.id).append(", attributes=").append(this.attributes).append(", relationships=").append(this.relationships).append(')').toString();
    }
}
