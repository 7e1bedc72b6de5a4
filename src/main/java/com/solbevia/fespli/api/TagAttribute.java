/*
 * Describes a tag with two required ints (id, priority), a required name and four optional values
 * (featured priority, color name, icon, section), and turns it into the model Tag through toTag.
 * The nested $serializer reads and writes it as a seven-element structure with snake_case element
 * names. deserialize gathers the values and sets one bit per element read. The bitmask constructor
 * then throws when id, priority or name is missing, and nulls each optional field whose bit is
 * clear. Companion.serializer() hands out the single serializer instance, and equals, hashCode and
 * toString cover all seven fields.
 */
package com.solbevia.fespli.api;

import app.camera.EnumUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.solbevia.fespli.model.Tag;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TagAttribute {
    /**
     * Built with a null marker argument, which the Companion constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
    public final int id;
    public final int priority;
    public final Integer featuredPriority;
    public final String name;
    public final String colorName;
    public final String icon;
    public final String section;

    // seen is the bitmask of fields read by the deserializer; id, priority and name are required
    public TagAttribute(int seen, int id, int priority, Integer featuredPriority, String name, String colorName, String icon, String section) {
        // 0xb is binary 1011, meaning bits 0, 1 and 3 for id, priority and name. For example,
        // input holding only id, name and section gives seen = 1 | 8 | 0x40 = 0x49. Then 0x49 &
        // 0xb = 9, not 11, so priority is reported missing.
        if (11 != (seen & 0xb)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.priority = priority;
        // Each optional field checks its element's bit: 4, 0x10, 0x20 and 0x40 for indexes 2, 4, 5
        // and 6. A clear bit forces null whatever argument was passed.
        if ((seen & 4) == 0) {
            this.featuredPriority = null;
        } else {
            this.featuredPriority = featuredPriority;
        }
        this.name = name;
        if ((seen & 0x10) == 0) {
            this.colorName = null;
        } else {
            this.colorName = colorName;
        }
        if ((seen & 0x20) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen & 0x40) == 0) {
            this.section = null;
        } else {
            this.section = section;
        }
    }

    /**
     * Copies all seven fields, in declaration order, into a Tag. Optional fields that were absent
     * from the input arrive there as null.
     */
    public final Tag toTag() {
        return new Tag(id, priority, featuredPriority, name, colorName, icon, section);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagAttribute)) {
            return false;
        }
        TagAttribute attribute = (TagAttribute) o;
        // The ints are compared by value, while the Integer and the Strings go through areEqual,
        // which also treats two nulls as equal.
        if (id != attribute.id) {
            return false;
        }
        if (priority != attribute.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(featuredPriority, attribute.featuredPriority)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, attribute.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(colorName, attribute.colorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, attribute.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(section, attribute.section)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 at each step, and each null
        // optional contributes 0. For example, id = 1 and priority = 2 give (1 * 31 + 2) * 31 =
        // 1023 before featuredPriority is added.
        int result = (id * 31 + priority) * 31;
        Integer featuredPriority = this.featuredPriority;
        int withPriority = (result + (featuredPriority == null ? 0 : featuredPriority.hashCode())) * 31;
        // name is combined with the running value and the multiplier 31 through
        // CombineFunction.addHash, and colorName continues from that result.
        int withName = CombineFunction.addHash(name, withPriority, 31);
        String colorName = this.colorName;
        int withColor = (withName + (colorName == null ? 0 : colorName.hashCode())) * 31;
        String icon = this.icon;
        int withIcon = (withColor + (icon == null ? 0 : icon.hashCode())) * 31;
        String section = this.section;
        return withIcon + (section != null ? section.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Everything up to ", section=" is appended here. section and the closing parenthesis are
        // handed to EnumUtils.appendCharAndBuild with the builder.
        return EnumUtils.appendCharAndBuild(StringBuilders.newBuilder("TagAttribute(id=").append(id).append(", priority=").append(priority).append(", featuredPriority=")
                .append(featuredPriority).append(", name=").append(name).append(", colorName=").append(colorName).append(", icon=")
                .append(icon).append(", section="), section, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<TagAttribute> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TagAttribute> {
        /**
         * INSTANCE is assigned before the static block runs, so the descriptor receives a non-null
         * serializer reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // addElement order fixes the seven indexes 0 to 6, and the second argument marks which
            // elements are optional. The constructor bits, the childSerializers slots and the
            // deserialize switch cases all depend on this order.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TagAttribute", INSTANCE, 7);
            desc.addElement("id", false);
            desc.addElement("priority", false);
            desc.addElement("featured_priority", true);
            desc.addElement("name", false);
            desc.addElement("color_name", true);
            desc.addElement("icon", true);
            desc.addElement("section", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, TagAttribute value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Required elements are written unconditionally, in index order.
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeIntElement(descriptor, 1, value.priority);
            // optional fields: written when non-null or when defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.featuredPriority != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.featuredPriority);
            }
            output.encodeStringElement(descriptor, 3, value.name);
            // The same rule applies to color_name, icon and section: a null value is left out
            // unless the encoder asks for defaults. On reading, a missing element leaves its bit
            // clear, so the constructor sets the field back to null.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.colorName != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.colorName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.icon != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.icon);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.section != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.section);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slots follow the descriptor indexes: plain int for id and priority, nullable int for
            // featured_priority, plain string for name, and nullable strings for the last three.
            KSerializer[] serializers = new KSerializer[7];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[3] = stringSerializer;
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public TagAttribute deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Integer featuredPriority;
            String colorName;
            String icon;
            String section;
            int id;
            String name;
            int priority;
            int seen;
            // In sequential mode the decoder supplies all elements in index order. All seven are
            // read, and seen becomes 127 (0x7f, all seven bits) with no per-element bookkeeping.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                priority = input.decodeIntElement(descriptor, 1);
                featuredPriority = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                name = input.decodeStringElement(descriptor, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                colorName = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                icon = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                section = input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                seen = 127;
            } else {
                // Keyed mode starts with null for the reference fields and 0 for the ints. Those
                // zeros never reach a result, because the constructor throws unless bits 0 and 1
                // were set.
                section = null;
                featuredPriority = null;
                name = null;
                colorName = null;
                icon = null;
                id = 0;
                priority = 0;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Each reported index updates one local and ORs in bit 1 << index, so the
                    // order of keys in the input does not matter. A repeated key overwrites the
                    // earlier value.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            priority = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            featuredPriority = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, featuredPriority);
                            seen |= 4;
                            break;
                        case 3:
                            name = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            colorName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, colorName);
                            seen |= 0x10;
                            break;
                        case 5:
                            icon = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, icon);
                            seen |= 0x20;
                            break;
                        case 6:
                            section = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, section);
                            seen |= 0x40;
                            break;
                        default:
                            // Any index outside 0 to 6, other than DECODE_DONE, aborts with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor checks the required fields here, after the structure has been
            // closed.
            return new TagAttribute(seen, id, priority, featuredPriority, name, colorName, icon, section);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
