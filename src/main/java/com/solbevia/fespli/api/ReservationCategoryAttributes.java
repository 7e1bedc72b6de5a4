/*
 * Holds the display attributes of one reservation category, a required integer priority plus six
 * optional fields, and converts it to and from any kotlinx.serialization format. The nested
 * serializer owns a seven-element descriptor whose indices 0 to 6 are priority, title, subtitle,
 * pass_type, pass_icon, group and section. serialize, deserialize and childSerializers all address
 * fields by those indices, so they must change together. Decoding records in a bitmask which keys
 * appeared and passes it to the mask-taking constructor. That constructor rejects a missing
 * priority and sets every absent optional field to null, while equals, hashCode and toString cover
 * all seven fields.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.PassType;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReservationCategoryAttributes {
    /**
     * Static entry point whose serializer() returns the shared serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    public final String group;
    public final int priority;
    public final PassType passType;
    public final String passIcon;
    public final String section;
    public final String subtitle;
    public final String title;

    /**
     * Stateless singleton serializer. INSTANCE and descriptor are built once in the static block
     * and shared by every caller, including ReservationCategoryData, which nests these attributes
     * as its element 1.
     */
    public static final class $serializer implements GeneratedSerializer<ReservationCategoryAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name and 7 is the element count. Each
            // addElement call takes the next index, so the call order fixes indices 0 to 6.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ReservationCategoryAttributes", instance, 7);
            // priority is added with optional = false, which makes it the only required key; the
            // other six pass true and may be absent from the input.
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            // The wire names are snake_case (pass_type, pass_icon) while the Java fields are
            // camelCase, and formats read and write the descriptor names.
            pluginGeneratedSerialDescriptor.addElement("pass_type", true);
            pluginGeneratedSerialDescriptor.addElement("pass_icon", true);
            pluginGeneratedSerialDescriptor.addElement("group", true);
            pluginGeneratedSerialDescriptor.addElement("section", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ReservationCategoryAttributes value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // priority is always written, even when it is 0, because decoding requires it.
            output.encodeIntElement(serialDesc, 0, value.priority);
            // An optional field is skipped when it is null unless the format asks for defaults to
            // be encoded. A null written that way still decodes back to null, so the round trip
            // gives the same object either way.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.passType != null) {
                // pass_type is handed to PassType's own serializer.
                output.encodeNullableSerializableElement(serialDesc, 3, PassType.$serializer.INSTANCE, value.passType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.passIcon != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.passIcon);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.group != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.group);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.section != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.section);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public ReservationCategoryAttributes deserialize(Decoder decoder) {
            String title;
            String subtitle;
            PassType passType;
            String passIcon;
            String group;
            String section;
            int seen1;
            int priority;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // A format that returns true here promises every element in descriptor order. All
            // seven are read straight through, and the mask is set to 127 (bits 0 to 6), marking
            // every field present.
            if (input.decodeSequentially()) {
                priority = input.decodeIntElement(serialDesc, 0);
                title = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                subtitle = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                passType = input.decodeNullableSerializableElement(serialDesc, 3, PassType.$serializer.INSTANCE, null);
                passIcon = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                group = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                section = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, null);
                seen1 = 127;
            } else {
                priority = 0;
                title = null;
                subtitle = null;
                passType = null;
                passIcon = null;
                group = null;
                section = null;
                seen1 = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns the descriptor index of the next key, or
                    // DECODE_DONE when the object ends.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            priority = input.decodeIntElement(serialDesc, 0);
                            seen1 |= 1;
                            continue;
                        case 1:
                            title = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, title);
                            seen1 |= 2;
                            continue;
                        case 2:
                            subtitle = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, subtitle);
                            seen1 |= 4;
                            continue;
                        case 3:
                            passType = input.decodeNullableSerializableElement(serialDesc, 3, PassType.$serializer.INSTANCE, passType);
                            seen1 |= 8;
                            continue;
                        case 4:
                            passIcon = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, passIcon);
                            seen1 |= 16;
                            continue;
                        case 5:
                            group = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, group);
                            seen1 |= 32;
                            continue;
                        case 6:
                            section = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, section);
                            seen1 |= 64;
                            continue;
                        default:
                            // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so the decoder has consumed the
            // whole object first.
            input.endStructure(serialDesc);
            // Example: input carrying only priority and title leaves seen1 = 1 | 2 = 3. The
            // constructor keeps both and sets the other five fields to null.
            return new ReservationCategoryAttributes(seen1, priority, title, subtitle, passType, passIcon, group, section);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order. The six optional elements use nullable
            // wrappers so that null is a legal value.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PassType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
    }

    @Override
    public String toString() {
        // Prints every field under its Java name in descriptor order; null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("ReservationCategoryAttributes(priority=");
        sb.append(this.priority);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", subtitle=");
        sb.append((Object) this.subtitle);
        sb.append(", passType=");
        sb.append(this.passType);
        sb.append(", passIcon=");
        sb.append((Object) this.passIcon);
        sb.append(", group=");
        sb.append((Object) this.group);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over priority and then each field in descriptor order, where null
        // counts as 0. Example: priority 2 with all six other fields null gives 2 × 31^6 =
        // 1775007362.
        int result = Integer.hashCode(this.priority);
        int sectionHash = 0;
        int titleHash;
        if (this.title == null) {
            titleHash = 0;
        } else {
            titleHash = this.title.hashCode();
        }
        int i = (result * 31 + titleHash) * 31;
        int subtitleHash;
        if (this.subtitle == null) {
            subtitleHash = 0;
        } else {
            subtitleHash = this.subtitle.hashCode();
        }
        int i2 = (i + subtitleHash) * 31;
        int passTypeHash;
        if (this.passType == null) {
            passTypeHash = 0;
        } else {
            passTypeHash = this.passType.hashCode();
        }
        int i3 = (i2 + passTypeHash) * 31;
        int passIconHash;
        if (this.passIcon == null) {
            passIconHash = 0;
        } else {
            passIconHash = this.passIcon.hashCode();
        }
        int i4 = (i3 + passIconHash) * 31;
        int groupHash;
        if (this.group == null) {
            groupHash = 0;
        } else {
            groupHash = this.group.hashCode();
        }
        int i5 = (i4 + groupHash) * 31;
        if (this.section != null) {
            sectionHash = this.section.hashCode();
        }
        return i5 + sectionHash;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once. Otherwise other must be this class, priority
        // must match by value and the strings must match null-safely through Intrinsics.areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationCategoryAttributes)) {
            return false;
        }
        ReservationCategoryAttributes reservationCategoryAttributes = (ReservationCategoryAttributes) other;
        if (this.priority != reservationCategoryAttributes.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, reservationCategoryAttributes.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, reservationCategoryAttributes.subtitle)) {
            return false;
        }
        // passType is compared by reference, not with Intrinsics.areEqual.
        if (this.passType != reservationCategoryAttributes.passType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passIcon, reservationCategoryAttributes.passIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, reservationCategoryAttributes.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, reservationCategoryAttributes.section)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<ReservationCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen1 marks a field that was present in the input.
    public ReservationCategoryAttributes(int seen1, int priority, String title, String subtitle, PassType passType, String passIcon, String group, String section) {
        // Bit 0 is priority's presence bit. If it is clear, throwMissingFieldException reports the
        // missing element against the descriptor and throws, and the throw null only ends the
        // branch so the final fields count as definitely assigned.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        // Each optional field takes its argument only when its bit is set (2, 4, 8, 16, 32, 64 for
        // title through section); otherwise it is null whatever value was passed.
        if ((seen1 & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen1 & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen1 & 8) == 0) {
            this.passType = null;
        } else {
            this.passType = passType;
        }
        if ((seen1 & 16) == 0) {
            this.passIcon = null;
        } else {
            this.passIcon = passIcon;
        }
        if ((seen1 & 32) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((seen1 & 64) == 0) {
            this.section = null;
        } else {
            this.section = section;
        }
    }
}
