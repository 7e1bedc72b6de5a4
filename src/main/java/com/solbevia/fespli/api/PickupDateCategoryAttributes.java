/*
 * Maps a four-field record to and from any kotlinx.serialization format: an int priority, required
 * name and title strings, and an optional nullable subtitle. It also gives the record value
 * equality, hashing and a readable text form. The nested $serializer owns a single descriptor
 * whose indices 0 to 3 fix the order of priority, name, title and subtitle, and childSerializers,
 * deserialize and serialize all use those same indices. Decoding collects the values plus a bit
 * mask of the elements seen and hands both to the five-argument constructor, which rejects input
 * lacking any of the first three elements.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.camera.EnumUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

@Serializable
public final class PickupDateCategoryAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * These fields are public and not final, so changing one after the object is stored in a
     * hash-based collection changes its hashCode.
     */
    public String name;
    public int priority;
    public String subtitle;
    public String title;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Returns the single shared $serializer; nothing here is created per call.
         */
        public final KSerializer<PickupDateCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PickupDateCategoryAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below; its index order is what every encode and decode
         * call in this class relies on.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PickupDateCategoryAttributes", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            // Passing true marks subtitle as optional, so input may leave it out; the three
            // elements added above are required.
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with descriptor indices 0 to 3; only the subtitle serializer at
            // index 3 accepts null.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public PickupDateCategoryAttributes deserialize(Decoder decoder) {
            String subtitle;
            String name;
            String title;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            int priority = 0;
            // When the format promises every element in index order, each is read directly and the
            // mask is set to 15 (bits 1, 2, 4 and 8) without checking.
            if (input.decodeSequentially()) {
                priority = input.decodeIntElement(descriptor2, 0);
                String decodedName = input.decodeStringElement(descriptor2, 1);
                String decodedTitle = input.decodeStringElement(descriptor2, 2);
                subtitle = input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                name = decodedName;
                title = decodedTitle;
                seen = 15;
            } else {
                boolean reading = true;
                String decodedName = null;
                title = null;
                subtitle = null;
                int mask = 0;
                // Otherwise elements may come in any order or be absent. Each index read sets its
                // own bit, a repeated index overwrites the earlier value, and an index outside 0
                // to 3 throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        priority = input.decodeIntElement(descriptor2, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        decodedName = input.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        title = input.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                    } else if (index == 3) {
                        subtitle = input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, subtitle);
                        mask |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                // For example, input carrying only priority, name and subtitle yields mask 1 | 2 |
                // 8 = 11, which the constructor then rejects because title's bit 4 is clear.
                seen = mask;
                name = decodedName;
            }
            // endStructure comes after the last element read and before the object is built, so
            // the decoder closes the structure even when the constructor will throw.
            input.endStructure(descriptor2);
            return new PickupDateCategoryAttributes(seen, priority, name, title, subtitle);
        }

        @Override
        public void serialize(Encoder encoder, PickupDateCategoryAttributes pickupDateCategoryAttributes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pickupDateCategoryAttributes, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            output.encodeIntElement(descriptor2, 0, pickupDateCategoryAttributes.priority);
            output.encodeStringElement(descriptor2, 1, pickupDateCategoryAttributes.name);
            output.encodeStringElement(descriptor2, 2, pickupDateCategoryAttributes.title);
            // A null subtitle is skipped unless the format asks for defaults to be written.
            // Decoding then leaves bit 8 clear and the constructor sets subtitle to null again, so
            // the value survives a round trip.
            if (output.shouldEncodeElementDefault(descriptor2, 3) || pickupDateCategoryAttributes.subtitle != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, pickupDateCategoryAttributes.subtitle);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, hence the empty serializer array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // seenMask has one bit per decoded field; the first three fields are required.
    public PickupDateCategoryAttributes(int seenMask, int priority, String name, String title, String subtitle) {
        // Bits 1, 2 and 4 stand for priority, name and title, and masking with 7 ignores the
        // subtitle bit. A mask of 11 gives 11 & 7 = 3, not 7, so construction fails.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // Stops the constructor from going on should the call above return.
            throw null;
        }
        this.priority = priority;
        this.name = name;
        this.title = title;
        // Bit 8 clear means subtitle was never decoded, so the argument is ignored and the field
        // is null.
        if ((seenMask & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickupDateCategoryAttributes)) {
            return false;
        }
        PickupDateCategoryAttributes pickupDateCategoryAttributes = (PickupDateCategoryAttributes) obj;
        // All four fields must match; the strings go through areEqual, which treats two nulls as
        // equal.
        if (this.priority != pickupDateCategoryAttributes.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, pickupDateCategoryAttributes.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, pickupDateCategoryAttributes.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.subtitle, pickupDateCategoryAttributes.subtitle);
    }

    @Override
    public int hashCode() {
        // Priority is scaled by 31 before name and title are folded in through CombineFunction,
        // and a null subtitle adds 0 at the end.
        int result = this.priority * 31;
        int withName = CombineFunction.hashWithMultiplier(this.name, result, 31);
        int withTitle = CombineFunction.hashWithMultiplier(this.title, withName, 31);
        String subtitle = this.subtitle;
        return withTitle + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public String toString() {
        // The text starts with the class name and lists fields as name=value in priority, name,
        // title, subtitle order, with ')' handed to the final helper.
        StringBuilder builder = StringBuilders.newBuilder("PickupDateCategoryAttributes(priority=");
        builder.append(this.priority);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        return EnumUtils.appendCharAndBuild(builder, this.subtitle, ')');
    }
}
