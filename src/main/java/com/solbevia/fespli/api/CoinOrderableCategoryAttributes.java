/*
 * Models a coin-package category, with display texts, an order type, an acceptance window and a
 * konbini payment switch, and converts it through kotlinx.serialization. deserialize walks the
 * elements the decoder reports, stores each in a local and sets its bit in seen. The seen-mask
 * constructor then requires priority, title, order_type and support_konbini_payment and nulls any
 * optional element that was not reported. serialize writes the four required elements every time
 * and each optional one only when it is non-null or the encoder asks for defaults. Descriptor
 * index, bit value and constructor argument order must stay in step.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import com.solbevia.fespli.model.CoinOrderType;
import java.util.Date;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A category of coin packages, with its messages and acceptance period.
 */
@Serializable
public final class CoinOrderableCategoryAttributes {
    public static final Companion Companion = new Companion(null);
    public final int priority;
    /**
     * Required, so unlike subtitle it is never left null by the decoding path.
     */
    public final String title;
    public final String subtitle;
    /**
     * Required element 3; its value comes from CoinOrderType's own serializer.
     */
    public final CoinOrderType orderType;
    public final String description;
    /**
     * The alert, confirm and complete messages and the description are optional, and each is null
     * when its key is absent.
     */
    public final String alertMessage;
    public final String confirmMessage;
    public final String completeMessage;
    /**
     * The two acceptance bounds are independent optionals: either may be null, and nothing here
     * checks that the start comes before the finish.
     */
    public final Date acceptanceStartAt;
    public final Date acceptanceFinishAt;
    /**
     * Required boolean, so a missing key makes decoding fail instead of defaulting to false.
     */
    public final boolean supportKonbiniPayment;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CoinOrderableCategoryAttributes(int seen, int priority, String title, String subtitle, CoinOrderType orderType, String description, String alertMessage, String confirmMessage, String completeMessage, Date acceptanceStartAt, Date acceptanceFinishAt, boolean supportKonbiniPayment) {
        // 1035 is 1 + 2 + 8 + 1024, the bits of priority, title, order_type and
        // support_konbini_payment. For example, seen 1035 alone passes with every optional field
        // null, while seen 11 (support_konbini_payment missing) gives 11 & 1035 = 11 and throws.
        if (1035 != (seen & 1035)) {
            // The library helper throws MissingFieldException, listing the required elements that
            // the mask lacks.
            PluginExceptionsKt.throwMissingFieldException(seen, 1035, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        // title and orderType are assigned as passed because the mask check has already shown that
        // both were read.
        this.title = title;
        // The optional bits are 4 subtitle, 16 description, 32 to 128 the three messages, and 256
        // and 512 the two dates. A clear bit forces null even if a value was passed.
        this.subtitle = (seen & 4) == 0 ? null : subtitle;
        this.orderType = orderType;
        this.description = (seen & 16) == 0 ? null : description;
        this.alertMessage = (seen & 32) == 0 ? null : alertMessage;
        this.confirmMessage = (seen & 64) == 0 ? null : confirmMessage;
        this.completeMessage = (seen & 128) == 0 ? null : completeMessage;
        this.acceptanceStartAt = (seen & 256) == 0 ? null : acceptanceStartAt;
        this.acceptanceFinishAt = (seen & 512) == 0 ? null : acceptanceFinishAt;
        this.supportKonbiniPayment = supportKonbiniPayment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinOrderableCategoryAttributes)) {
            return false;
        }
        CoinOrderableCategoryAttributes that = (CoinOrderableCategoryAttributes) other;
        if (priority != that.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderType, that.orderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(alertMessage, that.alertMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(confirmMessage, that.confirmMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(completeMessage, that.completeMessage)) {
            return false;
        }
        // Dates are compared with Date.equals, so two instances holding the same instant are
        // equal.
        if (!Intrinsics.areEqual(acceptanceStartAt, that.acceptanceStartAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(acceptanceFinishAt, that.acceptanceFinishAt)) {
            return false;
        }
        if (supportKonbiniPayment != that.supportKonbiniPayment) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Integer.hashCode(priority);
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (orderType == null ? 0 : orderType.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (alertMessage == null ? 0 : alertMessage.hashCode());
        result = result * 31 + (confirmMessage == null ? 0 : confirmMessage.hashCode());
        result = result * 31 + (completeMessage == null ? 0 : completeMessage.hashCode());
        result = result * 31 + (acceptanceStartAt == null ? 0 : acceptanceStartAt.hashCode());
        result = result * 31 + (acceptanceFinishAt == null ? 0 : acceptanceFinishAt.hashCode());
        // The last field adds Boolean.hashCode, which is 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(supportKonbiniPayment);
        return result;
    }

    @Override
    public String toString() {
        // The dates print through Date.toString, which renders them in the JVM's default time
        // zone.
        return "CoinOrderableCategoryAttributes(" + "priority=" + priority + ", " + "title=" + title + ", " + "subtitle=" + subtitle + ", " + "orderType=" + orderType + ", " + "description=" + description + ", " + "alertMessage=" + alertMessage + ", " + "confirmMessage=" + confirmMessage + ", " + "completeMessage=" + completeMessage + ", " + "acceptanceStartAt=" + acceptanceStartAt + ", " + "acceptanceFinishAt=" + acceptanceFinishAt + ", " + "supportKonbiniPayment=" + supportKonbiniPayment + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The library calls this to find the single $serializer.INSTANCE for this class.
         */
        public final KSerializer<CoinOrderableCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoinOrderableCategoryAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CoinOrderableCategoryAttributes", INSTANCE, 11);
            // false marks the four required elements (indexes 0, 1, 3 and 10) that make up mask
            // 1035; true marks the optional ones, whose absence decodes to null.
            desc.addElement("priority", false);
            desc.addElement("title", false);
            desc.addElement("subtitle", true);
            // Wire keys are snake_case while the Java fields are camelCase; the format matches
            // these strings, not the field names.
            desc.addElement("order_type", false);
            desc.addElement("description", true);
            desc.addElement("alert_message", true);
            desc.addElement("confirm_message", true);
            desc.addElement("complete_message", true);
            desc.addElement("acceptance_start_at", true);
            desc.addElement("acceptance_finish_at", true);
            desc.addElement("support_konbini_payment", false);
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
            // Positions follow element indexes; only the optional elements are wrapped as
            // nullable, while the four required ones use non-null serializers.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CoinOrderType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, CoinOrderableCategoryAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.priority);
            // Required elements are written unconditionally, with no null check or default
            // skipping.
            output.encodeStringElement(desc, 1, value.title);
            if (output.shouldEncodeElementDefault(desc, 2) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            // The order type is written by delegating to CoinOrderType's serializer.
            output.encodeSerializableElement(desc, 3, CoinOrderType.$serializer.INSTANCE, value.orderType);
            if (output.shouldEncodeElementDefault(desc, 4) || value.description != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.alertMessage != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.alertMessage);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.confirmMessage != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.confirmMessage);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.completeMessage != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.completeMessage);
            }
            // A date is handed to DateSerializer only when it is present or when the encoder
            // requests defaults; its text form is decided by that serializer.
            if (output.shouldEncodeElementDefault(desc, 8) || value.acceptanceStartAt != null) {
                output.encodeNullableSerializableElement(desc, 8, DateSerializer.INSTANCE, value.acceptanceStartAt);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.acceptanceFinishAt != null) {
                output.encodeNullableSerializableElement(desc, 9, DateSerializer.INSTANCE, value.acceptanceFinishAt);
            }
            // Written last, matching element index 10 and bit 1024.
            output.encodeBooleanElement(desc, 10, value.supportKonbiniPayment);
            output.endStructure(desc);
        }

        @Override
        public CoinOrderableCategoryAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int priority = 0;
            String title = null;
            String subtitle = null;
            // orderType and the two dates are held as Object and cast only when the constructor is
            // called.
            Object orderType = null;
            String description = null;
            String alertMessage = null;
            String confirmMessage = null;
            String completeMessage = null;
            Object acceptanceStartAt = null;
            Object acceptanceFinishAt = null;
            // false is only a placeholder: if the key never arrives, the mask check rejects the
            // input, so false never stands in for a missing value.
            boolean supportKonbiniPayment = false;
            int seen = 0;
            boolean reading = true;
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
                        // title uses the non-null string read, unlike subtitle below, because it
                        // is a required element.
                        title = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        subtitle = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, subtitle);
                        seen |= 4;
                        break;
                    case 3:
                        // A repeated order_type key is decoded again, with the earlier value
                        // passed as the previous one.
                        orderType = input.decodeSerializableElement(desc, 3, CoinOrderType.$serializer.INSTANCE, orderType);
                        seen |= 8;
                        break;
                    case 4:
                        description = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
                        seen |= 16;
                        break;
                    case 5:
                        alertMessage = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, alertMessage);
                        seen |= 32;
                        break;
                    case 6:
                        confirmMessage = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, confirmMessage);
                        seen |= 64;
                        break;
                    case 7:
                        completeMessage = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, completeMessage);
                        seen |= 128;
                        break;
                    case 8:
                        // DateSerializer parses the start bound, and a repeated key replaces the
                        // value read earlier.
                        acceptanceStartAt = input.decodeNullableSerializableElement(desc, 8, DateSerializer.INSTANCE, acceptanceStartAt);
                        seen |= 256;
                        break;
                    case 9:
                        acceptanceFinishAt = input.decodeNullableSerializableElement(desc, 9, DateSerializer.INSTANCE, acceptanceFinishAt);
                        seen |= 512;
                        break;
                    case 10:
                        supportKonbiniPayment = input.decodeBooleanElement(desc, 10);
                        seen |= 1024;
                        break;
                    default:
                        // Indexes outside 0 to 10 abort decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The seen mask is passed along so that the constructor can check the four required
            // elements and clear the optional ones that never arrived.
            return new CoinOrderableCategoryAttributes(seen, priority, title, subtitle, (CoinOrderType) orderType, description, alertMessage, confirmMessage, completeMessage, (Date) acceptanceStartAt, (Date) acceptanceFinishAt, supportKonbiniPayment);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
