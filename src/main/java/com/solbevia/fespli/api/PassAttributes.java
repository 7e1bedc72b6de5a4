/*
 * Holds one pass as a read-only value and converts it to and from a kotlinx.serialization format
 * through the nested $serializer. Encoding writes the fields as elements 0 to 14 under snake_case
 * names, and it leaves out null optional ones unless the format asks for defaults. Decoding reads
 * elements in whatever order the input gives and records each one in a bit mask. It then hands the
 * mask and values to the mask-taking constructor, which rejects input lacking title or pass_type.
 * Companion.serializer() returns the shared serializer instance, and equals and hashCode cover all
 * fifteen fields, with two nulls counted as equal.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.PassType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A pass of the user.
 */
@Serializable
public final class PassAttributes {
    /**
     * Shared holder whose serializer() returns $serializer.INSTANCE, for callers that look up the
     * serializer through the class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * title and passType are the only required elements (mask bits 1 and 8); every other field is
     * optional and is null when its element was absent from the input.
     */
    public final String title;
    public final String subtitle;
    public final String referenceNumber;
    public final PassType passType;
    public final Boolean cancelable;
    public final ImageAttribute image;
    public final Boolean offlineUsable;
    public final String tag;
    public final String icon;
    public final String group;
    public final String gateName;
    public final Integer number;
    public final com.solbevia.fespli.model.PassStatus status;
    /**
     * Read and written through app.api.DateSerializer, since kotlinx.serialization has no built-in
     * serializer for java.util.Date.
     */
    public final java.util.Date statusUpdatedAt;
    public final String message;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public PassAttributes(int seen, String title, String subtitle, String referenceNumber, PassType passType, Boolean cancelable, ImageAttribute image, Boolean offlineUsable, String tag, String icon, String group, String gateName, Integer number, com.solbevia.fespli.model.PassStatus status, java.util.Date statusUpdatedAt, String message) {
        // Mask 9 is bits 0 and 3, title and pass_type. Example: input with only pass_type gives
        // seen = 8, and 8 & 9 = 8, not 9, so the helper throws a missing-field exception naming
        // title from the descriptor. With seen = 9 the check passes and all thirteen optional
        // fields become null.
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, $serializer.INSTANCE.getDescriptor());
            // Not reached after the throwing helper; it ends this path so Java's
            // definite-assignment rule for the final fields is met.
            throw null;
        }
        this.title = title;
        // Each optional field keeps the passed value only when its bit is set, and otherwise
        // ignores the argument. So seen = 9 | 2 = 11 keeps subtitle, while seen = 9 forces it to
        // null whatever was passed.
        this.subtitle = (seen & 2) == 0 ? null : subtitle;
        this.referenceNumber = (seen & 4) == 0 ? null : referenceNumber;
        this.passType = passType;
        this.cancelable = (seen & 16) == 0 ? null : cancelable;
        this.image = (seen & 32) == 0 ? null : image;
        this.offlineUsable = (seen & 64) == 0 ? null : offlineUsable;
        this.tag = (seen & 128) == 0 ? null : tag;
        this.icon = (seen & 256) == 0 ? null : icon;
        this.group = (seen & 512) == 0 ? null : group;
        this.gateName = (seen & 1024) == 0 ? null : gateName;
        this.number = (seen & 2048) == 0 ? null : number;
        this.status = (seen & 4096) == 0 ? null : status;
        this.statusUpdatedAt = (seen & 8192) == 0 ? null : statusUpdatedAt;
        this.message = (seen & 16384) == 0 ? null : message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false here.
        if (!(other instanceof PassAttributes)) {
            return false;
        }
        PassAttributes that = (PassAttributes) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the field's own
        // equals, so fields compare by value.
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(referenceNumber, that.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(passType, that.passType)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelable, that.cancelable)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        // The remaining nine fields are checked in one short-circuit chain; the order only affects
        // how soon a mismatch stops the comparison.
        return Intrinsics.areEqual(offlineUsable, that.offlineUsable) && Intrinsics.areEqual(tag, that.tag)
                && Intrinsics.areEqual(icon, that.icon) && Intrinsics.areEqual(group, that.group)
                && Intrinsics.areEqual(gateName, that.gateName) && Intrinsics.areEqual(number, that.number)
                && Intrinsics.areEqual(status, that.status) && Intrinsics.areEqual(statusUpdatedAt, that.statusUpdatedAt)
                && Intrinsics.areEqual(message, that.message);
    }

    @Override
    public int hashCode() {
        // Folds the fields left to right as result * 31 + field hash, with null adding 0, so an
        // all-null instance hashes to 0. It stays consistent with equals because both use the same
        // fifteen fields.
        int result = 0;
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (referenceNumber == null ? 0 : referenceNumber.hashCode());
        result = result * 31 + (passType == null ? 0 : passType.hashCode());
        result = result * 31 + (cancelable == null ? 0 : cancelable.hashCode());
        result = result * 31 + (image == null ? 0 : image.hashCode());
        result = result * 31 + (offlineUsable == null ? 0 : offlineUsable.hashCode());
        result = result * 31 + (tag == null ? 0 : tag.hashCode());
        result = result * 31 + (icon == null ? 0 : icon.hashCode());
        result = result * 31 + (group == null ? 0 : group.hashCode());
        result = result * 31 + (gateName == null ? 0 : gateName.hashCode());
        result = result * 31 + (number == null ? 0 : number.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (statusUpdatedAt == null ? 0 : statusUpdatedAt.hashCode());
        result = result * 31 + (message == null ? 0 : message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PassAttributes(" + "title=" + title + ", " + "subtitle=" + subtitle + ", " + "referenceNumber=" + referenceNumber + ", " + "passType=" + passType + ", " + "cancelable=" + cancelable + ", " + "image=" + image + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The DefaultConstructorMarker parameter only gives this constructor a different signature
         * from the no-argument one; the static Companion field is built through it with a null
         * marker.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<PassAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Single shared serializer. The descriptor, childSerializers, serialize and deserialize must
     * all use the same index for a field, and that index is also the field's bit in the seen mask.
     * Adding or reordering a field therefore means changing all of these together, plus the
     * constructor's bit tests.
     */
    public static final class $serializer implements GeneratedSerializer<PassAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is created before the descriptor because the descriptor constructor takes
            // the serializer itself.
            INSTANCE = new $serializer();
            // The serial name is the fully qualified class name, and 15 must equal the number of
            // addElement calls that follow.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PassAttributes", INSTANCE, 15);
            // The boolean marks the element optional. Only title and pass_type are false, which is
            // where the constructor's required mask 9 comes from. These names, not the Java field
            // names, are the keys in encoded output, so referenceNumber appears as
            // reference_number.
            desc.addElement("title", false);
            desc.addElement("subtitle", true);
            desc.addElement("reference_number", true);
            desc.addElement("pass_type", false);
            desc.addElement("cancelable", true);
            desc.addElement("image", true);
            desc.addElement("offline_usable", true);
            desc.addElement("tag", true);
            desc.addElement("icon", true);
            desc.addElement("group", true);
            desc.addElement("gate_name", true);
            desc.addElement("number", true);
            desc.addElement("status", true);
            desc.addElement("status_updated_at", true);
            desc.addElement("message", true);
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
            // One serializer per element in index order. The nullable wrappers mark which elements
            // may hold null, while title and pass_type use plain serializers.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), PassType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(com.solbevia.fespli.model.PassStatus.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(app.api.DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, PassAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Required elements are always written: title through the primitive string call, and
            // pass_type through PassType's serializer at index 3.
            output.encodeStringElement(desc, 0, value.title);
            // An optional element is written when the format asks for defaults or the value is
            // non-null. With a format that skips defaults, a null subtitle produces no key at all,
            // and decoding that output leaves bit 2 clear, so subtitle comes back null.
            if (output.shouldEncodeElementDefault(desc, 1) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.referenceNumber != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.referenceNumber);
            }
            output.encodeSerializableElement(desc, 3, PassType.$serializer.INSTANCE, value.passType);
            if (output.shouldEncodeElementDefault(desc, 4) || value.cancelable != null) {
                output.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, value.cancelable);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 5, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.offlineUsable != null) {
                output.encodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, value.offlineUsable);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.tag != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.tag);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.icon != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.icon);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.group);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.gateName != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.gateName);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.number != null) {
                output.encodeNullableSerializableElement(desc, 11, kotlinx.serialization.internal.IntSerializer.INSTANCE, value.number);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.status != null) {
                output.encodeNullableSerializableElement(desc, 12, com.solbevia.fespli.model.PassStatus.$serializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || value.statusUpdatedAt != null) {
                output.encodeNullableSerializableElement(desc, 13, app.api.DateSerializer.INSTANCE, value.statusUpdatedAt);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || value.message != null) {
                output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, value.message);
            }
            // Closes the structure opened above; every beginStructure needs this matching call.
            output.endStructure(desc);
        }

        @Override
        public PassAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // The holders start as null and are typed Object so the generic decode calls can fill
            // them; each is cast to its field type only when the constructor is called.
            Object offlineUsable = null;
            Object tag = null;
            Object icon = null;
            Object group = null;
            Object gateName = null;
            Object number = null;
            Object status = null;
            Object statusUpdatedAt = null;
            Object message = null;
            String title = null;
            String subtitle = null;
            String referenceNumber = null;
            Object passType = null;
            Object cancelable = null;
            Object image = null;
            // Gets one bit per element read, using the same positions the constructor tests.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The format returns indexes in input order, not descriptor order, then
                // DECODE_DONE when the object ends, so elements may arrive in any order.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        title = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Passes the value decoded so far for this element as the previous value,
                        // as the decode call's contract expects.
                        subtitle = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitle);
                        seen |= 2;
                        break;
                    case 2:
                        referenceNumber = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, referenceNumber);
                        seen |= 4;
                        break;
                    case 3:
                        passType = input.decodeSerializableElement(desc, 3, PassType.$serializer.INSTANCE, passType);
                        seen |= 8;
                        break;
                    case 4:
                        cancelable = input.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, cancelable);
                        seen |= 16;
                        break;
                    case 5:
                        image = input.decodeNullableSerializableElement(desc, 5, ImageAttribute.$serializer.INSTANCE, image);
                        seen |= 32;
                        break;
                    case 6:
                        offlineUsable = input.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, offlineUsable);
                        seen |= 64;
                        break;
                    case 7:
                        tag = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, tag);
                        seen |= 128;
                        break;
                    case 8:
                        icon = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, icon);
                        seen |= 256;
                        break;
                    case 9:
                        group = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, group);
                        seen |= 512;
                        break;
                    case 10:
                        gateName = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, gateName);
                        seen |= 1024;
                        break;
                    case 11:
                        number = input.decodeNullableSerializableElement(desc, 11, kotlinx.serialization.internal.IntSerializer.INSTANCE, number);
                        seen |= 2048;
                        break;
                    case 12:
                        status = input.decodeNullableSerializableElement(desc, 12, com.solbevia.fespli.model.PassStatus.$serializer.INSTANCE, status);
                        seen |= 4096;
                        break;
                    case 13:
                        statusUpdatedAt = input.decodeNullableSerializableElement(desc, 13, app.api.DateSerializer.INSTANCE, statusUpdatedAt);
                        seen |= 8192;
                        break;
                    case 14:
                        message = input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, message);
                        seen |= 16384;
                        break;
                    default:
                        // Any index outside 0 to 14 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the object in the input before the constructor checks the mask, so a missing
            // title or pass_type is reported only after the whole object has been read.
            input.endStructure(desc);
            // An element that never appeared keeps its null holder and a clear bit. The
            // constructor then nulls that field if it is optional, or throws if it is title or
            // pass_type.
            return new PassAttributes(seen, title, subtitle, referenceNumber, (PassType) passType, (Boolean) cancelable, (ImageAttribute) image, (Boolean) offlineUsable, (String) tag, (String) icon, (String) group, (String) gateName, (Integer) number, (com.solbevia.fespli.model.PassStatus) status, (java.util.Date) statusUpdatedAt, (String) message);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no argument serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
