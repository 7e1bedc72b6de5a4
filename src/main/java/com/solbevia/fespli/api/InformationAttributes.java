/*
 * Describes one information page with a required title and url. The nested $serializer writes both
 * strings in index order, and on reading it collects them with a two-bit seen mask. It passes the
 * mask to the constructor, which throws unless both keys arrived, so a decoded instance never has
 * either field missing. equals, hashCode and toString follow the same two fields in the same
 * order.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One information page.
 */
@Serializable
public final class InformationAttributes {
    public static final Companion Companion = new Companion(null);
    public final String title;
    public final String url;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public InformationAttributes(int seen, String title, String url) {
        // Mask 3 covers bit 0 (title) and bit 1 (url), and both are required. For example, a body
        // with only title gives seen = 1, and 1 & 3 = 1 differs from 3, so a missing-field error
        // is raised that names url through the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InformationAttributes)) {
            return false;
        }
        InformationAttributes that = (InformationAttributes) other;
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Null-safe 31-based fold over title and url in equals order, so objects that compare
        // equal always hash alike.
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InformationAttributes(" + "title=" + title + ", " + "url=" + url + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<InformationAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<InformationAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Two elements: title at index 0 and url at index 1. These indices must stay in step
            // with the switch in deserialize and the order of childSerializers.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.InformationAttributes", INSTANCE, 2);
            // Both elements are added as non-optional, which is why the constructor checks the
            // full mask of 3.
            desc.addElement("title", false);
            desc.addElement("url", false);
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
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, InformationAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both strings are written unconditionally, because neither field has a default that
            // could be omitted.
            output.encodeStringElement(desc, 0, value.title);
            output.encodeStringElement(desc, 1, value.url);
            output.endStructure(desc);
        }

        @Override
        public InformationAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // null placeholders are never kept: the constructor throws unless both seen bits were
            // set.
            String title = null;
            String url = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // A repeated key is decoded again and overwrites the earlier value.
                        title = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        url = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    default:
                        // Reached only when the decoder reports an index outside 0 and 1.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new InformationAttributes(seen, title, url);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
