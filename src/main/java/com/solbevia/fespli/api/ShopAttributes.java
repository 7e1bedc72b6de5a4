/*
 * Holds one shop entry's attributes and converts them to and from kotlinx.serialization formats
 * through the nested $serializer singleton, which Companion.serializer() returns. The descriptor
 * fixes ten elements in index order. serialize writes them in that order. deserialize reads them
 * either sequentially or by index and records each element it sees as one bit of a presence mask.
 * That mask goes to the eleven-argument constructor, which fails unless priority and pass_type are
 * present and sets every other absent element to null. equals, hashCode and toString cover all ten
 * fields in the same order.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.help.HelpUtils;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.model.ShopPassType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value: every field is final and assigned once in the mask constructor, which is the
 * only constructor. Only priority and passType are required when decoding. Every other field is
 * null when its element was absent.
 */
@Serializable
public final class ShopAttributes {
    /**
     * Element 8, serial name duration; null when absent or decoded as an explicit null.
     */
    public final Integer duration;
    /**
     * Element 9, serial name duration_min; kept apart from duration with its own mask bit, 512.
     */
    public final Integer durationMin;
    public final ImageAttribute thumbnail;
    public final ArrayList<TagAttribute> tags;
    /**
     * Element 4, serial name pass_type, required on input. It is encoded, compared and hashed
     * without any null test.
     */
    public final ShopPassType passType;
    public final String description;
    /**
     * Element 0 and the only primitive field. It is required, so it has no absent state and no
     * null.
     */
    public final int priority;
    public final Integer spotId;
    public final String subtitle;
    public final String title;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Returns the same $serializer singleton on every call. Callers use it to hand a
         * KSerializer for this type to a format's encode or decode call.
         */
        public final KSerializer<ShopAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShopAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The count of 10 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ShopAttributes", $serializer, 10);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("pass_type", false);
            pluginGeneratedSerialDescriptor.addElement("spotId", true);
            pluginGeneratedSerialDescriptor.addElement("thumbnail", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("duration_min", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ShopAttributes shopAttributes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(shopAttributes, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeIntElement(serialDescriptor, 0, shopAttributes.priority);
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || shopAttributes.title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, shopAttributes.title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || shopAttributes.subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, shopAttributes.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || shopAttributes.description != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, shopAttributes.description);
            }
            // passType is always written, since element 4 is required and has no default to skip.
            output.encodeSerializableElement(serialDescriptor, 4, ShopPassType.$serializer.INSTANCE, shopAttributes.passType);
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || shopAttributes.spotId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, shopAttributes.spotId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || shopAttributes.thumbnail != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, ImageAttribute.$serializer.INSTANCE, shopAttributes.thumbnail);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || shopAttributes.tags != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), shopAttributes.tags);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || shopAttributes.duration != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, shopAttributes.duration);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || shopAttributes.durationMin != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, shopAttributes.durationMin);
            }
            // Closes the structure opened by beginStructure. It must come after the last element
            // is written.
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> titleSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<?> subtitleSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<?> descriptionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            ShopPassType.$serializer passTypeSerializer = ShopPassType.$serializer.INSTANCE;
            KSerializer<?> spotIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer<?> thumbnailSerializer = BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE);
            KSerializer<?> kSerializer = new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE);
            // This one IntSerializer serves element 0 directly and, wrapped as nullable, elements
            // 8 and 9.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, titleSerializer, subtitleSerializer, descriptionSerializer, passTypeSerializer, spotIdSerializer, thumbnailSerializer, BuiltinSerializersKt.getNullable(kSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ShopAttributes deserialize(Decoder decoder) {
            String subtitle;
            Integer duration;
            Integer durationMin;
            Integer spotId;
            int priority;
            ShopPassType shopPassType;
            ArrayList arrayList;
            String description;
            String title;
            ImageAttribute imageAttribute;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String decodedTitle = null;
            if (input.decodeSequentially()) {
                int priorityValue = input.decodeIntElement(serialDescriptor, 0);
                // null is passed as the previous value because in this mode each element is read
                // exactly once.
                String titleValue = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                String subtitleValue = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                String descriptionValue = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                ShopPassType shopPassType2 = input.decodeSerializableElement(serialDescriptor, 4, ShopPassType.$serializer.INSTANCE, null);
                spotId = input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
                ImageAttribute imageAttribute2 = input.decodeNullableSerializableElement(serialDescriptor, 6, ImageAttribute.$serializer.INSTANCE, null);
                ArrayList arrayList2 = (ArrayList) input.decodeNullableSerializableElement(serialDescriptor, 7, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), null);
                Integer durationValue = input.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, null);
                durationMin = input.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, null);
                priority = priorityValue;
                // 1023 is 2^10 - 1, with every bit from 1 to 512 set, because sequential mode
                // always reads all ten elements.
                seenFields = 1023;
                duration = durationValue;
                arrayList = arrayList2;
                subtitle = subtitleValue;
                shopPassType = shopPassType2;
                description = descriptionValue;
                title = titleValue;
                imageAttribute = imageAttribute2;
            } else {
                Integer decodedSpotId = null;
                String decodedSubtitle = null;
                ArrayList arrayList3 = null;
                ShopPassType shopPassType3 = null;
                ImageAttribute imageAttribute3 = null;
                Integer decodedDuration = null;
                Integer decodedDurationMin = null;
                String decodedDescription = null;
                // The 0 survives only if element 0 never arrives, and in that case the constructor
                // throws before using it.
                int decodedPriority = 0;
                int seen = 0;
                boolean reading = true;
                // Index-driven mode: elements may arrive in any order or be absent. Each case sets
                // bit (1 << index) in seen, for example index 9 sets 512. This lets the constructor
                // tell an absent element from an explicit null.
                while (reading) {
                    // Returns the index of the next element or DECODE_DONE when the structure
                    // ends. Any value outside 0 to 9 falls to the default case.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            seen |= 1;
                            decodedPriority = input.decodeIntElement(serialDescriptor, 0);
                            break;
                        case 1:
                            // The current value is passed as the previous one. For a string, a
                            // repeated key simply leaves the later decoded value in place.
                            decodedTitle = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedTitle);
                            seen |= 2;
                            break;
                        case 2:
                            decodedSubtitle = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedSubtitle);
                            seen |= 4;
                            break;
                        case 3:
                            decodedDescription = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, decodedDescription);
                            seen |= 8;
                            break;
                        case 4:
                            // The ShopPassType serializer is not wrapped as nullable, matching
                            // index 4 in childSerializers.
                            shopPassType3 = input.decodeSerializableElement(serialDescriptor, 4, ShopPassType.$serializer.INSTANCE, shopPassType3);
                            seen |= 16;
                            break;
                        case 5:
                            decodedSpotId = input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, decodedSpotId);
                            seen |= 32;
                            break;
                        case 6:
                            imageAttribute3 = input.decodeNullableSerializableElement(serialDescriptor, 6, ImageAttribute.$serializer.INSTANCE, imageAttribute3);
                            seen |= 64;
                            break;
                        case 7:
                            // A new ArrayListSerializer is built on each call. Decoding an empty array
                            // gives an empty list, which is different from the null stored when
                            // tags is absent.
                            arrayList3 = (ArrayList) input.decodeNullableSerializableElement(serialDescriptor, 7, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), arrayList3);
                            seen |= 128;
                            break;
                        case 8:
                            decodedDuration = input.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, decodedDuration);
                            seen |= 256;
                            break;
                        case 9:
                            decodedDurationMin = input.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, decodedDurationMin);
                            seen |= 512;
                            break;
                        default:
                            // An index this descriptor does not define stops decoding with an
                            // UnknownFieldException that carries that index.
                            throw new UnknownFieldException(index);
                    }
                }
                // Both branches assign the same locals, so the single constructor call below
                // serves either decoding mode.
                subtitle = decodedSubtitle;
                duration = decodedDuration;
                durationMin = decodedDurationMin;
                spotId = decodedSpotId;
                priority = decodedPriority;
                shopPassType = shopPassType3;
                arrayList = arrayList3;
                description = decodedDescription;
                title = decodedTitle;
                imageAttribute = imageAttribute3;
                seenFields = seen;
            }
            // Finishes the structure before the object is built, so the decoder's end-of-structure
            // handling runs even when the constructor later throws.
            input.endStructure(serialDescriptor);
            // The mask comes first, followed by the values in descriptor index order, which is not
            // the field declaration order.
            return new ShopAttributes(seenFields, priority, title, subtitle, description, shopPassType, spotId, imageAttribute, arrayList, duration, durationMin);
        }
    }

    /**
     * Builds an instance from a presence mask i, in which bit n is set when element n was decoded.
     * The test 17 != (i & 17) requires bits 0 and 4, that is priority and pass_type. For a mask of
     * 1023, i & 17 gives 17 and passes. For a mask of 1, where pass_type is missing, it gives 1,
     * and throwMissingFieldException reports the missing element using the descriptor. Each
     * optional field then takes its argument only when its bit is set, and null otherwise.
     */
    public ShopAttributes(int i, int priority, String title, String subtitle, String description, ShopPassType shopPassType, Integer spotId, ImageAttribute imageAttribute, ArrayList<TagAttribute> arrayList, Integer duration, Integer durationMin) {
        if (17 != (i & 17)) {
            PluginExceptionsKt.throwMissingFieldException(i, 17, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // priority and passType are stored without a bit test because the check above guarantees
        // both bits are set.
        this.priority = priority;
        // Bit 2 is title. A clear bit stores null whatever argument was passed, so an absent title
        // and an explicit null title end in the same state.
        if ((i & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((i & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.passType = shopPassType;
        if ((i & 32) == 0) {
            this.spotId = null;
        } else {
            this.spotId = spotId;
        }
        if ((i & 64) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = imageAttribute;
        }
        // Bit 128 is tags. A set bit keeps the decoded list, which can be empty, while a clear bit
        // gives null.
        if ((i & 128) == 0) {
            this.tags = null;
        } else {
            this.tags = arrayList;
        }
        if ((i & 256) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((i & 512) == 0) {
            this.durationMin = null;
        } else {
            this.durationMin = durationMin;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopAttributes)) {
            return false;
        }
        ShopAttributes shopAttributes = (ShopAttributes) obj;
        if (this.priority != shopAttributes.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, shopAttributes.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, shopAttributes.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, shopAttributes.description)) {
            return false;
        }
        if (this.passType != shopAttributes.passType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spotId, shopAttributes.spotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, shopAttributes.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, shopAttributes.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, shopAttributes.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMin, shopAttributes.durationMin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.priority * 31;
        String str = this.title;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        // passType's hash is added with no null test, unlike the other reference fields. The
        // running value is then multiplied by 31 again before spotId is added.
        int hashCode3 = (((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.passType.hashCode()) * 31;
        Integer num = this.spotId;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        ImageAttribute imageAttribute = this.thumbnail;
        int hashCode5 = (hashCode4 + (imageAttribute == null ? 0 : imageAttribute.hashCode())) * 31;
        ArrayList<TagAttribute> arrayList = this.tags;
        int hashCode6 = (hashCode5 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        Integer num2 = this.duration;
        int hashCode7 = (hashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.durationMin;
        // durationMin is added last with no further multiplication, so it changes the result by
        // exactly its own hash.
        if (num3 != null) {
            i2 = num3.hashCode();
        }
        return hashCode7 + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("ShopAttributes(priority=");
        builder.append(this.priority);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", passType=");
        builder.append(this.passType);
        builder.append(", spotId=");
        builder.append(this.spotId);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", durationMin=");
        return HelpUtils.appendAndBuild(builder, this.durationMin, ')');
    }
}
