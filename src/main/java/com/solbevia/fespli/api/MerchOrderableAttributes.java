/*
 * Holds a priority, a name, optional title, subtitle, price, availability and thumbnail, and a
 * list of variations, and converts them to and from kotlinx.serialization formats. The nested
 * $serializer fixes eight elements at indexes 0–7. It decodes them either in sequence or by index,
 * setting one bit per element read, and passes that bitmask to the constructor. The constructor
 * rejects input without priority, name or variations and turns each absent optional field into
 * null. Encoding always writes the required elements but skips a null optional one unless the
 * encoder asks for defaults, so such a field reads back as null.
 */
package com.solbevia.fespli.api;

import text.TextBuilders;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.Availability;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;
import unnamed.CombineFunction;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MerchOrderableAttributes {
    public static final Companion Companion = new Companion(null);
    public final int priority;
    public final String name;
    public final String title;
    public final String subtitle;
    /**
     * Boxed so that an absent price can be null; like title, subtitle, availability and thumbnail,
     * it is null whenever its bit was not set during decoding.
     */
    public final Integer price;
    public final Availability availability;
    public final ImageAttribute thumbnail;
    public final List<VariationAttributes> variations;

    /**
     * Single shared instance; the static block builds the descriptor once, and every encode and
     * decode call reads it through getDescriptor.
     */
    public static final class $serializer implements GeneratedSerializer<MerchOrderableAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The order of the addElement calls fixes each element's index, which the switch
            // cases, the mask bits (1 << index) and the encode calls all depend on. The boolean
            // marks an element as optional, so false at indexes 0, 1 and 7 makes those required,
            // giving the mask 1 + 2 + 128 = 131 checked in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MerchOrderableAttributes", $serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("price", true);
            pluginGeneratedSerialDescriptor.addElement("availability", true);
            pluginGeneratedSerialDescriptor.addElement("thumbnail", true);
            pluginGeneratedSerialDescriptor.addElement("variations", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Must follow descriptor index order; the getNullable wrappers let indexes 2–6 accept
            // null, while priority, name and the variations list do not.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Availability.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), new ArrayListSerializer<>(VariationAttributes.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public MerchOrderableAttributes deserialize(Decoder decoder) {
            int seen;
            int priority;
            String name;
            Object title;
            Object subtitle;
            Object price;
            Object availability;
            Object thumbnail;
            Object variations;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // With sequential decoding every element is read in index order without looking up
            // indexes, so all eight bits count as seen: 255 = 0b11111111.
            if (input.decodeSequentially()) {
                priority = input.decodeIntElement(descriptor, 0);
                name = input.decodeStringElement(descriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                price = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
                availability = input.decodeNullableSerializableElement(descriptor, 5, Availability.$serializer.INSTANCE, null);
                thumbnail = input.decodeNullableSerializableElement(descriptor, 6, ImageAttribute.$serializer.INSTANCE, null);
                variations = input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer<>(VariationAttributes.$serializer.INSTANCE), null);
                seen = 255;
            } else {
                // Placeholders only; for any element whose bit stays clear in seen, the
                // constructor either ignores the value or throws.
                variations = null;
                thumbnail = null;
                availability = null;
                name = null;
                title = null;
                subtitle = null;
                price = null;
                priority = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // The format may deliver elements in any order and may omit optional ones;
                    // each index read sets bit 1 << index, so index 4 (price) sets 16.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            priority = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The value read so far is passed back as the previous value, so when
                            // a key repeats, the element serializer receives the earlier result.
                            title = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                            seen |= 4;
                            break;
                        case 3:
                            subtitle = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
                            seen |= 8;
                            break;
                        case 4:
                            price = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, price);
                            seen |= 16;
                            break;
                        case 5:
                            availability = input.decodeNullableSerializableElement(descriptor, 5, Availability.$serializer.INSTANCE, availability);
                            seen |= 32;
                            break;
                        case 6:
                            thumbnail = input.decodeNullableSerializableElement(descriptor, 6, ImageAttribute.$serializer.INSTANCE, thumbnail);
                            seen |= 64;
                            break;
                        case 7:
                            variations = input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer<>(VariationAttributes.$serializer.INSTANCE), variations);
                            seen |= 128;
                            break;
                        default:
                            // Any index other than DECODE_DONE and 0–7 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure on the decoder before the object is built, so a missing-field
            // error from the constructor is raised only after input has been fully consumed.
            input.endStructure(descriptor);
            // The mask goes first so the constructor can decide which of the following arguments
            // count as present.
            return new MerchOrderableAttributes(seen, priority, name, (String) title, (String) subtitle, (Integer) price, (Availability) availability, (ImageAttribute) thumbnail, (List) variations);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, MerchOrderableAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeIntElement(descriptor, 0, value.priority);
            output.encodeStringElement(descriptor, 1, value.name);
            // Writes an optional element when it is non-null or when the encoder wants default
            // values too. With defaults off, a null title produces no title key, and decoding
            // restores null through the constructor.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.title);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || value.subtitle != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.subtitle);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.price != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.price);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || value.availability != null) {
                output.encodeNullableSerializableElement(descriptor, 5, Availability.$serializer.INSTANCE, value.availability);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(descriptor, 6, ImageAttribute.$serializer.INSTANCE, value.thumbnail);
            }

            // Written unconditionally, like priority and name, because decoding requires it.
            output.encodeSerializableElement(descriptor, 7, new ArrayListSerializer<>(VariationAttributes.$serializer.INSTANCE), value.variations);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the same singleton the constructor uses for its descriptor when reporting
         * missing fields.
         */
        public final KSerializer<MerchOrderableAttributes> serializer() {
            return MerchOrderableAttributes.$serializer.INSTANCE;
        }
    }

    // Deserialization constructor; seenMask has a bit set for every property that was present.
    public MerchOrderableAttributes(int seenMask, int priority, String name, String title, String subtitle, Integer price, Availability availability, ImageAttribute thumbnail, List variations) {
        // 131 = 1 + 2 + 128, the bits for priority, name and variations. For example, input with
        // only priority and variations yields mask 129; since 129 & 131 = 129, not 131, the call
        // reports the required elements absent according to the descriptor.
        if (131 != (seenMask & 131)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 131, MerchOrderableAttributes.$serializer.INSTANCE.getDescriptor());
        }

        this.priority = priority;
        this.name = name;
        // An optional element without its bit falls back to null, whatever placeholder the caller
        // passed in that position.
        if ((seenMask & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seenMask & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }

        if ((seenMask & 16) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }

        if ((seenMask & 32) == 0) {
            this.availability = null;
        } else {
            this.availability = availability;
        }

        if ((seenMask & 64) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }

        this.variations = variations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MerchOrderableAttributes)) {
            return false;
        } else {
            MerchOrderableAttributes attributes = (MerchOrderableAttributes)other;
            if (this.priority != attributes.priority) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, attributes.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, attributes.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, attributes.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, attributes.price)) {
                return false;
            } else if (this.availability != attributes.availability) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnail, attributes.thumbnail)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.variations, attributes.variations);
            }
        }
    }

    @Override
    public int hashCode() {
        // Accumulates with a multiplier of 31 in field order; each null optional field contributes
        // 0 before its multiply.
        int result = this.priority * 31;
        result = CombineFunction.combine(this.name, result, 31);
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Integer price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        Availability availability = this.availability;
        result = (result + (availability == null ? 0 : availability.hashCode())) * 31;
        ImageAttribute thumbnail = this.thumbnail;
        result = (result + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        // The variations hash is added last without a further multiply; this requires a non-null
        // list.
        return this.variations.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints each field in declaration order, and TextBuilders.appendClosing appends the
        // variations list followed by the closing parenthesis.
        return TextBuilders.appendClosing(StringBuilders.create("MerchOrderableAttributes(priority=").append(this.priority).append(", name=").append(this.name).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", price=").append(this.price).append(", availability=").append(this.availability).append(", thumbnail=").append(this.thumbnail).append(", variations="), this.variations, ')');
    }
}
