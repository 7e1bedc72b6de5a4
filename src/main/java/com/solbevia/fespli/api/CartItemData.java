/*
 * Represents a cart item entry with a string id, required attributes and nullable relationships,
 * as a ReservationIncludedData subtype serialized under the name cart_item. The nested $serializer
 * decodes the three elements while tracking a three-bit mask that the constructor checks. When
 * encoding, it hands the value to ReservationIncludedData.writeSelf before writing id, attributes
 * and relationships. The attributes are decoded by CartItemAttributes' own serializer, so that
 * type's required-field rules apply inside this one.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CartItemData extends ReservationIncludedData {
    public static final CartItemData.Companion Companion = new CartItemData.Companion((DefaultConstructorMarker)null);

    /**
     * Read with decodeStringElement, so it is never null after deserialization.
     */
    public final String id;

    /**
     * A nested object decoded by CartItemAttributes.$serializer; a non-nullable serializer, so it
     * is not null after decoding.
     */
    public final CartItemAttributes attributes;

    /**
     * The key must be present, but its value may be null because a nullable serializer is used;
     * this is why hashCode null-checks it.
     */
    public final CartItemRelationships relationships;

    // Used by the generated serializer; all three fields are required.
    public CartItemData(
            int seen1,

            String id,

            CartItemAttributes attributes,

            CartItemRelationships relationships
    ) {
        // The parent receives the same mask and runs before the check below, as Java requires the
        // super call first.
        super(seen1);

        // Input with id and attributes but no relationships key gives seen1 = 3, and 3 & 7 = 3, so
        // relationships is reported missing even though an explicit null value would be accepted.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    public static final class Companion {
        public final KSerializer<CartItemData> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartItemData)) return false;

        CartItemData that = (CartItemData) other;

        // Intrinsics.areEqual lets two null relationships compare equal.
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(attributes, that.attributes)) return false;
        return Intrinsics.areEqual(relationships, that.relationships);
    }

    @Override
    public int hashCode() {
        // id and attributes are not null-checked; deserialize fills both from non-null decode
        // calls, so only relationships can be null.
        int result = id.hashCode();
        result = 31 * result + attributes.hashCode();
        result = 31 * result + (relationships == null ? 0 : relationships.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CartItemData(id=" + id + ", attributes=" + attributes + ", relationships=" + relationships + ')';
    }

    public static final class $serializer implements GeneratedSerializer<CartItemData> {
        /**
         * Initialized before the static block, which passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // The serial name is "cart_item", not the qualified class name; when this type is
            // handled polymorphically, kotlinx.serialization writes and matches this name as its
            // type value.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cart_item", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            pluginGeneratedSerialDescriptor.addElement("relationships", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Only relationships is wrapped as nullable; the slot order must match element indices
            // 0 to 2.
            return new KSerializer[]{StringSerializer.INSTANCE, CartItemAttributes.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(CartItemRelationships.$serializer.INSTANCE)};
        }

        @Override
        public final CartItemData deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean flag = true;
            String id = null;
            CartItemAttributes attributes = null;
            CartItemRelationships relationships = null;
            if (input.decodeSequentially()) {
                // Sequential mode reads all three elements in order, so the mask becomes 7.
                id = input.decodeStringElement(serialDescriptor, 0);
                attributes = input.decodeSerializableElement(serialDescriptor, 1, CartItemAttributes.$serializer.INSTANCE, null);
                relationships = input.decodeNullableSerializableElement(serialDescriptor, 2, CartItemRelationships.$serializer.INSTANCE, null);
                seen = 7;
            } else {
                while (flag) {
                    // Keys may arrive in any order; each case stores its value and sets its bit
                    // for the constructor's check.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            flag = false;
                            break;
                        }
                        case 0: {
                            id = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            attributes = input.decodeSerializableElement(serialDescriptor, 1, CartItemAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            relationships = input.decodeNullableSerializableElement(serialDescriptor, 2, CartItemRelationships.$serializer.INSTANCE, relationships);
                            seen |= 4;
                            break;
                        }
                        default: {
                            // Any index beyond the three declared elements aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // Closes the structure before construction; a missing key is then reported by the
            // constructor.
            input.endStructure(serialDescriptor);
            return new CartItemData(seen, id, attributes, relationships);
        }

        @Override
        public final void serialize(Encoder encoder, CartItemData value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            CartItemData.Companion companion = CartItemData.Companion;
            // The parent's writeSelf writes on the same encoder before this class's elements.
            ReservationIncludedData.writeSelf(value, output, serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeSerializableElement(serialDescriptor, 1, CartItemAttributes.$serializer.INSTANCE, value.attributes);
            // Written even when null, because decoding requires the relationships key to be
            // present.
            output.encodeNullableSerializableElement(serialDescriptor, 2, CartItemRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
