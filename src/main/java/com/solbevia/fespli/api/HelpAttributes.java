/*
 * Holds one help page's key, title and content and converts it to and from any
 * kotlinx.serialization format. The nested $serializer always writes title, and writes key and
 * content only when they are non-null or the encoder asks for defaults. Reading walks the elements
 * in whatever order the decoder yields them and records each one as a bit in a mask. It then hands
 * that mask to the four-argument constructor, which rejects input without title and nulls out
 * absent optional fields. Callers reach the serializer through Companion.serializer().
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
 * One help page.
 */
@Serializable
public final class HelpAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the key element was absent or explicitly null; title is the only element the
     * constructor insists on.
     */
    public final String key;
    public final String title;
    public final String content;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public HelpAttributes(int seen, String key, String title, String content) {
        // Mask 2 is bit 1, the title element, so the check fails only when title was never read.
        // Example: input with key and content but no title gives seen = 1|4 = 5, and 5 & 2 = 0, so
        // the missing-field exception is raised using the descriptor.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Absence and an explicit null both end as null here, so a decoded object cannot tell them
        // apart.
        this.key = (seen & 1) == 0 ? null : key;
        this.title = title;
        this.content = (seen & 4) == 0 ? null : content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpAttributes)) {
            return false;
        }
        HelpAttributes that = (HelpAttributes) other;
        // Intrinsics.areEqual treats two nulls as equal, so pages that lack the same optional
        // fields still compare equal.
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, that.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Uses the same fields as equals, with each null counting as 0, so equal objects hash
        // alike. Example: key null, title "a" (hash 97), content null gives ((0*31+0)*31+97)*31+0
        // = 3007.
        result = result * 31 + (key == null ? 0 : key.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (content == null ? 0 : content.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HelpAttributes(" + "key=" + key + ", " + "title=" + title + ", " + "content=" + content + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<HelpAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HelpAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The order of these calls fixes each element's index: key 0, title 1, content 2.
            // serialize, deserialize, childSerializers and the bit positions in seen all rely on
            // it. The true flag makes key and content optional; false makes title required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.HelpAttributes", INSTANCE, 3);
            desc.addElement("key", true);
            desc.addElement("title", false);
            desc.addElement("content", true);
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
            // One serializer per index, in descriptor order; the optional elements are wrapped as
            // nullable so an explicit null in the input decodes.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, HelpAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Leaving out a null optional element loses nothing, because decoding an absent
            // element also yields null.
            if (output.shouldEncodeElementDefault(desc, 0) || value.key != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.key);
            }
            output.encodeStringElement(desc, 1, value.title);
            if (output.shouldEncodeElementDefault(desc, 2) || value.content != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.content);
            }
            output.endStructure(desc);
        }

        @Override
        public HelpAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String key = null;
            String title = null;
            String content = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements arrive in the order the format yields them, not in index order;
                // DECODE_DONE ends the loop and any index other than 0 to 2 throws.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // A string element that appears twice overwrites the earlier value and
                        // sets the same bit again.
                        key = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, key);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        content = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, content);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Required-field checking happens inside the constructor, after endStructure has
            // closed the input.
            return new HelpAttributes(seen, key, title, content);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
