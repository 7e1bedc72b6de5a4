/*
 * Describes a questionnaire and its items as received from the server, and converts it with
 * kotlinx.serialization. The nested $serializer declares fourteen elements. Only
 * questionnaire_type is required; everything else may be absent. Absent object elements become
 * null, and absent priority, count and expiration_time become 0. deserialize reads elements in any
 * order and builds a presence mask with one bit per element index. The constructor uses that mask
 * to reject input without a type and to reset absent fields. serialize writes the primitives
 * always and the nullable elements only when set or when the encoder asks for defaults. Items go
 * through an ArrayListSerializer of QuestionnaireItem's serializer.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import com.solbevia.fespli.model.QuestionnaireItem;
import com.solbevia.fespli.model.QuestionnaireType;
import java.util.Date;
import java.util.List;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A questionnaire with its items as sent by the server.
 */
@Serializable
public final class QuestionnaireAttributes {
    /**
     * Static handle used to get the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, the only required element. The constructor accepts it only when bit 1 of the mask
     * is set.
     */
    public final QuestionnaireType type;
    public final String title;
    public final String description;
    public final String message;
    public final String completeMessage;
    public final Integer festivalDateId;
    /**
     * Element 6. It is null when absent, so callers must handle null as well as an empty list.
     */
    public final List<QuestionnaireItem> items;
    public final Boolean isEditable;
    public final Boolean required;
    /**
     * Elements 9 to 11 are primitives. When absent they default to 0 and 0L rather than null, so a
     * stored 0 cannot be told apart from a missing value.
     */
    public final int priority;
    public final int count;
    public final long expirationTime;
    /**
     * Elements 12 and 13, decoded by DateSerializer, and null when absent.
     */
    public final Date startAt;
    public final Date finishAt;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public QuestionnaireAttributes(int seen, QuestionnaireType type, String title, String description, String message, String completeMessage, Integer festivalDateId, List<QuestionnaireItem> items, Boolean isEditable, Boolean required, int priority, int count, long expirationTime, Date startAt, Date finishAt) {
        // The mask 1 is the bit for element 0. Any seen without that bit, for example 2 when only
        // title arrived, makes the missing-field exception report questionnaire_type.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // This throw ends the constructor on the failing path, so no field is assigned.
            throw null;
        }
        // Taken as given because the check above proved bit 1 is set.
        this.type = type;
        // Example: input with questionnaire_type, title and priority gives seen = 1 | 2 | 512 =
        // 515. Title and priority keep their arguments, description becomes null, count becomes 0
        // and expirationTime becomes 0L.
        this.title = (seen & 2) == 0 ? null : title;
        this.description = (seen & 4) == 0 ? null : description;
        this.message = (seen & 8) == 0 ? null : message;
        this.completeMessage = (seen & 16) == 0 ? null : completeMessage;
        this.festivalDateId = (seen & 32) == 0 ? null : festivalDateId;
        this.items = (seen & 64) == 0 ? null : items;
        this.isEditable = (seen & 128) == 0 ? null : isEditable;
        this.required = (seen & 256) == 0 ? null : required;
        // Bits 512, 1024 and 2048 guard the primitive fields, falling back to 0 and 0L instead of
        // null.
        this.priority = (seen & 512) == 0 ? 0 : priority;
        this.count = (seen & 1024) == 0 ? 0 : count;
        this.expirationTime = (seen & 2048) == 0 ? 0L : expirationTime;
        this.startAt = (seen & 4096) == 0 ? null : startAt;
        // Bit 8192 is element 13, the last bit the mask can hold for this type.
        this.finishAt = (seen & 8192) == 0 ? null : finishAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionnaireAttributes)) {
            return false;
        }
        QuestionnaireAttributes that = (QuestionnaireAttributes) other;
        // Fields are compared in declaration order. Object fields use the null-safe
        // Intrinsics.areEqual, so items compares by List.equals element by element.
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(completeMessage, that.completeMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(festivalDateId, that.festivalDateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(isEditable, that.isEditable)) {
            return false;
        }
        if (!Intrinsics.areEqual(required, that.required)) {
            return false;
        }
        // The primitive fields are compared by value with no null handling.
        if (priority != that.priority) {
            return false;
        }
        if (count != that.count) {
            return false;
        }
        if (expirationTime != that.expirationTime) {
            return false;
        }
        if (!Intrinsics.areEqual(startAt, that.startAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(finishAt, that.finishAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all fourteen fields with a multiplier of 31, counting null as 0, in the same order
        // equals uses. Any change to the field list must update equals and hashCode together.
        int result = 0;
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + (completeMessage == null ? 0 : completeMessage.hashCode());
        result = result * 31 + (festivalDateId == null ? 0 : festivalDateId.hashCode());
        result = result * 31 + (items == null ? 0 : items.hashCode());
        result = result * 31 + (isEditable == null ? 0 : isEditable.hashCode());
        result = result * 31 + (required == null ? 0 : required.hashCode());
        result = result * 31 + Integer.hashCode(priority);
        result = result * 31 + Integer.hashCode(count);
        // Long.hashCode XORs the high and low 32-bit halves. For example, expirationTime
        // 4294967296 (2 to the power 32) contributes 1 and 5000 contributes 5000.
        result = result * 31 + Long.hashCode(expirationTime);
        result = result * 31 + (startAt == null ? 0 : startAt.hashCode());
        result = result * 31 + (finishAt == null ? 0 : finishAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all fields, including the whole items list through its own toString, with nulls
        // shown as "null".
        return "QuestionnaireAttributes(" + "type=" + type + ", " + "title=" + title + ", " + "description=" + description + ", " + "message=" + message + ", " + "completeMessage=" + completeMessage + ", " + "festivalDateId=" + festivalDateId + ", " + "items=" + items + ", " + "isEditable=" + isEditable + ", " + "required=" + required + ", " + "priority=" + priority + ", " + "count=" + count + ", " + "expirationTime=" + expirationTime + ", " + "startAt=" + startAt + ", " + "finishAt=" + finishAt + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<QuestionnaireAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton used for every conversion of this type.
     */
    public static final class $serializer implements GeneratedSerializer<QuestionnaireAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The count 14 must match the number of addElement calls below. The order of those
            // calls fixes each element's index and mask bit.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.QuestionnaireAttributes", INSTANCE, 14);
            // Only questionnaire_type is marked non-optional, matching the mask value 1 checked in
            // the constructor.
            desc.addElement("questionnaire_type", false);
            desc.addElement("title", true);
            desc.addElement("description", true);
            desc.addElement("message", true);
            desc.addElement("complete_message", true);
            desc.addElement("festival_date_id", true);
            desc.addElement("items", true);
            desc.addElement("is_editable", true);
            desc.addElement("required", true);
            // priority, count and expiration_time are optional in the input but not nullable,
            // which is why the constructor falls back to 0 for them.
            desc.addElement("priority", true);
            desc.addElement("count", true);
            desc.addElement("expiration_time", true);
            desc.addElement("start_at", true);
            desc.addElement("finish_at", true);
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
            // The slots follow element indices 0 to 13. Nullable fields are wrapped in
            // getNullable, while type, priority, count and expirationTime use plain serializers.
            return new KSerializer[]{QuestionnaireType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(QuestionnaireItem.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The type is written unconditionally as element 0 with no null guard.
            output.encodeSerializableElement(desc, 0, QuestionnaireType.$serializer.INSTANCE, value.type);
            if (output.shouldEncodeElementDefault(desc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.description != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.message != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.message);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.completeMessage != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.completeMessage);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.festivalDateId != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.festivalDateId);
            }
            // A fresh ArrayListSerializer around QuestionnaireItem's serializer is built on each
            // call. The raw KSerializer cast lets it accept the List-typed field.
            if (output.shouldEncodeElementDefault(desc, 6) || value.items != null) {
                output.encodeNullableSerializableElement(desc, 6, (KSerializer) new ArrayListSerializer<>(QuestionnaireItem.$serializer.INSTANCE), value.items);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.isEditable != null) {
                output.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, value.isEditable);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.required != null) {
                output.encodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, value.required);
            }
            // The primitives are always written, even when 0, because they have no null state to
            // skip on.
            output.encodeIntElement(desc, 9, value.priority);
            output.encodeIntElement(desc, 10, value.count);
            output.encodeLongElement(desc, 11, value.expirationTime);
            // startAt and finishAt follow the same rule as the other nullable elements: they are
            // left out when null unless the encoder wants defaults.
            if (output.shouldEncodeElementDefault(desc, 12) || value.startAt != null) {
                output.encodeNullableSerializableElement(desc, 12, DateSerializer.INSTANCE, value.startAt);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || value.finishAt != null) {
                output.encodeNullableSerializableElement(desc, 13, DateSerializer.INSTANCE, value.finishAt);
            }
            output.endStructure(desc);
        }

        @Override
        public QuestionnaireAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Locals keep their initial values for elements that never arrive. The constructor
            // then decides from the mask whether to use them, reset them or throw.
            Object type = null;
            String title = null;
            String description = null;
            String message = null;
            String completeMessage = null;
            Object festivalDateId = null;
            Object items = null;
            Object isEditable = null;
            Object required = null;
            // Primitive locals start at 0, which matches the constructor's fallback for absent
            // elements.
            int priority = 0;
            int count = 0;
            long expirationTime = 0L;
            Object startAt = null;
            Object finishAt = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Indices come in input order, and the loop ends at DECODE_DONE. An index outside
                // 0 to 13 raises UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // Each case decodes its element, passing the current value back as the
                        // previous value, and then sets its bit. A repeated element leaves the bit
                        // set and keeps the last decoded result.
                        type = input.decodeSerializableElement(desc, 0, QuestionnaireType.$serializer.INSTANCE, type);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        description = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        break;
                    case 3:
                        message = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, message);
                        seen |= 8;
                        break;
                    case 4:
                        completeMessage = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, completeMessage);
                        seen |= 16;
                        break;
                    case 5:
                        festivalDateId = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, festivalDateId);
                        seen |= 32;
                        break;
                    case 6:
                        // As in serialize, a new list serializer is built here; the decoded list
                        // is stored as Object until it is cast back at the constructor call.
                        items = input.decodeNullableSerializableElement(desc, 6, (KSerializer) new ArrayListSerializer<>(QuestionnaireItem.$serializer.INSTANCE), items);
                        seen |= 64;
                        break;
                    case 7:
                        isEditable = input.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, isEditable);
                        seen |= 128;
                        break;
                    case 8:
                        required = input.decodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, required);
                        seen |= 256;
                        break;
                    case 9:
                        // Primitive elements are read with decodeIntElement or decodeLongElement,
                        // which take no previous value.
                        priority = input.decodeIntElement(desc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        count = input.decodeIntElement(desc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        expirationTime = input.decodeLongElement(desc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        // An explicit null date still sets bit 4096, so the element counts as
                        // present with a null value.
                        startAt = input.decodeNullableSerializableElement(desc, 12, DateSerializer.INSTANCE, startAt);
                        seen |= 4096;
                        break;
                    case 13:
                        finishAt = input.decodeNullableSerializableElement(desc, 13, DateSerializer.INSTANCE, finishAt);
                        seen |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The casts hold because each local contains null or the output of its own serializer.
            // The constructor then applies the mask rules.
            return new QuestionnaireAttributes(seen, (QuestionnaireType) type, title, description, message, completeMessage, (Integer) festivalDateId, (List<QuestionnaireItem>) items, (Boolean) isEditable, (Boolean) required, priority, count, expirationTime, (Date) startAt, (Date) finishAt);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
