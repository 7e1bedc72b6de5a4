/*
 * Holds the attributes of one orderable shop item and converts them to and from any
 * kotlinx.serialization format through the nested $serializer. Decoding reads elements into locals
 * and records one bit per element present in an int mask. It then passes the values and the mask
 * to the mask-taking constructor, which rejects input lacking priority or name and sets to null
 * every optional field whose bit is clear. Encoding always writes priority and name, and writes
 * each optional field only when it is non-null or the format asks for defaults, so a null optional
 * field is omitted and decodes back to null. The descriptor's element order, the child serializer
 * array, the mask bits and the constructor's arguments all share the same indices 0 to 8, so
 * changing one means changing all of them.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.solbevia.fespli.model.Availability;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Instances are immutable: priority is a primitive and name is required, while the seven other
 * fields may be null.
 */
@Serializable
public final class ShopOrderableAttributes {
    public final Availability availability;
    public final Integer coinQuantity;
    public final String description;
    public final int priority;
    public final Integer price;
    public final String subtitle;
    public final ImageAttribute thumbnail;
    public final String title;
    public final String name;

    /**
     * Static holder whose serializer() returns the shared $serializer singleton, which callers
     * hand to a format to encode or decode this type.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ShopOrderableAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Deserialization constructor: 'seen' holds one bit per field that was present in the input.
    public ShopOrderableAttributes(int seen, int priority, String name, String title, String subtitle, String description, Integer price, Availability availability, ImageAttribute thumbnail, Integer coinQuantity) {
        // Mask value 3 covers bits 1 and 2, which are priority and name, the only elements
        // registered as non-optional. If either bit is clear, throwMissingFieldException throws,
        // naming the missing elements from the descriptor. Example: a payload with only name and
        // price gives seen = 2 | 32 = 34, and 34 & 3 = 2, so decoding fails because priority is
        // absent.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        this.name = name;
        // For each optional field, a clear bit means the key was absent, and the field becomes
        // null whatever the argument holds. Example: seen = 35 (priority 1, name 2, price 32)
        // keeps price and sets title, subtitle, description, availability, thumbnail and
        // coinQuantity to null.
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 32) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 64) == 0) {
            this.availability = null;
        } else {
            this.availability = availability;
        }
        if ((seen & 128) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen & 256) == 0) {
            this.coinQuantity = null;
        } else {
            this.coinQuantity = coinQuantity;
        }
    }

    /**
     * Stateless singleton serializer; INSTANCE is used by Companion, by the constructor's
     * missing-field error and by ShopOrderableData's serializer, which nests this type.
     */
    public static final class $serializer implements GeneratedSerializer<ShopOrderableAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Nine elements are registered, and their order defines indices 0 to 8. The boolean
            // marks an element optional; only priority and name are false, which matches the mask
            // check of 3 in the constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ShopOrderableAttributes", INSTANCE, 9);
            desc.addElement("priority", false);
            desc.addElement("name", false);
            desc.addElement("title", true);
            desc.addElement("subtitle", true);
            desc.addElement("description", true);
            desc.addElement("price", true);
            desc.addElement("availability", true);
            desc.addElement("thumbnail", true);
            // The serial key is coin_quantity, so input must spell it that way even though the
            // Java field is coinQuantity.
            desc.addElement("coin_quantity", true);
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
            // Holds one serializer per element index in descriptor order. Every optional element
            // is wrapped as nullable, so an explicit null in the input is accepted as well as a
            // missing key.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Availability.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public ShopOrderableAttributes deserialize(Decoder decoder) {
            int priority;
            String name;
            Object title;
            Object subtitle;
            Object description;
            Object price;
            Object availability;
            Object thumbnail;
            Object coinQuantity;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the format reports sequential decoding, every element arrives in index order,
            // so each one is read directly and the mask is set to 511, all nine bits from 1 to
            // 256.
            if (input.decodeSequentially()) {
                priority = input.decodeIntElement(desc, 0);
                name = input.decodeStringElement(desc, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                description = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                price = input.decodeNullableSerializableElement(desc, 5, intSerializer, null);
                availability = input.decodeNullableSerializableElement(desc, 6, Availability.$serializer.INSTANCE, null);
                thumbnail = input.decodeNullableSerializableElement(desc, 7, ImageAttribute.$serializer.INSTANCE, null);
                coinQuantity = input.decodeNullableSerializableElement(desc, 8, intSerializer, null);
                seen = 511;
            } else {
                // Otherwise keys may arrive in any order or be missing. Locals start at null or 0
                // and the mask at 0, and each decoded element sets its bit, 1 << index, for
                // example index 5 (price) sets 32.
                thumbnail = null;
                coinQuantity = null;
                availability = null;
                price = null;
                description = null;
                name = null;
                title = null;
                subtitle = null;
                priority = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns the next element's index, or DECODE_DONE when the
                    // structure ends; any index not handled below throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            priority = input.decodeIntElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The current local is passed as the previous value, and the decoded
                            // result replaces it.
                            title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                            seen |= 4;
                            break;
                        case 3:
                            subtitle = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, subtitle);
                            seen |= 8;
                            break;
                        case 4:
                            description = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
                            seen |= 16;
                            break;
                        case 5:
                            price = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, price);
                            seen |= 32;
                            break;
                        case 6:
                            availability = input.decodeNullableSerializableElement(desc, 6, Availability.$serializer.INSTANCE, availability);
                            seen |= 64;
                            break;
                        case 7:
                            thumbnail = input.decodeNullableSerializableElement(desc, 7, ImageAttribute.$serializer.INSTANCE, thumbnail);
                            seen |= 128;
                            break;
                        case 8:
                            coinQuantity = input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, coinQuantity);
                            seen |= 256;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before construction, so required-field failures surface only
            // afterwards, from the constructor's mask check.
            input.endStructure(desc);
            // The casts narrow the Object locals to the field types; a null stays null. Which
            // values are kept is decided by the constructor from seen.
            return new ShopOrderableAttributes(seen, priority, name, (String) title, (String) subtitle, (String) description, (Integer) price, (Availability) availability, (ImageAttribute) thumbnail, (Integer) coinQuantity);
        }

        @Override
        public void serialize(Encoder encoder, ShopOrderableAttributes shopOrderableAttributes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(shopOrderableAttributes, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Required elements are written unconditionally.
            output.encodeIntElement(desc, 0, shopOrderableAttributes.priority);
            output.encodeStringElement(desc, 1, shopOrderableAttributes.name);
            // An optional element is written when it is non-null or when
            // shouldEncodeElementDefault says defaults must be written. Example: with defaults off
            // and title = null, no title key is written; decoding then leaves bit 4 clear and the
            // constructor restores null.
            if (output.shouldEncodeElementDefault(desc, 2) || shopOrderableAttributes.title != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, shopOrderableAttributes.title);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || shopOrderableAttributes.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, shopOrderableAttributes.subtitle);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || shopOrderableAttributes.description != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, shopOrderableAttributes.description);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || shopOrderableAttributes.price != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, shopOrderableAttributes.price);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || shopOrderableAttributes.availability != null) {
                output.encodeNullableSerializableElement(desc, 6, Availability.$serializer.INSTANCE, shopOrderableAttributes.availability);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || shopOrderableAttributes.thumbnail != null) {
                output.encodeNullableSerializableElement(desc, 7, ImageAttribute.$serializer.INSTANCE, shopOrderableAttributes.thumbnail);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || shopOrderableAttributes.coinQuantity != null) {
                output.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, shopOrderableAttributes.coinQuantity);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopOrderableAttributes)) {
            return false;
        }
        ShopOrderableAttributes shopOrderableAttributes = (ShopOrderableAttributes) other;
        // All nine fields must match. Nullable fields go through Intrinsics.areEqual, so two nulls
        // count as equal.
        if (this.priority != shopOrderableAttributes.priority || !Intrinsics.areEqual(this.name, shopOrderableAttributes.name) || !Intrinsics.areEqual(this.title, shopOrderableAttributes.title) || !Intrinsics.areEqual(this.subtitle, shopOrderableAttributes.subtitle) || !Intrinsics.areEqual(this.description, shopOrderableAttributes.description) || !Intrinsics.areEqual(this.price, shopOrderableAttributes.price) || this.availability != shopOrderableAttributes.availability || !Intrinsics.areEqual(this.thumbnail, shopOrderableAttributes.thumbnail) || !Intrinsics.areEqual(this.coinQuantity, shopOrderableAttributes.coinQuantity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in element order as hash = (hash + fieldHash) * 31, with the last field
        // added without a final multiply. name.hashCode() is called directly, which relies on name
        // being set, as the deserialization constructor requires.
        int hashCode = ((this.priority * 31) + this.name.hashCode()) * 31;
        String title = this.title;
        int i = 0;
        // A null optional field contributes 0, so fields that are absent and fields that are
        // explicitly null hash the same.
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int hashCode3 = (hashCode2 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int hashCode4 = (hashCode3 + (description == null ? 0 : description.hashCode())) * 31;
        Integer price = this.price;
        int hashCode5 = (hashCode4 + (price == null ? 0 : price.hashCode())) * 31;
        Availability availability = this.availability;
        int hashCode6 = (hashCode5 + (availability == null ? 0 : availability.hashCode())) * 31;
        ImageAttribute thumbnail = this.thumbnail;
        int hashCode7 = (hashCode6 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        Integer coinQuantity = this.coinQuantity;
        if (coinQuantity != null) {
            i = coinQuantity.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        // Lists all nine fields in element order; absent optional fields print as null.
        return "ShopOrderableAttributes(priority=" + this.priority + ", name=" + this.name + ", title=" + ((Object) this.title) + ", subtitle=" + ((Object) this.subtitle) + ", description=" + ((Object) this.description) + ", price=" + this.price + ", availability=" + this.availability + ", thumbnail=" + this.thumbnail + ", coinQuantity=" + this.coinQuantity + ')';
    }
}
