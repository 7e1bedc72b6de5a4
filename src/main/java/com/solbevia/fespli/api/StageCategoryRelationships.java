/*
 * Holds the optional tag link of a stage category and converts it to and from a structure with one
 * optional key, "tag", through kotlinx.serialization. The nested $serializer builds its descriptor
 * once in a static block. deserialize walks the keys the decoder reports, records each present
 * element in a bit mask and passes that mask to the masked constructor, which turns an absent tag
 * into null. serialize leaves the key out when tag is null unless the encoder asks for defaults,
 * so a null tag and a missing tag read back the same way.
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

/**
 * The tag of a stage category.
 */
@Serializable
public final class StageCategoryRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Null both when the input had no "tag" key and when it carried an explicit null; the
     * APIResource serializer built from PartialResourceData and two Nothing serializers handles
     * the non-null case.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> tag;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public StageCategoryRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> tag) {
        // Bit 0 stands for "tag". For example, an empty object leaves seen = 0, so tag becomes
        // null whatever value was passed in.
        this.tag = (seen & 1) == 0 ? null : tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageCategoryRelationships)) {
            return false;
        }
        StageCategoryRelationships that = (StageCategoryRelationships) other;
        if (!Intrinsics.areEqual(tag, that.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With one field, the hash is 0 for a null tag and otherwise the tag's own hash code,
        // which keeps it consistent with equals.
        result = result * 31 + (tag == null ? 0 : tag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StageCategoryRelationships(" + "tag=" + tag + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the shared singleton, so every caller works with the same descriptor instance.
         */
        public final KSerializer<StageCategoryRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<StageCategoryRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element count 1 must match the number of addElement calls below, and the
            // qualified class name serves as the serial name.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.StageCategoryRelationships", INSTANCE, 1);
            // true marks the key optional, so input without "tag" decodes instead of failing with
            // a missing-field error.
            desc.addElement("tag", true);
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
            // One entry per element index, in descriptor order; the nullable wrapper matches the
            // null the field may hold, and the same APIResource serializer is used by serialize
            // and deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, StageCategoryRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Under a format that skips defaults, a null tag yields an empty structure, which
            // deserialize turns back into a null tag through the cleared bit.
            if (output.shouldEncodeElementDefault(desc, 0) || value.tag != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.tag);
            }
            output.endStructure(desc);
        }

        @Override
        public StageCategoryRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object tag = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The decoder chooses the order of keys; DECODE_DONE ends the loop, and any index
                // not in the descriptor, including the decoder's unknown-name code, ends decoding
                // with UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        tag = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), tag);
                        // The bit is set even when the decoded value is null, so the constructor
                        // keeps exactly what was read.
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new StageCategoryRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) tag);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class declares no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
