/*
 * Holds the relationships of a coin orderable, which is a single category reference typed as
 * APIResource of PartialResourceData with two Nothing parameters. The nested $serializer declares
 * one element, category, that must be present as a key but may hold null. deserialize records the
 * key in the seen bit mask, and the constructor throws when that bit is missing. serialize writes
 * the reference, or an explicit null, through the same nullable APIResource serializer. equals and
 * hashCode compare only category and allow it to be null.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

/**
 * コイン商品リレーション値
 *
 * ```
 *   category: <COIN_ORDERABLE_CATEGORY>
 * ```
 */
@Serializable
public final class CoinOrderableRelationships {

    public static final Companion Companion = new Companion(null);

    /**
     * コイン商品カテゴリーリレーションの値
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> category;

    // Used by the generated serializer; seen has one bit per decoded field.
    public CoinOrderableRelationships(int seen, APIResource category) {
        // Only bit 0 exists, for category, so the check fails when that key never appeared; for
        // example, seen = 0 gives 0 & 1 = 0.
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // category may be null here, because the bit records that the key was read, not that it
        // held a value.
        this.category = category;
    }

    @Override
    public String toString() {
        return StringBuilders.create("CoinOrderableRelationships(category=").append(this.category).append(')').toString();
    }

    @Override
    public int hashCode() {
        APIResource<PartialResourceData, Nothing, Nothing> resource = this.category;
        // A null category hashes to 0, so two empty relationship objects hash alike.
        return resource == null ? 0 : resource.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinOrderableRelationships)) {
            return false;
        }
        // Two instances are equal when both categories are null or when they are equal by value.
        return Intrinsics.areEqual(this.category, ((CoinOrderableRelationships) other).category);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CoinOrderableRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoinOrderableRelationships> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the fully qualified class name, and 1 is the element count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CoinOrderableRelationships", INSTANCE, 1);
            // Not optional: the category key must be present even though its value may be null.
            pluginGeneratedSerialDescriptor.addElement("category", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // getNullable wraps the APIResource serializer, so a null value can be read or
            // written; the three type arguments mirror the field's declared type.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CoinOrderableRelationships deserialize(Decoder decoder) {
            APIResource<PartialResourceData, Nothing, Nothing> category;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the single element is read directly at index 0, with no earlier
            // value, and seen becomes 1.
            if (input.decodeSequentially()) {
                category = input.decodeNullableSerializableElement(descriptor, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                seen = 1;
            } else {
                category = null;
                seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    // Index 0 is the only element, so any other index raises
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Passes the category read so far, so a repeated category key is decoded with
                    // the earlier value available to the decoder.
                    category = input.decodeNullableSerializableElement(descriptor, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), category);
                    // The bit is set even when the decoded value is null, so "category": null
                    // passes the constructor check while an absent key does not.
                    seen |= 1;
                }
            }
            input.endStructure(descriptor);
            // seen and category go to the constructor, which performs the required-key check.
            return new CoinOrderableRelationships(seen, category);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CoinOrderableRelationships value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null category is written as an explicit null rather than omitted, so reading it
            // back sets the bit again.
            output.encodeNullableSerializableElement(descriptor, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.category);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
