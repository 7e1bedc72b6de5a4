/*
 * Holds one required category relationship of type APIResource<PartialResourceData, Nothing,
 * Nothing> and converts it with kotlinx.serialization. The serializer for that element is built
 * anew from APIResource.Companion.serializer each time childSerializers, deserialize or serialize
 * runs. It is given a nullable PartialResourceData serializer and the Nothing serializer for the
 * other two type arguments. Decoding sets bit 1 when category is read, and the constructor throws
 * a missing-field exception if that bit is absent.
 */
package com.solbevia.fespli.api;


import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MerchRelationships {
    public static final Companion Companion = new Companion(null);
    public final APIResource<PartialResourceData, Nothing, Nothing> category;

    public static final class $serializer implements GeneratedSerializer<MerchRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // A single element at index 0, marked required, so the full mask is 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MerchRelationships", $serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            APIResource.Companion companion = APIResource.Companion;
            // getNullable lets the data type argument accept null; the other two type arguments
            // both use the Nothing serializer, and each call site must build the same combination.
            KSerializer nullableData = BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE);
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            return new KSerializer[]{companion.serializer(nullableData, nothingSerializer, nothingSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public MerchRelationships deserialize(Decoder decoder) {
            int seen;
            Object category;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sequential decoding reads the single element directly, so seen is simply 1.
            if (input.decodeSequentially()) {
                APIResource.Companion companion = APIResource.Companion;
                KSerializer nullableData = BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE);
                Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
                category = input.decodeSerializableElement(descriptor, 0, companion.serializer(nullableData, nothingSerializer, nothingSerializer), null);
                seen = 1;
            } else {
                seen = 0;
                // Holds the value decoded so far, which is passed back as the previous value if
                // the category key repeats.
                Object decodedCategory = null;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        APIResource.Companion companion2 = APIResource.Companion;
                        KSerializer nullableData2 = BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE);
                        Nothing.$serializer nothingSerializer2 = Nothing.$serializer.INSTANCE;
                        decodedCategory = input.decodeSerializableElement(descriptor, 0, companion2.serializer(nullableData2, nothingSerializer2, nothingSerializer2), decodedCategory);
                        seen |= 1;
                    }
                }
                category = decodedCategory;
            }
            input.endStructure(descriptor);
            return new MerchRelationships(seen, (APIResource) category);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, MerchRelationships value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            APIResource.Companion companion = APIResource.Companion;
            KSerializer nullableData = BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE);
            Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
            // Written unconditionally because decoding requires it; the serializer built here
            // matches the one used in deserialize, so the output reads back.
            output.encodeSerializableElement(descriptor, 0, companion.serializer(nullableData, nothingSerializer, nothingSerializer), value.category);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<MerchRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public MerchRelationships(int i, APIResource category) {
        // If category is absent the mask is 0, and 0 & 1 = 0 rather than 1, so decoding fails here
        // instead of producing a null category.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchRelationships)) {
            return false;
        }
        // Equality is delegated to APIResource's equals through the null-aware
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.category, ((MerchRelationships) obj).category);
    }

    @Override
    public int hashCode() {
        // Delegates to APIResource's hashCode and throws NullPointerException if category is null.
        return this.category.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.create("MerchRelationships(category=").append(this.category).append(')').toString();
    }
}
