/*
 * Holds one social media account as an immutable value, with kotlinx.serialization support for it.
 * A value is built in one of two ways. The API data constructor parses the string id into an int
 * and wraps the optional banner attribute in Image. Otherwise $serializer.deserialize collects
 * elements, records each one in a bitmask and passes both to the bitmask constructor, which checks
 * for required fields. Companion.serializer exposes the single $serializer instance. Element
 * indices 0 to 4 must line up across the descriptor, serialize, deserialize, childSerializers and
 * the bitmask bits; reordering any one of them breaks the others.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import unnamed.StringBuilderEnds;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.SocialMediaAccountData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SocialMediaAccount {
    public static final Companion Companion = new Companion(null);
    public final int id;
    public final String label;
    public final Image bannerImage;
    public final String url;
    public final String group;

    public SocialMediaAccount(SocialMediaAccountData data) {
        // Integer.parseInt throws NumberFormatException when the API id is not a decimal int, so a
        // malformed record fails here instead of getting some default id.
        int parseInt = Integer.parseInt(data.id);
        String label2 = data.attributes.label;
        ImageAttribute bannerImage2 = data.attributes.bannerImage;
        // A missing banner attribute stays null instead of being wrapped. The serializer declares
        // element 2 nullable, so that null survives encoding and decoding.
        Image image = bannerImage2 == null ? null : new Image(bannerImage2);
        String url2 = data.attributes.url;
        String group2 = data.attributes.group;
        // label is the only attribute checked for null. The check runs before any field is
        // assigned, so a null label aborts construction outright.
        Intrinsics.checkNotNullParameter(label2, "label");
        this.id = parseInt;
        this.label = label2;
        this.bannerImage = image;
        this.url = url2;
        this.group = group2;
    }

    // Used by the generated serializer; seen is the bitmask of the decoded elements.
    public SocialMediaAccount(int seen, int id, String label, Image bannerImage, String url, String group) {
        // Bits 1, 2, 4 and 8 (id, label, bannerImage, url) must all be set, giving mask 15.
        // bannerImage and url must appear in the input even though their values may be null.
        // Example: input with id, label and url gives seen 11, and 11 & 15 is 11, not 15, so the
        // missing-field exception is thrown.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; throw null only keeps the branch from
            // falling through to the assignments.
            throw null;
        }
        this.id = id;
        this.label = label;
        this.bannerImage = bannerImage;
        this.url = url;
        // group is bit 16 and optional. When absent, the argument is ignored and null is stored.
        if ((seen & 16) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
        
        /**
         * Callers that need the KSerializer for this class get the one shared $serializer instance
         * here.
         */
        public final KSerializer<SocialMediaAccount> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SocialMediaAccount> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices used everywhere else: id 0, label 1,
            // bannerImage 2, url 3, group 4. The second argument marks an element as optional, and
            // only group is.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.SocialMediaAccount", INSTANCE, 5);
            descriptor2.addElement("id", false);
            descriptor2.addElement("label", false);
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
        public void serialize(Encoder encoder, SocialMediaAccount value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // Elements are written in index order. id, label, bannerImage and url are always
            // written, nulls included, because the bitmask constructor requires all four when
            // reading back.
            output.encodeIntElement(descriptor2, 0, value.id);
            output.encodeStringElement(descriptor2, 1, value.label);
            output.encodeNullableSerializableElement(descriptor2, 2, Image.$serializer.INSTANCE, value.bannerImage);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, value.url);
            // A null group is skipped unless the format is set to encode defaults. Decoding then
            // leaves bit 16 clear, and the constructor restores the same null.
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.group != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, stringSerializer, value.group);
            }
            output.endStructure(descriptor2);
        }
        
        @Override
        public SocialMediaAccount deserialize(Decoder decoder) {
            int id;
            int seen;
            String group;
            String label;
            Image bannerImage;
            String url;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Formats that report sequential decoding deliver every element once, in index order.
            // All five are therefore read directly and seen is set to 31, every bit.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor2, 0);
                label = input.decodeStringElement(descriptor2, 1);
                bannerImage = input.decodeNullableSerializableElement(descriptor2, 2, Image.$serializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                url = input.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                group = input.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                seen = 31;
            } else {
                label = null;
                bannerImage = null;
                url = null;
                group = null;
                id = 0;
                seen = 0;
                // Otherwise elements arrive by index in any order until DECODE_DONE. Each read
                // sets bit 1 << index, and nullable reads receive the current value as their
                // previous value.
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
                        bannerImage = input.decodeNullableSerializableElement(descriptor2, 2, Image.$serializer.INSTANCE, bannerImage);
                        seen |= 4;
                    } else if (index == 3) {
                        url = input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, url);
                        seen |= 8;
                    } else if (index == 4) {
                        group = input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, group);
                        seen |= 16;
                    } else {
                        // An index outside 0 to 4 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // The decision about missing required elements is left to the bitmask constructor,
            // which throws if any of bits 1 to 8 are clear.
            return new SocialMediaAccount(seen, id, label, bannerImage, url, group);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order and nullability must mirror the descriptor: only id and label are
            // non-nullable here.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }
    
    /**
     * Compares all five fields: id as a primitive, the rest with the null-safe
     * Intrinsics.areEqual, so two accounts that both have a null url or group can still be equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialMediaAccount)) {
            return false;
        }
        SocialMediaAccount account = (SocialMediaAccount) obj;
        if (this.id != account.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, account.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerImage, account.bannerImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, account.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.group, account.group);
    }
    
    @Override
    public int hashCode() {
        // CombineFunction.combine receives label, id * 31 and 31. Each later field's hash (0 when
        // null) is then added and the sum multiplied by 31, except after group, the last one.
        int hashCode = CombineFunction.combine(this.label, this.id * 31, 31);
        Image image = this.bannerImage;
        int i = 0;
        int hashCode2 = (hashCode + (image == null ? 0 : image.hashCode())) * 31;
        String url = this.url;
        int hashCode3 = (hashCode2 + (url == null ? 0 : url.hashCode())) * 31;
        String group = this.group;
        if (group != null) {
            i = group.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Builds SocialMediaAccount(id=..., label=..., bannerImage=..., url=..., group=...).
        // appendAndClose receives group and the closing parenthesis, and its result is returned.
        StringBuilder builder = StringBuilders.create("SocialMediaAccount(id=");
        builder.append(this.id);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", bannerImage=");
        builder.append(this.bannerImage);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", group=");
        return StringBuilderEnds.appendAndClose(builder, this.group, ')');
    }
    
}
