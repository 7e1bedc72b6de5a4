/*
 * Holds a ticket type's display data as an immutable value that kotlinx.serialization can read and
 * write: priority, status, title, eight optional elements and a people count. The nested
 * $serializer lays out twelve elements with snake_case wire names and writes them in index order.
 * Null optional elements are skipped unless the encoder wants defaults. On reading, the serializer
 * collects values in any order into locals plus a bit mask. The mask constructor then enforces the
 * four required elements and nulls every absent optional one. Companion.serializer() exposes the
 * singleton serializer, and equals, hashCode and toString span all twelve fields.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.TicketTypeStatus;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A ticket type and the texts shown on its tickets.
 */
@Serializable
public final class TicketTypeAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Element index i maps to field i in declaration order, from priority at 0 to numberOfPeople
     * at 11, and its presence bit is 1 << i. Adding or reordering a field means updating the
     * descriptor, childSerializers, serialize, deserialize and the 2055 mask together.
     */
    public final int priority;
    public final TicketTypeStatus status;
    public final String title;
    public final String subtitle;
    public final String icon;
    /**
     * Boxed so that an absent or explicitly null spot_id can be represented. The two int fields
     * are primitive and required.
     */
    public final Integer spotId;
    public final String secondaryText;
    public final String tertiaryText;
    public final String quaternaryText;
    public final String supportingText;
    public final String group;
    public final int numberOfPeople;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public TicketTypeAttributes(int seen, int priority, TicketTypeStatus status, String title, String subtitle, String icon, Integer spotId, String secondaryText, String tertiaryText, String quaternaryText, String supportingText, String group, int numberOfPeople) {
        // 2055 is 1 + 2 + 4 + 2048, the bits of priority, status, title and numberOfPeople. For
        // example, input holding only priority, status and title gives seen = 7, and 7 & 2055 = 7,
        // so the missing-field error is raised for number_of_people.
        if (2055 != (seen & 2055)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2055, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        this.status = status;
        this.title = title;
        // Each optional field takes its argument only when its bit is set: subtitle 8, icon 16,
        // spotId 32, secondaryText 64, tertiaryText 128, quaternaryText 256, supportingText 512,
        // group 1024.
        this.subtitle = (seen & 8) == 0 ? null : subtitle;
        this.icon = (seen & 16) == 0 ? null : icon;
        this.spotId = (seen & 32) == 0 ? null : spotId;
        this.secondaryText = (seen & 64) == 0 ? null : secondaryText;
        this.tertiaryText = (seen & 128) == 0 ? null : tertiaryText;
        this.quaternaryText = (seen & 256) == 0 ? null : quaternaryText;
        this.supportingText = (seen & 512) == 0 ? null : supportingText;
        this.group = (seen & 1024) == 0 ? null : group;
        // Needs no null fallback, because the mask check above already guarantees bit 2048.
        this.numberOfPeople = numberOfPeople;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketTypeAttributes)) {
            return false;
        }
        TicketTypeAttributes that = (TicketTypeAttributes) other;
        if (priority != that.priority) {
            return false;
        }
        // Goes through areEqual, which accepts two nulls and otherwise uses TicketTypeStatus's
        // equals.
        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(spotId, that.spotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondaryText, that.secondaryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(tertiaryText, that.tertiaryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(quaternaryText, that.quaternaryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(supportingText, that.supportingText)) {
            return false;
        }
        if (!Intrinsics.areEqual(group, that.group)) {
            return false;
        }
        if (numberOfPeople != that.numberOfPeople) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same base-31 fold over the same field order that equals uses, with nulls counting as 0.
        // Overflow wraps around, which is harmless for a hash code.
        int result = 0;
        result = result * 31 + Integer.hashCode(priority);
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (icon == null ? 0 : icon.hashCode());
        result = result * 31 + (spotId == null ? 0 : spotId.hashCode());
        result = result * 31 + (secondaryText == null ? 0 : secondaryText.hashCode());
        result = result * 31 + (tertiaryText == null ? 0 : tertiaryText.hashCode());
        result = result * 31 + (quaternaryText == null ? 0 : quaternaryText.hashCode());
        result = result * 31 + (supportingText == null ? 0 : supportingText.hashCode());
        result = result * 31 + (group == null ? 0 : group.hashCode());
        result = result * 31 + Integer.hashCode(numberOfPeople);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order and shows nulls as the word null, so an absent
        // optional field and an explicit null look the same.
        return "TicketTypeAttributes(" + "priority=" + priority + ", " + "status=" + status + ", " + "title=" + title + ", " + "subtitle=" + subtitle + ", " + "icon=" + icon + ", " + "spotId=" + spotId + ", " + "secondaryText=" + secondaryText + ", " + "tertiaryText=" + tertiaryText + ", " + "quaternaryText=" + quaternaryText + ", " + "supportingText=" + supportingText + ", " + "group=" + group + ", " + "numberOfPeople=" + numberOfPeople + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the one static $serializer instance, the serializer to pass to format calls for
         * this type.
         */
        public final KSerializer<TicketTypeAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketTypeAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name is the fully qualified class name and 12 is the element count. The
            // true flags mark the eight optional elements that may be missing from input.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketTypeAttributes", INSTANCE, 12);
            desc.addElement("priority", false);
            desc.addElement("status", false);
            desc.addElement("title", false);
            desc.addElement("subtitle", true);
            desc.addElement("icon", true);
            // Wire names differ from field names from here on: spot_id, secondary_text and the
            // rest use snake_case, so input must use these keys to reach spotId, secondaryText and
            // so on.
            desc.addElement("spot_id", true);
            desc.addElement("secondary_text", true);
            desc.addElement("tertiary_text", true);
            desc.addElement("quaternary_text", true);
            desc.addElement("supporting_text", true);
            desc.addElement("group", true);
            desc.addElement("number_of_people", false);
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
            // Position i holds the serializer for element i. status is declared without a nullable
            // wrapper, unlike the optional elements, and spot_id uses a nullable Int serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, TicketTypeStatus.$serializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, TicketTypeAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.priority);
            // status is written through its own serializer, so its wire form is whatever
            // TicketTypeStatus's serializer produces.
            output.encodeSerializableElement(desc, 1, TicketTypeStatus.$serializer.INSTANCE, value.status);
            output.encodeStringElement(desc, 2, value.title);
            // Each optional element is skipped when null unless the encoder asks for defaults. For
            // example, with defaults off and only icon set among the optional fields, the output
            // carries priority, status, title, icon and number_of_people.
            if (output.shouldEncodeElementDefault(desc, 3) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.icon != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.icon);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.spotId != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.spotId);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.secondaryText != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.secondaryText);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.tertiaryText != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.tertiaryText);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.quaternaryText != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.quaternaryText);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.supportingText != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.supportingText);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.group);
            }
            // number_of_people is always written last, after all the optional elements.
            output.encodeIntElement(desc, 11, value.numberOfPeople);
            output.endStructure(desc);
        }

        @Override
        public TicketTypeAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            // This beginStructure and the endStructure call below must pair up around all the
            // element reads.
            CompositeDecoder input = decoder.beginStructure(desc);
            int priority = 0;
            // status and spotId are held as Object here and cast to TicketTypeStatus and Integer
            // when the constructor is called.
            Object status = null;
            String title = null;
            String subtitle = null;
            String icon = null;
            Object spotId = null;
            String secondaryText = null;
            String tertiaryText = null;
            String quaternaryText = null;
            String supportingText = null;
            String group = null;
            int numberOfPeople = 0;
            int seen = 0;
            boolean reading = true;
            // Loops until DECODE_DONE. Element order in the input does not matter, because each
            // case writes its own local and sets its own bit in seen.
            while (reading) {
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
                        // The prior value is passed in so that a repeated element can be merged
                        // with or replace the earlier one.
                        status = input.decodeSerializableElement(desc, 1, TicketTypeStatus.$serializer.INSTANCE, status);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        subtitle = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, subtitle);
                        seen |= 8;
                        break;
                    case 4:
                        icon = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, icon);
                        seen |= 16;
                        break;
                    case 5:
                        spotId = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, spotId);
                        seen |= 32;
                        break;
                    case 6:
                        secondaryText = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, secondaryText);
                        seen |= 64;
                        break;
                    case 7:
                        tertiaryText = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, tertiaryText);
                        seen |= 128;
                        break;
                    case 8:
                        quaternaryText = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, quaternaryText);
                        seen |= 256;
                        break;
                    case 9:
                        supportingText = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, supportingText);
                        seen |= 512;
                        break;
                    case 10:
                        group = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, group);
                        seen |= 1024;
                        break;
                    case 11:
                        numberOfPeople = input.decodeIntElement(desc, 11);
                        seen |= 2048;
                        break;
                    default:
                        // Any index outside 0 to 11 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Missing required elements are detected inside this constructor call, after
            // endStructure, through the 2055 mask.
            return new TicketTypeAttributes(seen, priority, (TicketTypeStatus) status, title, subtitle, icon, (Integer) spotId, secondaryText, tertiaryText, quaternaryText, supportingText, group, numberOfPeople);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers to
            // return.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
