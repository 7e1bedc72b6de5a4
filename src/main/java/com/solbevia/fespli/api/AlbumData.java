/*
 * Pairs an album id with its AlbumAttributes and maps the pair to and from kotlinx.serialization
 * formats, using the serial name album. Both elements are required. $serializer.deserialize
 * collects them along with a seen-field mask, and the mask constructor throws unless both bits are
 * set. The nested attributes are written and read by AlbumAttributes.$serializer, so that class's
 * required-field rules also apply inside this object. equals and hashCode combine id with
 * attributes and rely on AlbumAttributes' own equals and hashCode.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

@Serializable
public final class AlbumData {
    public static final Companion Companion = new Companion(null);
    public final AlbumAttributes attributes;
    public final String id;

    // i holds one bit per field that was present in the decoded input
    public AlbumData(int i, String str, AlbumAttributes albumAttributes) {
        // Mask 3 requires both id (bit 1) and attributes (bit 2). Input with only id gives 1, and
        // 1 & 3 = 1 ≠ 3, so the missing-field exception is thrown.
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.attributes = albumAttributes;
    }

    @Override
    public String toString() {
        // The nested attributes are rendered through AlbumAttributes.toString.
        return StringBuilders.newBuilder("AlbumData(id=").append(this.id).append(", attributes=").append(this.attributes).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(id) + hash(attributes). Neither field is null-checked, since the
        // constructor requires both.
        return (this.id.hashCode() * 31) + this.attributes.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumData)) {
            return false;
        }
        AlbumData albumData = (AlbumData) obj;
        if (!Intrinsics.areEqual(this.id, albumData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, albumData.attributes)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<AlbumData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AlbumData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor's serial name is album, rather than the fully qualified class name
            // that the other types in this package use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("album", INSTANCE, 2);
            // Both elements are marked required (false), which is where mask 3 comes from.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, AlbumAttributes.$serializer.INSTANCE};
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
        public void serialize(Encoder encoder, AlbumData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            beginStructure.encodeStringElement(descriptor, 0, value.id);
            // The nested object goes to its own serializer, which applies its optional-field rules
            // inside.
            beginStructure.encodeSerializableElement(descriptor, 1, AlbumAttributes.$serializer.INSTANCE, value.attributes);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public AlbumData deserialize(Decoder decoder) {
            int i;
            String id;
            AlbumAttributes attributes;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // In sequential mode both elements are read in order, and the mask is set to 3
            // directly.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor, 0);
                attributes = beginStructure.decodeSerializableElement(descriptor, 1, AlbumAttributes.$serializer.INSTANCE, null);
                i = 3;
                id = decodeStringElement;
            } else {
                boolean decoding = true;
                int seenFields = 0;
                String decodedId = null;
                AlbumAttributes decodedAttributes = null;
                // Unknown indices throw. A repeated attributes element is decoded with the earlier
                // value passed as its previous value.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        decodedId = beginStructure.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedAttributes = beginStructure.decodeSerializableElement(descriptor, 1, AlbumAttributes.$serializer.INSTANCE, decodedAttributes);
                        seenFields |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                id = decodedId;
                attributes = decodedAttributes;
                // If either element never appeared, its variable is still null, and the
                // constructor's mask check rejects it before anything is stored.
                i = seenFields;
            }
            beginStructure.endStructure(descriptor);
            return new AlbumData(i, id, attributes);
        }
    }
}
