/*
 * Describes a category of information pages with a required name and title and an optional item
 * count. The nested $serializer writes all three elements. On reading, it gathers them with a seen
 * mask that the constructor checks: name and title must be present, while an absent item_count
 * becomes 0. equals, hashCode and toString cover name, title and itemCount in that order.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A category of information pages.
 */
@Serializable
public final class InformationCategoryAttributes {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String title;
    /**
     * Read from and written to item_count; it is a primitive, so absence maps to 0 rather than
     * null.
     */
    public final int itemCount;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public InformationCategoryAttributes(int seen, String name, String title, int itemCount) {
        // Mask 3 checks only bit 0 (name) and bit 1 (title); bit 2, for item_count, is
        // deliberately left out of the requirement, so seen = 3 is accepted while seen = 5 (no
        // title) gives 5 & 3 = 1 and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.title = title;
        // Worked cases: seen = 3 gives 3 & 4 = 0, so itemCount is 0 even if a value was passed in;
        // seen = 7 keeps the decoded count.
        this.itemCount = (seen & 4) == 0 ? 0 : itemCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InformationCategoryAttributes)) {
            return false;
        }
        InformationCategoryAttributes that = (InformationCategoryAttributes) other;
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (itemCount != that.itemCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        // The count enters the 31-based fold last, after the null-safe string hashes, which
        // matches the order equals uses.
        result = result * 31 + Integer.hashCode(itemCount);
        return result;
    }

    @Override
    public String toString() {
        return "InformationCategoryAttributes(" + "name=" + name + ", " + "title=" + title + ", " + "itemCount=" + itemCount + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<InformationCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<InformationCategoryAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.InformationCategoryAttributes", INSTANCE, 3);
            desc.addElement("name", false);
            desc.addElement("title", false);
            // true marks item_count as optional, which pairs with bit 4 and the fallback to 0 in
            // the constructor.
            desc.addElement("item_count", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order: name, title, item_count. The count uses the plain Int serializer
            // because it is never null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, InformationCategoryAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.name);
            output.encodeStringElement(desc, 1, value.title);
            // Written every time, even when it is 0, because no shouldEncodeElementDefault check
            // guards it.
            output.encodeIntElement(desc, 2, value.itemCount);
            output.endStructure(desc);
        }

        @Override
        public InformationCategoryAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String name = null;
            String title = null;
            // Starts at 0, the same value the constructor uses when the key is absent.
            int itemCount = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // A repeated key is decoded again and the last value wins.
                        itemCount = input.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    default:
                        // Reached only when the decoder reports an index outside 0 to 2.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The constructor checks the name and title bits and applies the item_count fallback.
            return new InformationCategoryAttributes(seen, name, title, itemCount);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
