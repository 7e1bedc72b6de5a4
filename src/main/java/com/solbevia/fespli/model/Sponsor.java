/*
 * Represents a sponsor as an immutable value with kotlinx.serialization support, built from the
 * API data object or decoded by $serializer. id, label, name, bannerImage and url are all
 * required, non-nullable elements; only group may be missing or null. The data constructor always
 * wraps the banner in Image and replaces a null url with the empty string, so neither reaches
 * serialize as null. The bitmask constructor enforces the required set when decoding. Element
 * indices 0 to 5 must match across the descriptor, serialize, deserialize, childSerializers and
 * the bitmask bits.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.SponsorData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Sponsor {
    public static final Companion Companion = new Companion(null);
    public final int id;
    public final String label;
    public final String name;
    public final Image bannerImage;
    public final String url;
    public final String group;

    // Used by the generated serializer; seen is the bitmask of the decoded elements.
    public Sponsor(int seen, int id, String label, String name, Image bannerImage, String url, String group) {
        // Mask 31 covers bits 1 through 16, meaning every element except group. Example: all
        // elements but bannerImage give 1|2|4|16 = 23, and 23 & 31 is 23, not 31, so the
        // missing-field exception is thrown.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.label = label;
        this.name = name;
        this.bannerImage = bannerImage;
        this.url = url;
        // group is bit 32; when absent, null is stored and the argument is ignored.
        if ((seen & 32) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
    }

    public Sponsor(SponsorData data) {
        // Integer.parseInt throws NumberFormatException for an id that is not a decimal int.
        int parseInt = Integer.parseInt(data.id);
        String label2 = data.attributes.label;
        String name2 = data.attributes.name;
        // The banner attribute is passed to Image with no null branch, matching element 3, which
        // is written and read as non-nullable.
        Image image = new Image(data.attributes.bannerImage);
        String url2 = data.attributes.url;
        // A null url is replaced by the empty string, because encodeStringElement at index 4 needs
        // a non-null value. Example: an attribute url of null gives a Sponsor whose url is the
        // empty string.
        String urlOrEmpty = "";
        if (url2 != null) {
            urlOrEmpty = url2;
        }
        String group2 = data.attributes.group;
        // label and name must be non-null; the checks throw before any field is assigned.
        Intrinsics.checkNotNullParameter(label2, "label");
        Intrinsics.checkNotNullParameter(name2, "name");
        this.id = parseInt;
        this.label = label2;
        this.name = name2;
        this.bannerImage = image;
        this.url = urlOrEmpty;
        this.group = group2;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<Sponsor> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Sponsor> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Indices: id 0, label 1, name 2, bannerImage 3, url 4, group 5. Only group is marked
            // optional.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Sponsor", INSTANCE, 6);
            descriptor2.addElement("id", false);
            descriptor2.addElement("label", false);
            descriptor2.addElement("name", false);
            descriptor2.addElement("bannerImage", false);
            descriptor2.addElement("url", false);
            descriptor2.addElement("group", true);
            descriptor = descriptor2;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Sponsor value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // The first five elements are always written with non-nullable encoders; a null in any
            // of them cannot be encoded through these calls.
            output.encodeIntElement(descriptor2, 0, value.id);
            output.encodeStringElement(descriptor2, 1, value.label);
            output.encodeStringElement(descriptor2, 2, value.name);
            output.encodeSerializableElement(descriptor2, 3, Image.$serializer.INSTANCE, value.bannerImage);
            output.encodeStringElement(descriptor2, 4, value.url);
            // A null group is left out unless the format encodes defaults; decoding then stores
            // null again.
            if (output.shouldEncodeElementDefault(descriptor2, 5) || value.group != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.group);
            }
            output.endStructure(descriptor2);
        }
        
        @Override
        public Sponsor deserialize(Decoder decoder) {
            int seen;
            String label;
            String name;
            Image bannerImage;
            int id;
            String group;
            String url;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // With sequential decoding all six elements are read in order and seen 63 marks every
            // bit present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor2, 0);
                label = input.decodeStringElement(descriptor2, 1);
                name = input.decodeStringElement(descriptor2, 2);
                bannerImage = input.decodeSerializableElement(descriptor2, 3, Image.$serializer.INSTANCE, null);
                url = input.decodeStringElement(descriptor2, 4);
                group = input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
                seen = 63;
            } else {
                label = null;
                name = null;
                bannerImage = null;
                url = null;
                group = null;
                id = 0;
                seen = 0;
                // Otherwise elements arrive by index until DECODE_DONE, each setting bit 1 <<
                // index. bannerImage and group get the current value passed as their previous
                // value.
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        label = input.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        name = input.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        bannerImage = input.decodeSerializableElement(descriptor2, 3, Image.$serializer.INSTANCE, bannerImage);
                        seen |= 8;
                    } else if (index == 4) {
                        url = input.decodeStringElement(descriptor2, 4);
                        seen |= 16;
                    } else if (index == 5) {
                        group = input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, group);
                        seen |= 32;
                    } else {
                        // An index outside 0 to 5 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // The bitmask constructor throws if any of bits 1 to 16 are clear.
            return new Sponsor(seen, id, label, name, bannerImage, url, group);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Must mirror the descriptor: only group is wrapped as nullable, and bannerImage uses
            // the plain Image serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, Image.$serializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }
}
