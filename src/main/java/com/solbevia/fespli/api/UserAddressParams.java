/*
 * Holds a user's address, name (including kana name fields), phone number and email as twelve
 * immutable, possibly null strings, and converts them to and from a kotlinx.serialization
 * structure. The nested $serializer builds one descriptor that maps each field to a snake_case
 * element name at indices 0 to 11. serialize writes the fields in that index order, and
 * deserialize reads them either in order or by index while recording which ones arrived in a bit
 * mask. That mask goes to the mask-taking constructor, which raises a missing-field error unless
 * all twelve bits are set. equals, hashCode and toString cover all twelve fields in declaration
 * order.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.camera.EnumUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class UserAddressParams {
    /**
     * Shared companion whose only member hands out the single serializer instance; the null
     * argument fills the unused DefaultConstructorMarker parameter.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Field order matches descriptor indices 0 to 11 and mask bits 1 << index, so postalCode is
     * index 0 and bit 1, and email is index 11 and bit 2048.
     */
    public final String postalCode;
    public final String country;
    public final String state;
    public final String city;
    public final String line1;
    public final String line2;
    public final String firstName;
    public final String lastName;
    public final String firstNameKana;
    public final String lastNameKana;
    public final String phoneNumber;
    public final String email;

    /**
     * Used by deserialize, where seen has bit i set for each element index i that was present in
     * the input. 4095 is binary 111111111111, one bit per element. If the input lacks only email,
     * seen is 2047, and 2047 & 4095 = 2047, which differs from 4095, so the error path runs. An
     * element present with an explicit null still sets its bit, so null values pass; only absent
     * elements fail.
     */
    public UserAddressParams(int seen, String postalCode, String country, String state, String city, String line1, String line2, String firstName, String lastName, String firstNameKana, String lastNameKana, String phoneNumber, String email) {
        if (4095 != (seen & 4095)) {
            // Reports which elements are missing by comparing seen against the required mask and
            // naming them from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, $serializer.INSTANCE.getDescriptor());
            // The helper above throws; throw null only ends the branch for Java, so the final
            // fields are never left unassigned on this path.
            throw null;
        } else {
            this.postalCode = postalCode;
            this.country = country;
            this.state = state;
            this.city = city;
            this.line1 = line1;
            this.line2 = line2;
            this.firstName = firstName;
            this.lastName = lastName;
            this.firstNameKana = firstNameKana;
            this.lastNameKana = lastNameKana;
            this.phoneNumber = phoneNumber;
            this.email = email;
        }
    }

    /**
     * Plain constructor for code that builds the object directly; it does no presence check and
     * accepts null for any field.
     */
    public UserAddressParams(String postalCode, String country, String state, String city, String line1, String line2, String firstName, String lastName, String firstNameKana, String lastNameKana, String phoneNumber, String email) {
        this.postalCode = postalCode;
        this.country = country;
        this.state = state;
        this.city = city;
        this.line1 = line1;
        this.line2 = line2;
        this.firstName = firstName;
        this.lastName = lastName;
        this.firstNameKana = firstNameKana;
        this.lastNameKana = lastNameKana;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Identity short-cut before the field-by-field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAddressParams)) {
            return false;
        }
        UserAddressParams otherParams = (UserAddressParams) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals; the
        // chain stops at the first mismatching field in declaration order.
        if (!Intrinsics.areEqual(this.postalCode, otherParams.postalCode) || !Intrinsics.areEqual(this.country, otherParams.country) || !Intrinsics.areEqual(this.state, otherParams.state) || !Intrinsics.areEqual(this.city, otherParams.city) || !Intrinsics.areEqual(this.line1, otherParams.line1) || !Intrinsics.areEqual(this.line2, otherParams.line2) || !Intrinsics.areEqual(this.firstName, otherParams.firstName) || !Intrinsics.areEqual(this.lastName, otherParams.lastName) || !Intrinsics.areEqual(this.firstNameKana, otherParams.firstNameKana) || !Intrinsics.areEqual(this.lastNameKana, otherParams.lastNameKana) || !Intrinsics.areEqual(this.phoneNumber, otherParams.phoneNumber) || !Intrinsics.areEqual(this.email, otherParams.email)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Builds the usual polynomial hash: each step adds a field's hash (0 for null) to the
        // running value and multiplies by 31, and int overflow simply wraps. Two objects that are
        // equal above get the same result, because both methods use the same twelve fields.
        String postalCode = this.postalCode;
        // Holds the email's hash, which is the last term and is added without the extra
        // multiplication; it stays 0 when email is null.
        int result = 0;
        int withPostalCode = (postalCode == null ? 0 : postalCode.hashCode()) * 31;
        String country = this.country;
        int withCountry = (withPostalCode + (country == null ? 0 : country.hashCode())) * 31;
        String state = this.state;
        int withState = (withCountry + (state == null ? 0 : state.hashCode())) * 31;
        String city = this.city;
        int withCity = (withState + (city == null ? 0 : city.hashCode())) * 31;
        String line1 = this.line1;
        int withLine1 = (withCity + (line1 == null ? 0 : line1.hashCode())) * 31;
        String line2 = this.line2;
        int withLine2 = (withLine1 + (line2 == null ? 0 : line2.hashCode())) * 31;
        String firstName = this.firstName;
        int withFirstName = (withLine2 + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int withLastName = (withFirstName + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String firstNameKana = this.firstNameKana;
        int withFirstNameKana = (withLastName + (firstNameKana == null ? 0 : firstNameKana.hashCode())) * 31;
        String lastNameKana = this.lastNameKana;
        int withLastNameKana = (withFirstNameKana + (lastNameKana == null ? 0 : lastNameKana.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        // Worked case: with every field null except phoneNumber = "a" (hash 97), the values up to
        // withLastNameKana are 0, withPhoneNumber is 97 * 31 = 3007, and email adds 0, so the
        // result is 3007.
        int withPhoneNumber = (withLastNameKana + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String email = this.email;
        if (email != null) {
            result = email.hashCode();
        }
        return withPhoneNumber + result;
    }

    @Override // java.lang.Object
    public String toString() {
        // Text has the form UserAddressParams(postalCode=..., country=..., ...), with fields in
        // declaration order; StringBuilder.append prints a null field as null.
        StringBuilder builder = StringBuilders.newBuilder("UserAddressParams(postalCode=").append(this.postalCode).append(", country=").append(this.country).append(", state=");
        builder.append(this.state).append(", city=").append(this.city).append(", line1=").append(this.line1).append(", line2=");
        builder.append(this.line2).append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName);
        builder.append(", firstNameKana=").append(this.firstNameKana).append(", lastNameKana=").append(this.lastNameKana).append(", phoneNumber=");
        builder.append(this.phoneNumber).append(", email=");
        return EnumUtils.appendCharAndBuild(builder, this.email, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public Companion() {
        }

        /**
         * Returns the same $serializer.INSTANCE on every call, so callers share one descriptor.
         */
        public final KSerializer<UserAddressParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer; the instance and descriptor are created once in the static block and
     * reused for every encode and decode.
     */
    public static final class $serializer implements GeneratedSerializer<UserAddressParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the class's fully qualified name and 12 is the element count;
            // passing the serializer lets the descriptor reach childSerializers for element types.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserAddressParams", $serializer, 12);
            // false marks each element as required. The string is the wire name, which differs
            // from the Java field name (postal_code versus postalCode). The order of these calls
            // fixes the indices used in serialize, childSerializers, deserialize and the mask
            // bits, so reordering one place without the others pairs values with the wrong fields.
            pluginDescriptor.addElement("postal_code", false);
            pluginDescriptor.addElement("country", false);
            pluginDescriptor.addElement("state", false);
            pluginDescriptor.addElement("city", false);
            pluginDescriptor.addElement("line1", false);
            pluginDescriptor.addElement("line2", false);
            pluginDescriptor.addElement("first_name", false);
            pluginDescriptor.addElement("last_name", false);
            pluginDescriptor.addElement("first_name_kana", false);
            pluginDescriptor.addElement("last_name_kana", false);
            pluginDescriptor.addElement("phone_number", false);
            pluginDescriptor.addElement("email", false);
            descriptor = pluginDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default implementation is called and an
            // empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, UserAddressParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure opens the object; endStructure below must close it after the last
            // element, or the encoder is left mid-structure.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each field goes out at its descriptor index through the nullable String serializer,
            // so a null field is passed to the format as a null element rather than causing an
            // error.
            output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.postalCode);
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.country);
            output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.state);
            output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.city);
            output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.line1);
            output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, value.line2);
            output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, value.firstName);
            output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, value.lastName);
            output.encodeNullableSerializableElement(serialDesc, 8, stringSerializer, value.firstNameKana);
            output.encodeNullableSerializableElement(serialDesc, 9, stringSerializer, value.lastNameKana);
            output.encodeNullableSerializableElement(serialDesc, 10, stringSerializer, value.phoneNumber);
            output.encodeNullableSerializableElement(serialDesc, 11, stringSerializer, value.email);
            output.endStructure(serialDesc);
        }

        /**
         * Private so that INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One nullable String serializer per element, placed at the element's descriptor
            // index, for formats that ask for element serializers ahead of decoding.
            KSerializer[] serializers = new KSerializer[12];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public UserAddressParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Every local starts as null, so a field whose element never arrives stays null, but
            // the mask check in the constructor rejects that case anyway.
            String postalCode = null;
            String country = null;
            String state = null;
            String city = null;
            String line1 = null;
            String line2 = null;
            String firstName = null;
            String lastName = null;
            String firstNameKana = null;
            String lastNameKana = null;
            String phoneNumber = null;
            String email = null;
            // Bit mask of the elements that were read
            int seen;
            // When the decoder reports sequential mode it promises all elements in index order, so
            // they are read straight through and the mask is set to 4095 without tracking each
            // bit.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                postalCode = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                country = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                state = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                city = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                line1 = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                line2 = input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                firstName = input.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                lastName = input.decodeNullableSerializableElement(serialDesc, 7, stringSerializer, null);
                firstNameKana = input.decodeNullableSerializableElement(serialDesc, 8, stringSerializer, null);
                lastNameKana = input.decodeNullableSerializableElement(serialDesc, 9, stringSerializer, null);
                phoneNumber = input.decodeNullableSerializableElement(serialDesc, 10, stringSerializer, null);
                email = input.decodeNullableSerializableElement(serialDesc, 11, stringSerializer, null);
                seen = 4095;
            } else {
                // Otherwise the format supplies element indices in any order until DECODE_DONE,
                // and each arrival sets bit 1 << index in seen.
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value; if the same
                            // index arrives again the later value replaces it, and setting the bit
                            // again changes nothing.
                            postalCode = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, postalCode);
                            // Bit for index 0; the cases below follow the same pattern, for
                            // example index 5 sets 32 and index 11 sets 2048.
                            seen |= 1;
                            break;
                        case 1:
                            country = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, country);
                            seen |= 2;
                            break;
                        case 2:
                            state = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, state);
                            seen |= 4;
                            break;
                        case 3:
                            city = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, city);
                            seen |= 8;
                            break;
                        case 4:
                            line1 = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, line1);
                            seen |= 16;
                            break;
                        case 5:
                            line2 = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, line2);
                            seen |= 32;
                            break;
                        case 6:
                            firstName = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, firstName);
                            seen |= 64;
                            break;
                        case 7:
                            lastName = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, lastName);
                            seen |= 128;
                            break;
                        case 8:
                            firstNameKana = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, firstNameKana);
                            seen |= 256;
                            break;
                        case 9:
                            lastNameKana = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, lastNameKana);
                            seen |= 512;
                            break;
                        case 10:
                            phoneNumber = input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, phoneNumber);
                            seen |= 1024;
                            break;
                        case 11:
                            email = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, email);
                            seen |= 2048;
                            break;
                        default:
                            // Any index outside 0 to 11 other than DECODE_DONE is an element this
                            // descriptor does not know, so decoding fails here instead of skipping
                            // it.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before construction, so the decoder is finished even if the
            // constructor then throws for missing elements.
            input.endStructure(serialDesc);
            // Hands the mask to the checking constructor; for example, input lacking only email
            // leaves seen at 2047 and the missing-field error is raised there.
            return new UserAddressParams(seen, postalCode, country, state, city, line1, line2, firstName, lastName, firstNameKana, lastNameKana, phoneNumber, email);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block, the same object used by
            // serialize and deserialize.
            return descriptor;
        }
    }
}
