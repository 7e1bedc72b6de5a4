/*
 * Wraps a help page's optional link to its category, an APIResource whose type arguments are
 * PartialResourceData and Nothing twice, and moves it through kotlinx.serialization. The nested
 * serializer writes category only when it is set or defaults are requested. Reading hands a
 * one-bit presence mask to the mask-taking constructor, which turns an absent category into null.
 * Because no element is required, an empty structure decodes to an instance whose category is
 * null.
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
 * The category of a help page.
 */
@Serializable
public final class HelpRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the category element was absent or explicitly null.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> category;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public HelpRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> category) {
        // There is no missing-field check, because the only element is optional: seen = 0 is valid
        // and yields a null category.
        this.category = (seen & 1) == 0 ? null : category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpRelationships)) {
            return false;
        }
        HelpRelationships that = (HelpRelationships) other;
        // Equality delegates to APIResource's own equals through Intrinsics.areEqual, which also
        // accepts two nulls.
        if (!Intrinsics.areEqual(category, that.category)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null category adds 0, so an instance without a category has hash 0.
        result = result * 31 + (category == null ? 0 : category.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HelpRelationships(" + "category=" + category + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<HelpRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HelpRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // One element, category at index 0, marked optional by the true flag.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.HelpRelationships", INSTANCE, 1);
            desc.addElement("category", true);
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
            // The APIResource serializer is built from the serializers of its three type
            // arguments. serialize and deserialize pass the same three, so all three places
            // describe the same shape.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, HelpRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Skipped when category is null unless the encoder asks for defaults; reading the
            // structure back then yields null again.
            if (output.shouldEncodeElementDefault(desc, 0) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.category);
            }
            output.endStructure(desc);
        }

        @Override
        public HelpRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Held as Object until the final cast, since the raw serializer returns an untyped
            // value.
            Object category = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // DECODE_DONE ends the loop; any index but 0 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        category = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), category);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The cast is unchecked; it holds because only the APIResource serializer ever assigns
            // category.
            return new HelpRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) category);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class itself takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
