/*
 * Holds a record of five optional fields (primary title, secondary text, url, thumbnail image and
 * a list of tags) and converts it to and from kotlinx.serialization formats through the nested
 * $serializer. Decoding fills local slots and sets one bit per element index it reads. It then
 * hands that bit mask to the int-first constructor, which keeps a field only when its bit is set
 * and leaves it null otherwise. Encoding walks the same indices 0–4 and omits a null field unless
 * the encoder asks for defaults, so a decode of that output rebuilds the same nulls. equals,
 * hashCode and toString all cover the five fields and treat null fields without failing.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class MerchAttributes {

    /**
     * Single holder whose serializer() hands out $serializer.INSTANCE; the marker argument of its
     * constructor is ignored.
     */
    public static final Companion Companion = new Companion(null);
    public final String primaryTitle;
    public final String secondaryText;
    public final String url;
    public final ImageAttribute thumbnail;
    public final ArrayList<TagAttribute> tags;

    /**
     * Called by $serializer.deserialize, where bit i of seen (1, 2, 4, 8, 16) means element i was
     * present in the input. For example, input holding only url and tags gives seen = 4 | 16 = 20,
     * so url and tags are kept and the other three fields are set to null whatever was passed for
     * them.
     */
    public MerchAttributes(int seen, String primaryTitle, String secondaryText, String url, ImageAttribute thumbnail, ArrayList tags) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        if ((seen & 1) == 0) {
            this.primaryTitle = null;
        } else {
            this.primaryTitle = primaryTitle;
        }

        if ((seen & 2) == 0) {
            this.secondaryText = null;
        } else {
            this.secondaryText = secondaryText;
        }

        if ((seen & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }

        if ((seen & 8) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }

        if ((seen & 16) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }

    }

    /**
     * Gives every field null, the same state the seen constructor produces for seen = 0.
     */
    public MerchAttributes(){
        this.primaryTitle = null;
        this.secondaryText = null;
        this.url = null;
        this.thumbnail = null;
        this.tags = null;
    }

    /**
     * Compares fields in declaration order with null-aware equality and stops at the first
     * difference; tags compare through ArrayList.equals, so element order within the list matters.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MerchAttributes)) {
            return false;
        } else {
            MerchAttributes attributes = (MerchAttributes)other;
            if (!Intrinsics.areEqual(this.primaryTitle, attributes.primaryTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secondaryText, attributes.secondaryText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, attributes.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnail, attributes.thumbnail)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tags, attributes.tags);
            }
        }
    }

    /**
     * Computes (((h1·31 + h2)·31 + h3)·31 + h4)·31 + h5 over the same fields equals compares,
     * using 0 for a null field. With every field null the result is 0; with only tags set to an
     * empty list it is 1, the hash of an empty list.
     */
    @Override
    public int hashCode() {
        String text = this.primaryTitle;
        int result = (text == null ? 0 : text.hashCode()) * 31;
        text = this.secondaryText;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.url;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        ImageAttribute image = this.thumbnail;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        ArrayList<TagAttribute> tagList = this.tags;
        return result + (tagList != null ? tagList.hashCode() : 0);
    }

    /**
     * Prints each field, a null one as the text null, in the form
     * MerchAttributes(primaryTitle=..., ..., tags=...).
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MerchAttributes(primaryTitle=");
        builder.append(this.primaryTitle);
        builder.append(", secondaryText=");
        builder.append(this.secondaryText);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Shared serializer whose element indices 0–4 map to primary_title, secondary_text, url,
     * thumbnail and tags; that mapping must stay the same in the descriptor, childSerializers,
     * deserialize, serialize and the constructor's bit tests.
     */
    public static final class $serializer implements GeneratedSerializer<MerchAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        /**
         * One serializer per element in index order, each wrapped as nullable because any field
         * may hold null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new kotlinx.serialization.internal.ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE))};
        }

        @Override
        public MerchAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            Object primaryTitle = null;
            Object secondaryText = null;
            Object url = null;
            Object thumbnail = null;
            Object tags = null;
            int bitMask = 0;
            // In sequential mode the decoder supplies all five elements once, in index order, so
            // every bit is set: 31 = 1 | 2 | 4 | 8 | 16.
            if (input.decodeSequentially()) {
                primaryTitle = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                secondaryText = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                thumbnail = (input.decodeNullableSerializableElement(descriptor, 3, ImageAttribute.$serializer.INSTANCE, null));
                tags = (input.decodeNullableSerializableElement(descriptor, 4, new kotlinx.serialization.internal.ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), null));
                bitMask = 31;
            } else {
                // Otherwise keys arrive in any order until DECODE_DONE. Each case passes the value
                // read so far as the previous value and sets that index's bit, so a key read twice
                // still leaves exactly one bit set.
                boolean looping = true;
                while (looping) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                            looping = false;
                            break;
                        case 0:
                            primaryTitle = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, primaryTitle);
                            bitMask |= 1;
                            break;
                        case 1:
                            secondaryText = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, secondaryText);
                            bitMask |= 2;
                            break;
                        case 2:
                            url = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
                            bitMask |= 4;
                            break;
                        case 3:
                            thumbnail = (input.decodeNullableSerializableElement(descriptor, 3, ImageAttribute.$serializer.INSTANCE, thumbnail));
                            bitMask |= 8;
                            break;
                        case 4:
                            tags = (input.decodeNullableSerializableElement(descriptor, 4, new kotlinx.serialization.internal.ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), tags));
                            bitMask |= 16;
                            break;
                        // Any index outside 0–4 ends decoding with UnknownFieldException.
                        default:
                            throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed only after the last element has been read, and before the
            // object is built from the collected values.
            input.endStructure(descriptor);
            return new MerchAttributes(bitMask, (String) primaryTitle, (String) secondaryText, (String) url, (ImageAttribute) thumbnail, (ArrayList) tags);
        }

        /**
         * Writes elements in index order. A non-null field is always written; a null one only when
         * shouldEncodeElementDefault returns true for its index. For example, with only url set
         * and defaults skipped, element 2 alone is written, and decoding it gives seen = 4 and the
         * other fields null again.
         */
        @Override
        public void serialize(Encoder encoder, MerchAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            boolean shouldEncode;
            shouldEncode = output.shouldEncodeElementDefault(serialDesc, 0) || value.primaryTitle != null;
            if (shouldEncode) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.primaryTitle);
            }
            shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1) || value.secondaryText != null;
            if (shouldEncode) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.secondaryText);
            }
            shouldEncode = output.shouldEncodeElementDefault(serialDesc, 2) || value.url != null;
            if (shouldEncode) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.url);
            }
            shouldEncode = output.shouldEncodeElementDefault(serialDesc, 3) || value.thumbnail != null;
            if (shouldEncode) {
                output.encodeNullableSerializableElement(serialDesc, 3, ImageAttribute.$serializer.INSTANCE, value.thumbnail);
            }
            shouldEncode = output.shouldEncodeElementDefault(serialDesc, 4) || value.tags != null;
            if (shouldEncode) {
                output.encodeNullableSerializableElement(serialDesc, 4, new kotlinx.serialization.internal.ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), value.tags);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            // INSTANCE is assigned before the descriptor is built because the descriptor is
            // created around this serializer. Each element is added as optional, matching
            // deserialize accepting input that lacks any of them.
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MerchAttributes", serializer, 5);
            generatedDescriptor.addElement("primary_title", true);
            generatedDescriptor.addElement("secondary_text", true);
            generatedDescriptor.addElement("url", true);
            generatedDescriptor.addElement("thumbnail", true);
            generatedDescriptor.addElement("tags", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Callers get the same INSTANCE on every call.
         */
        public final KSerializer<MerchAttributes> serializer() {
            return MerchAttributes.$serializer.INSTANCE;
        }
    }
}
