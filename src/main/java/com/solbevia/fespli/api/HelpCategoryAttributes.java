/*
 * Carries a help category's name, sort order and optional query, with a nested
 * kotlinx.serialization serializer that maps it to and from the elements name, order and query.
 * Serialization always writes name and order, and writes query only when it is non-null or the
 * encoder wants defaults. Deserialization collects elements in any order into locals plus a
 * presence mask. It passes both to the mask-taking constructor, which demands name and order and
 * sets an unread query to null.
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
 * A category of help pages.
 */
@Serializable
public final class HelpCategoryAttributes {
    public static final Companion Companion = new Companion(null);
    public final String name;
    /**
     * A primitive int, so it has no absent state; the required check ensures it holds a decoded
     * value rather than the placeholder 0 used while reading.
     */
    public final int order;
    public final String query;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public HelpCategoryAttributes(int seen, String name, int order, String query) {
        // Mask 3 covers bits 0 and 1, name and order. Example: reading only name and query gives
        // seen = 1|4 = 5, and 5 & 3 = 1, not 3, so decoding fails; seen = 3 or 7 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.order = order;
        // Bit 2 is query, the only optional element.
        this.query = (seen & 4) == 0 ? null : query;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpCategoryAttributes)) {
            return false;
        }
        HelpCategoryAttributes that = (HelpCategoryAttributes) other;
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        // order is compared with != since it is a primitive; Intrinsics.areEqual handles the two
        // nullable strings.
        if (order != that.order) {
            return false;
        }
        if (!Intrinsics.areEqual(query, that.query)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        // Example: name null, order 1, query null gives ((0*31+0)*31+1)*31+0 = 31.
        result = result * 31 + Integer.hashCode(order);
        result = result * 31 + (query == null ? 0 : query.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HelpCategoryAttributes(" + "name=" + name + ", " + "order=" + order + ", " + "query=" + query + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<HelpCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HelpCategoryAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Indices follow this order: name 0, order 1, query 2. The false flags make name and
            // order required, which is why the constructor checks mask 3.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.HelpCategoryAttributes", INSTANCE, 3);
            desc.addElement("name", false);
            desc.addElement("order", false);
            desc.addElement("query", true);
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
            // Positions match descriptor indices; only query is wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, HelpCategoryAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // name and order are written unconditionally because both are required; only query
            // below depends on its value.
            output.encodeStringElement(desc, 0, value.name);
            output.encodeIntElement(desc, 1, value.order);
            if (output.shouldEncodeElementDefault(desc, 2) || value.query != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.query);
            }
            output.endStructure(desc);
        }

        @Override
        public HelpCategoryAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String name = null;
            // A placeholder only; if order never arrives, the constructor throws before the value
            // is used.
            int order = 0;
            String query = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Loops until DECODE_DONE; an index outside 0 to 2 throws UnknownFieldException.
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
                        order = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        query = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, query);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new HelpCategoryAttributes(seen, name, order, query);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so there are no type-argument serializers to return.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
