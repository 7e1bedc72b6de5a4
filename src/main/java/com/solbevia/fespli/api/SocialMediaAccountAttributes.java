/*
 * Holds a social media account's attributes, which are a required label and priority plus an
 * optional url, group and banner image, and converts them to and from any kotlinx.serialization
 * format. The nested $serializer does the converting. Its deserialize reads elements into locals,
 * records each element found as a bit in seen1, and passes that mask to the constructor. The
 * constructor rejects input that lacks label or priority and stores null for any optional field
 * whose bit is clear. Its serialize writes the same elements back under the names fixed in the
 * static descriptor, skipping null optionals unless the format asks for defaults.
 * Companion.serializer() is how callers reach that serializer.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;

@Serializable
public final class SocialMediaAccountAttributes {
    /**
     * The single Companion instance, through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion(null);
    public final String label;
    public final String url;
    public final int priority;
    public final String group;
    public final ImageAttribute bannerImage;

    /**
     * Called by $serializer.deserialize. The bit values in seen1 are label 1, url 2, priority 4,
     * group 8 and bannerImage 16, matching descriptor indices 0 to 4.
     */
    public SocialMediaAccountAttributes(int seen1, String label, String url, int priority, String group, ImageAttribute bannerImage) {
        super();
        // seen1 has one bit per field present in the input; label and priority are required
        if ((seen1 & 5) != 5) {
            // The mask 5 is 1 + 4, so label and priority must both be present. seen1 = 7 (label,
            // url, priority) passes, while seen1 = 3 (label and url only) gives 3 & 5 = 1 and
            // throws a MissingFieldException naming the absent fields from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 5, $serializer.INSTANCE.getDescriptor());
        }
        this.label = label;
        // A clear bit forces null even if a non-null argument was passed, so an optional element
        // missing from the input always reads back as null.
        if ((seen1 & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        // priority has no presence branch because the mask check above already ensured its bit is
        // set.
        this.priority = priority;
        if ((seen1 & 8) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((seen1 & 16) == 0) {
            this.bannerImage = null;
        } else {
            this.bannerImage = bannerImage;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialMediaAccountAttributes)) {
            return false;
        }
        SocialMediaAccountAttributes that = (SocialMediaAccountAttributes) other;
        // Compares all five fields. areEqual treats two nulls as equal for the optional fields,
        // and priority is compared as a plain int.
        if (!Intrinsics.areEqual(label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (priority != that.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(group, that.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerImage, that.bannerImage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, multiplying by 31 at each step. A
        // null optional field adds 0, which keeps the hash consistent with equals.
        int result = label.hashCode();
        result = 31 * result + (url == null ? 0 : url.hashCode());
        result = 31 * result + priority;
        result = 31 * result + (group == null ? 0 : group.hashCode());
        result = 31 * result + (bannerImage == null ? 0 : bannerImage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringBuilders.create("SocialMediaAccountAttributes(label=")
                .append(label).append(", url=")
                .append(url).append(", priority=")
                .append(priority).append(", group=")
                .append(group).append(", bannerImage=")
                .append(bannerImage).append(')')
                .toString();
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        /**
         * Overload used to build the static Companion field. The marker argument is ignored and
         * construction goes to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the shared $serializer.INSTANCE, which is the object to pass to a format when
         * encoding or decoding this type.
         */
        public final KSerializer<SocialMediaAccountAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton. Its descriptor is built once and shared by every encode and decode
     * call.
     */
    public static final class $serializer implements GeneratedSerializer<com.solbevia.fespli.api.SocialMediaAccountAttributes> {
        public static final com.solbevia.fespli.api.SocialMediaAccountAttributes.$serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            // Static initializers run in source order, so INSTANCE is already assigned when it is
            // passed here. The 5 is the element count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SocialMediaAccountAttributes", INSTANCE, 5);
            // This element order defines the indices 0 to 4 used in serialize, deserialize,
            // childSerializers and the seen1 bits. The boolean marks an element as optional. The
            // data uses the name banner_image for bannerImage.
            serialDescriptor.addElement("label", false);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("group", true);
            serialDescriptor.addElement("banner_image", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, com.solbevia.fespli.api.SocialMediaAccountAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // label and priority are always written. Each optional element is written only when it
            // is non-null or when the format's shouldEncodeElementDefault asks for defaults, so a
            // null url is normally left out rather than written as null.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, value.label);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.url != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.url);
            }
            output.encodeIntElement(serialDesc, 2, value.priority);
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.group != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.group);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.bannerImage != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, com.solbevia.fespli.api.ImageAttribute.$serializer.INSTANCE, value.bannerImage);
            }
            // Closes the structure opened above, so every element must be written before this
            // call.
            output.endStructure(serialDesc);
        }

        @Override
        public com.solbevia.fespli.api.SocialMediaAccountAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            // The locals stay null or 0 for any element that is not present. seen1 records which
            // elements were actually read, so the constructor can tell a missing priority from a
            // priority of 0.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            java.lang.String label$FV = null;
            java.lang.String url$FV = null;
            int priority$FV = 0;
            java.lang.String group$FV = null;
            com.solbevia.fespli.api.ImageAttribute bannerImage$FV = null;
            int seen1 = 0;
            // When the format guarantees every element in index order, each element is read once
            // in sequence. Otherwise the loop asks the decoder for the next element index until
            // DECODE_DONE.
            if (input.decodeSequentially() == false) {
                boolean doRead0 = true;
                while (doRead0) {
                    int it = input.decodeElementIndex(serialDesc);
                    // An index outside 0 to 4 raises UnknownFieldException. If a key repeats, the
                    // later value overwrites the earlier one and its bit simply stays set.
                    switch (it) {
                        case CompositeDecoder.DECODE_DONE :
                        {
                            doRead0 = false;
                            break;
                        }
                        case 0 :
                        {
                            label$FV = input.decodeStringElement(serialDesc, 0);
                            seen1 |= 0x1;
                            break;
                        }
                        case 1 :
                        {
                            // The current local is passed in as the previous value, which the
                            // library receives when the same element appears again.
                            url$FV = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, url$FV);
                            seen1 |= 0x2;
                            break;
                        }
                        case 2 :
                        {
                            priority$FV = input.decodeIntElement(serialDesc, 2);
                            seen1 |= 0x4;
                            break;
                        }
                        case 3 :
                        {
                            group$FV = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, group$FV);
                            seen1 |= 0x8;
                            break;
                        }
                        case 4 :
                        {
                            bannerImage$FV = input.decodeNullableSerializableElement(serialDesc, 4, com.solbevia.fespli.api.ImageAttribute.$serializer.INSTANCE, bannerImage$FV);
                            seen1 |= 0x10;
                            break;
                        }
                        default :
                        {
                            throw new UnknownFieldException(it);
                        }
                    }
                }
            } else {
                // The sequential path sets every bit, giving seen1 = 31, so 31 & 5 = 5 and the
                // required-field check always passes here.
                label$FV = input.decodeStringElement(serialDesc, 0);
                seen1 |= 0x1;
                url$FV = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, url$FV);
                seen1 |= 0x2;
                priority$FV = input.decodeIntElement(serialDesc, 2);
                seen1 |= 0x4;
                group$FV = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, group$FV);
                seen1 |= 0x8;
                bannerImage$FV = input.decodeNullableSerializableElement(serialDesc, 4, com.solbevia.fespli.api.ImageAttribute.$serializer.INSTANCE, bannerImage$FV);
                seen1 |= 0x10;
            }
            // Ends decoding of this structure before construction, so the missing-field check runs
            // only after the whole object has been consumed.
            input.endStructure(serialDesc);
            return new com.solbevia.fespli.api.SocialMediaAccountAttributes(seen1, label$FV, url$FV, priority$FV, group$FV, bannerImage$FV);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow element order. The optional elements are wrapped with getNullable to
            // match their nullable fields.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(com.solbevia.fespli.api.ImageAttribute.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default implementation's result is
            // discarded and an empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
