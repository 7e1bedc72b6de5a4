/*
 * Holds the attribute block of a ticket record and converts it to and from kotlinx.serialization
 * formats through the nested $serializer. The serializer's static block fixes twelve element names
 * and their indices. serialize writes the elements by index. deserialize reads them either
 * sequentially or by key while setting one bit per element it sees. The thirteen-argument
 * constructor then turns those bits into field values and fails when bit 128, for registered, is
 * missing; every other element is optional and becomes null when absent.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.api.DateSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.model.TicketStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


import unnamed.StringBuilders;

/**
 * Value type whose fields mirror the twelve serial elements. registered is the only primitive
 * field, so it is the only one that can never be null, and it is the one element that decoding
 * insists on.
 */
@Serializable
public final class TicketAttributes {
    /**
     * Single Companion instance; its serializer() returns the shared $serializer.INSTANCE, so
     * callers get the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion(null);
    public String agency;
    /**
     * Null here means either that companions_all_registered was absent or that it arrived as an
     * explicit null; deserialize does not tell these cases apart.
     */
    public Boolean companionsAllRegistered;
    public final String email;
    public String group;
    public Boolean isTransfering;
    public final String name;
    public final String phoneNumber;
    public final String referenceNumber;
    /**
     * Bound to element 7. serialize writes it unconditionally, and the constructor throws if the
     * input never supplied it.
     */
    public boolean registered;
    public final String secondaryEmail;
    public final TicketStatus status;
    /**
     * Read and written through DateSerializer rather than a built-in serializer, so its wire form
     * is whatever that class produces.
     */
    public final Date statusUpdatedAt;

    /**
     * Serializer singleton for TicketAttributes. The descriptor, childSerializers, serialize,
     * deserialize and the bit tests in the outer constructor all rely on one element-index order,
     * so reordering or inserting an element means changing all of them together.
     */
    public static final class $serializer implements GeneratedSerializer<TicketAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        /**
         * Private so that the INSTANCE built in the static block stays the only instance.
         */
        private $serializer() {
        }

        static {
            // The instance is created before the descriptor because the descriptor constructor
            // takes it as an argument.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 12 must equal the number of addElement calls below, and the serial
            // name is the full class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketAttributes", serializer, 12);
            // Each addElement call takes the next index, starting at 0, and pairs a snake_case key
            // with an optional flag. Index k corresponds to bit 1 << k in deserialize; for
            // example, status_updated_at is index 11 and bit 2048.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("reference_number", true);
            pluginGeneratedSerialDescriptor.addElement("phone_number", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("secondary_email", true);
            pluginGeneratedSerialDescriptor.addElement("agency", true);
            pluginGeneratedSerialDescriptor.addElement("group", true);
            // The only element marked as not optional, which matches the bit-128 check in the
            // outer constructor.
            pluginGeneratedSerialDescriptor.addElement("registered", false);
            pluginGeneratedSerialDescriptor.addElement("companions_all_registered", true);
            pluginGeneratedSerialDescriptor.addElement("is_transfering", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("status_updated_at", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default implementation is called and its result ignored. The class has no type
            // parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TicketAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            boolean writeName = false;
            // shouldEncodeElementDefault asks whether the format wants elements even when they
            // hold their default. Each optional default here is null, so a non-null value is
            // always written and a null one only when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.name != null) {
                writeName = true;
            }
            if (writeName) {
                // The nullable variant of the encode call is needed because the value may be null
                // on the defaults path.
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.name);
            }
            boolean writeReferenceNumber = false;
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.referenceNumber != null) {
                writeReferenceNumber = true;
            }
            if (writeReferenceNumber) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.referenceNumber);
            }
            boolean writePhoneNumber = false;
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.phoneNumber != null) {
                writePhoneNumber = true;
            }
            if (writePhoneNumber) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.phoneNumber);
            }
            boolean writeEmail = false;
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.email != null) {
                writeEmail = true;
            }
            if (writeEmail) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.email);
            }
            boolean writeSecondaryEmail = false;
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.secondaryEmail != null) {
                writeSecondaryEmail = true;
            }
            if (writeSecondaryEmail) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.secondaryEmail);
            }
            boolean writeAgency = false;
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.agency != null) {
                writeAgency = true;
            }
            if (writeAgency) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.agency);
            }
            boolean writeGroup = false;
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.group != null) {
                writeGroup = true;
            }
            if (writeGroup) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.group);
            }
            // Written with no condition because registered has no default and must be present for
            // deserialize to succeed.
            output.encodeBooleanElement(serialDesc, 7, value.registered);
            boolean writeCompanionsAllRegistered = false;
            if (output.shouldEncodeElementDefault(serialDesc, 8) || value.companionsAllRegistered != null) {
                writeCompanionsAllRegistered = true;
            }
            if (writeCompanionsAllRegistered) {
                // The two Boolean wrappers reuse BooleanSerializer through the nullable encode
                // call, unlike registered, which uses the primitive encodeBooleanElement.
                output.encodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, value.companionsAllRegistered);
            }
            boolean writeIsTransfering = false;
            if (output.shouldEncodeElementDefault(serialDesc, 9) || value.isTransfering != null) {
                writeIsTransfering = true;
            }
            if (writeIsTransfering) {
                output.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, value.isTransfering);
            }
            boolean writeStatus = false;
            if (output.shouldEncodeElementDefault(serialDesc, 10) || value.status != null) {
                writeStatus = true;
            }
            if (writeStatus) {
                // status is delegated to the TicketStatus serializer, and
                // encodeNullableSerializableElement covers the null case.
                output.encodeNullableSerializableElement(serialDesc, 10, TicketStatus.$serializer.INSTANCE, value.status);
            }
            boolean writeStatusUpdatedAt = false;
            if (output.shouldEncodeElementDefault(serialDesc, 11) || value.statusUpdatedAt != null) {
                writeStatusUpdatedAt = true;
            }
            if (writeStatusUpdatedAt) {
                // The date goes through DateSerializer; it is the last element, so it is followed
                // only by endStructure.
                output.encodeNullableSerializableElement(serialDesc, 11, DateSerializer.INSTANCE, value.statusUpdatedAt);
            }
            // Closes the structure opened by beginStructure and must come after every element
            // write.
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TicketStatus.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE)};
        }

        @Override
        public TicketAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String name;
            String referenceNumber;
            String phoneNumber;
            String email;
            String secondaryEmail;
            String agency;
            String group;
            Boolean companionsAllRegistered;
            Boolean isTransfering;
            TicketStatus status;
            Date statusUpdatedAt;
            int seen;
            boolean registered;
            // A format answers true here only when it will deliver every element in index order,
            // so all twelve are read without any index lookup.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // null is passed as the previous value because nothing has been decoded yet on
                // this path.
                name = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                referenceNumber = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                phoneNumber = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                email = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                secondaryEmail = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                agency = input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                group = input.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                // registered is read as a primitive boolean, with no nullable wrapper.
                registered = input.decodeBooleanElement(serialDesc, 7);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                companionsAllRegistered = input.decodeNullableSerializableElement(serialDesc, 8, booleanSerializer, null);
                isTransfering = input.decodeNullableSerializableElement(serialDesc, 9, booleanSerializer, null);
                status = input.decodeNullableSerializableElement(serialDesc, 10, TicketStatus.$serializer.INSTANCE, null);
                statusUpdatedAt = input.decodeNullableSerializableElement(serialDesc, 11, DateSerializer.INSTANCE, null);
                // 4095 is 2^12 - 1, which sets bits 0 through 11 and marks all twelve elements as
                // present.
                seen = 4095;
            } else {
                // Every element starts as null or false with no bits set. An element the input
                // omits keeps this value, and its bit stays clear.
                statusUpdatedAt = null;
                status = null;
                companionsAllRegistered = null;
                group = null;
                agency = null;
                email = null;
                isTransfering = null;
                secondaryEmail = null;
                phoneNumber = null;
                referenceNumber = null;
                name = null;
                registered = false;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Returns the next element's index, or DECODE_DONE once the structure has no
                    // more elements.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            // The current value is passed as the previous one, so a repeated key
                            // is decoded with the earlier result available. The bit is OR-ed in,
                            // so a repeat does not change seen.
                            name = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, name);
                            seen |= 1;
                            break;
                        case 1:
                            referenceNumber = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, referenceNumber);
                            seen |= 2;
                            break;
                        case 2:
                            phoneNumber = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, phoneNumber);
                            seen |= 4;
                            break;
                        case 3:
                            email = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, email);
                            seen |= 8;
                            break;
                        case 4:
                            secondaryEmail = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, secondaryEmail);
                            seen |= 16;
                            break;
                        case 5:
                            agency = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, agency);
                            seen |= 32;
                            break;
                        case 6:
                            group = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, group);
                            seen |= 64;
                            break;
                        case 7:
                            // A repeated registered key simply overwrites the earlier value,
                            // because no previous value is passed.
                            registered = input.decodeBooleanElement(serialDesc, 7);
                            seen |= 128;
                            break;
                        case 8:
                            companionsAllRegistered = input.decodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, companionsAllRegistered);
                            seen |= 256;
                            break;
                        case 9:
                            isTransfering = input.decodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, isTransfering);
                            seen |= 512;
                            break;
                        case 10:
                            status = input.decodeNullableSerializableElement(serialDesc, 10, TicketStatus.$serializer.INSTANCE, status);
                            seen |= 1024;
                            break;
                        case 11:
                            statusUpdatedAt = input.decodeNullableSerializableElement(serialDesc, 11, DateSerializer.INSTANCE, statusUpdatedAt);
                            seen |= 2048;
                            break;
                        default:
                            // Any index outside 0 to 11 is rejected with an UnknownFieldException
                            // that carries that index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // For example, input holding only registered and status gives seen = 128 | 1024 =
            // 1152, so the constructor keeps those two values and nulls the rest.
            return new TicketAttributes(seen, name, referenceNumber, phoneNumber, email, secondaryEmail, agency, group, registered, companionsAllRegistered, isTransfering, status, statusUpdatedAt);
        }
    }

    /**
     * Static-style holder exposing serializer() as the entry point to $serializer.INSTANCE.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored; this is the constructor the static Companion field calls
         * with null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<TicketAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds an instance from decoded values plus a bit set in the first argument, where bit 1 <<
     * k means element k was present. Apart from the required bit 128, a clear bit causes the
     * passed value to be discarded and null to be stored.
     */
    public TicketAttributes(int i, String name, String referenceNumber, String phoneNumber, String email, String secondaryEmail, String agency, String group, boolean registered, Boolean companionsAllRegistered, Boolean isTransfering, TicketStatus status, Date statusUpdatedAt) {
        // "registered" is the only required field
        if (128 != (i & 128)) {
            // Throws MissingFieldException; the element names are resolved through the descriptor
            // by comparing the first argument's bits with 128.
            PluginExceptionsKt.throwMissingFieldException(i, 128, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When bit 1 is clear, the name argument is ignored even if it is non-null. For example,
        // passing 128 together with a name stores null, so callers must set the bit for any value
        // they want kept.
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            // The same rule holds for every optional element below, each with its own bit: 2, 4,
            // 8, 16, 32 and 64 for indices 1 to 6, then 256 to 2048 for indices 8 to 11.
            this.referenceNumber = null;
        } else {
            this.referenceNumber = referenceNumber;
        }
        if ((i & 4) == 0) {
            this.phoneNumber = null;
        } else {
            this.phoneNumber = phoneNumber;
        }
        if ((i & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((i & 16) == 0) {
            this.secondaryEmail = null;
        } else {
            this.secondaryEmail = secondaryEmail;
        }
        if ((i & 32) == 0) {
            this.agency = null;
        } else {
            this.agency = agency;
        }
        if ((i & 64) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        // No bit test is needed here because the check above already guarantees bit 128.
        this.registered = registered;
        if ((i & 256) == 0) {
            this.companionsAllRegistered = null;
        } else {
            this.companionsAllRegistered = companionsAllRegistered;
        }
        if ((i & 512) == 0) {
            this.isTransfering = null;
        } else {
            this.isTransfering = isTransfering;
        }
        if ((i & 1024) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((i & 2048) == 0) {
            this.statusUpdatedAt = null;
        } else {
            this.statusUpdatedAt = statusUpdatedAt;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketAttributes)) {
            return false;
        }
        TicketAttributes ticketAttributes = (TicketAttributes) obj;
        // The || chain stops at the first differing field.
        if (!Intrinsics.areEqual(this.name, ticketAttributes.name) || !Intrinsics.areEqual(this.referenceNumber, ticketAttributes.referenceNumber) || !Intrinsics.areEqual(this.phoneNumber, ticketAttributes.phoneNumber) || !Intrinsics.areEqual(this.email, ticketAttributes.email) || !Intrinsics.areEqual(this.secondaryEmail, ticketAttributes.secondaryEmail) || !Intrinsics.areEqual(this.agency, ticketAttributes.agency) || !Intrinsics.areEqual(this.group, ticketAttributes.group) || this.registered != ticketAttributes.registered || !Intrinsics.areEqual(this.companionsAllRegistered, ticketAttributes.companionsAllRegistered) || !Intrinsics.areEqual(this.isTransfering, ticketAttributes.isTransfering) || this.status != ticketAttributes.status || !Intrinsics.areEqual(this.statusUpdatedAt, ticketAttributes.statusUpdatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Starts at 0 so that a null statusUpdatedAt adds nothing at the end.
        int statusUpdatedAtHash = 0;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String referenceNumber = this.referenceNumber;
        int referenceNumberHash = (nameHash + (referenceNumber == null ? 0 : referenceNumber.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int phoneNumberHash = (referenceNumberHash + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String email = this.email;
        int emailHash = (phoneNumberHash + (email == null ? 0 : email.hashCode())) * 31;
        String secondaryEmail = this.secondaryEmail;
        int secondaryEmailHash = (emailHash + (secondaryEmail == null ? 0 : secondaryEmail.hashCode())) * 31;
        String agency = this.agency;
        int agencyHash = (secondaryEmailHash + (agency == null ? 0 : agency.hashCode())) * 31;
        String group = this.group;
        int groupHash = (agencyHash + (group == null ? 0 : group.hashCode())) * 31;
        boolean registered = this.registered;
        // registered contributes 1 when true and 0 when false.
        int registeredValue = registered ? 1 : 0;
        int registeredHash = (groupHash + registeredValue) * 31;
        Boolean companionsAllRegistered = this.companionsAllRegistered;
        int companionsAllRegisteredHash = (registeredHash + (companionsAllRegistered == null ? 0 : companionsAllRegistered.hashCode())) * 31;
        Boolean isTransfering = this.isTransfering;
        int isTransferingHash = (companionsAllRegisteredHash + (isTransfering == null ? 0 : isTransfering.hashCode())) * 31;
        TicketStatus status = this.status;
        int statusHash = (isTransferingHash + (status == null ? 0 : status.hashCode())) * 31;
        Date statusUpdatedAt = this.statusUpdatedAt;
        if (statusUpdatedAt != null) {
            statusUpdatedAtHash = statusUpdatedAt.hashCode();
        }
        // The last field is added without a final multiplication, so each field's hash is weighted
        // by 31 raised to its distance from the end; int overflow wraps around.
        return statusHash + statusUpdatedAtHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("TicketAttributes(name=");
        sb.append((Object) this.name);
        sb.append(", referenceNumber=");
        sb.append((Object) this.referenceNumber);
        sb.append(", phoneNumber=");
        sb.append((Object) this.phoneNumber);
        sb.append(", email=");
        sb.append((Object) this.email);
        sb.append(", secondaryEmail=");
        sb.append((Object) this.secondaryEmail);
        sb.append(", agency=");
        sb.append((Object) this.agency);
        sb.append(", group=");
        sb.append((Object) this.group);
        sb.append(", registered=");
        sb.append(this.registered);
        sb.append(", companionsAllRegistered=");
        sb.append(this.companionsAllRegistered);
        sb.append(", isTransfering=");
        sb.append(this.isTransfering);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", statusUpdatedAt=");
        sb.append(this.statusUpdatedAt);
        sb.append(')');
        return sb.toString();
    }
}
