/*
 * Holds a category's priority, group, name, title, subtitle and list of tags, and converts it
 * through the nested $serializer, where all six elements are required. Decoding sets one bit per
 * element index it reads. The constructor throws a missing-field exception unless all six bits are
 * set, so partial input never yields an instance. Encoding writes all six elements in index order
 * every time, including nulls for group, title and subtitle. Fields are public and mutable, and
 * equals and hashCode read all six.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.CombineFunction;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class MerchCategoryAttributes {

    public static final Companion Companion = new Companion(null);
    public int priority;
    public String group;
    /**
     * Decoded and encoded with the plain string serializer, unlike group, title and subtitle,
     * which go through nullable wrappers.
     */
    public String name;
    public String title;
    public String subtitle;
    /**
     * Read and written with a non-nullable list serializer; hashCode calls tags.hashCode() with no
     * null check.
     */
    public List<TagAttribute> tags;

    /**
     * seen must contain all six low bits (0x3f = 63). For example, input without tags gives seen =
     * 31; since 63 != 31, throwMissingFieldException is called with the seen mask, the required
     * mask and the descriptor, and no field is assigned.
     */
    public MerchCategoryAttributes(int seen, int priority, String group, String name, String title, String subtitle, List tags) {
        if (63 != (seen & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        this.group = group;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
    }

    /**
     * Compares priority by value and the other five fields with null-aware equality, in
     * declaration order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MerchCategoryAttributes)) {
            return false;
        } else {
            MerchCategoryAttributes attributes = (MerchCategoryAttributes)other;
            if (this.priority != attributes.priority) {
                return false;
            } else if (!Intrinsics.areEqual(this.group, attributes.group)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, attributes.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, attributes.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, attributes.subtitle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tags, attributes.tags);
            }
        }
    }

    /**
     * Starts from priority and mixes in group (0 when null). It then folds in name through
     * CombineFunction.combine, then title and subtitle (0 when null), and finally adds
     * tags.hashCode(). For example, with priority 2 and group null, the running value before
     * combine is (2·31 + 0)·31 = 1922.
     */
    @Override
    public int hashCode() {
        int result = this.priority;
        String text = this.group;
        result = (result * 31 + (text == null ? 0 : text.hashCode())) * 31;
        // folds the name's hash into the running result
        result = CombineFunction.combine(this.name, result, 31);
        text = this.title;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.subtitle;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        return this.tags.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints every field, nulls as the text null, in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("MerchCategoryAttributes(priority=");
        builder.append(this.priority);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(')');

        return builder.toString();
    }

    /**
     * Shared serializer with index mapping 0 priority, 1 group, 2 name, 3 title, 4 subtitle and 5
     * tags. The descriptor, childSerializers, deserialize, serialize and the constructor's bit
     * mask all rely on this order.
     */
    public static final class $serializer implements GeneratedSerializer<MerchCategoryAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Only group, title and subtitle are wrapped as nullable; priority uses the int
            // serializer, and name and tags use plain serializers, matching the element calls in
            // deserialize and serialize.
            return new KSerializer<?>[]{
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    new kotlinx.serialization.internal.ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE),
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public MerchCategoryAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            int priority = 0;
            Object group = null;
            Object name = null;
            Object title = null;
            Object subtitle = null;
            Object tags = null;

            int bitMask = 0;
            boolean looping;
            int index;
            // In sequential mode all six elements are read once in index order, so bitMask becomes
            // 63 directly.
            if (input.decodeSequentially()) {
                priority = input.decodeIntElement(descriptor, 0);
                group = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                name = input.decodeStringElement(descriptor, 2);
                title = (input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null));
                subtitle = (input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null));
                tags = (input.decodeSerializableElement(descriptor, 5, new kotlinx.serialization.internal.ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), null));
                bitMask = 63;
            } else {
                // Keys arrive in any order until DECODE_DONE, each setting its bit (1, 2, 4, 8,
                // 16, 32). The starting values, 0 for priority and null for the rest, never reach
                // an instance on their own, because a missing element leaves its bit clear and
                // fails the constructor's check.
                looping = true;
                while (looping) {
                    index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                            looping = false;
                            break;
                        case 0:
                            priority = (input.decodeIntElement(descriptor, 0));
                            bitMask |= 1;
                            break;
                        case 1:
                            group = (input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, group));
                            bitMask |= 2;
                            break;
                        case 2:
                            name = (input.decodeStringElement(descriptor, 2));
                            bitMask |= 4;
                            break;
                        case 3:
                            title = (input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title));
                            bitMask |= 8;
                            break;
                        case 4:
                            subtitle = (input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subtitle));
                            bitMask |= 16;
                            break;
                        case 5:
                            tags = (input.decodeSerializableElement(descriptor, 5, new kotlinx.serialization.internal.ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), tags));
                            bitMask |= 32;
                            break;
                        // Any index outside 0–5 ends decoding with UnknownFieldException.
                        default:
                            throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing-field failure in the
            // constructor comes after all input has been consumed.
            input.endStructure(descriptor);
            return new MerchCategoryAttributes (bitMask, priority, (String) group,(String) name, (String) title, (String) subtitle, (List) tags);
        }

        /**
         * Writes every element unconditionally and in index order, so output always carries all
         * six keys, with null values for an unset group, title or subtitle. This agrees with the
         * descriptor marking no element optional.
         */
        @Override
        public void serialize(Encoder encoder, MerchCategoryAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeIntElement(serialDesc, 0, value.priority);


            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.group);

            output.encodeStringElement(serialDesc, 2, value.name);

            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.title);

            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.subtitle);

            output.encodeSerializableElement(serialDesc, 5, new kotlinx.serialization.internal.ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), value.tags);

            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // INSTANCE is set first because the descriptor is built around it. All six elements
            // are added as non-optional, in line with the constructor's mask of 63 and with
            // serialize writing every element.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MerchCategoryAttributes", serializer, 6);
            generatedDescriptor.addElement("priority", false);
            generatedDescriptor.addElement("group", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("subtitle", false);
            generatedDescriptor.addElement("tags", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the same serializer instance on every call.
         */
        public final KSerializer<MerchCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
