/*
 * Carries an identifier, a token, a skip-verification flag and fifteen optional personal and
 * address fields, and converts them to and from a structured format through kotlinx.serialization.
 * Companion.serializer() exposes the single $serializer, whose descriptor fixes the wire names and
 * the indices 0 to 17. deserialize walks the input in any order, stores each element in a local
 * and sets bit i of a mask. It then hands the locals and the mask to the mask-taking constructor.
 * That constructor rejects input missing any of the first three elements and nulls every optional
 * field whose bit is clear.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.EmailSubscriptionStatus;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Body completing a provisional registration.
 */
@Serializable
public final class UserRegistrationParams {
    public static final Companion Companion = new Companion(null);
    /**
     * Sent under the wire name id, and code goes under token. Both are required elements, so
     * decoding fails when either is absent.
     */
    public final String registrationId;
    public final String code;
    /**
     * A primitive and required like the two strings before it. Because a missing flag makes
     * decoding fail, the local default false in deserialize never reaches an instance.
     */
    public final boolean skipVerification;
    public final String password;
    public final String birthday;
    public final String gender;
    /**
     * Converted through EmailSubscriptionStatus.$serializer rather than a string serializer.
     */
    public final EmailSubscriptionStatus emailSubscriptionStatus;
    public final String firstName;
    public final String lastName;
    public final String firstNameKana;
    public final String lastNameKana;
    public final String postalCode;
    public final String state;
    public final String city;
    public final String line1;
    public final String line2;
    public final String phone;
    public final String email;

    /**
     * Does none of the presence checks of the mask-taking constructor. Optional fields left null
     * are omitted on output unless the format encodes defaults.
     */
    public UserRegistrationParams(String registrationId, String code, boolean skipVerification, String password, String birthday, String gender, EmailSubscriptionStatus emailSubscriptionStatus, String firstName, String lastName, String firstNameKana, String lastNameKana, String postalCode, String state, String city, String line1, String line2, String phone, String email) {
        this.registrationId = registrationId;
        this.code = code;
        this.skipVerification = skipVerification;
        this.password = password;
        this.birthday = birthday;
        this.gender = gender;
        this.emailSubscriptionStatus = emailSubscriptionStatus;
        this.firstName = firstName;
        this.lastName = lastName;
        this.firstNameKana = firstNameKana;
        this.lastNameKana = lastNameKana;
        this.postalCode = postalCode;
        this.state = state;
        this.city = city;
        this.line1 = line1;
        this.line2 = line2;
        this.phone = phone;
        this.email = email;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public UserRegistrationParams(int seen, String registrationId, String code, boolean skipVerification, String password, String birthday, String gender, EmailSubscriptionStatus emailSubscriptionStatus, String firstName, String lastName, String firstNameKana, String lastNameKana, String postalCode, String state, String city, String line1, String line2, String phone, String email) {
        // Mask 7 covers bits 0, 1 and 2, which are id, token and skip_verification. Example: input
        // lacking token gives seen & 7 = 5, so construction stops here. With all three present,
        // seen & 7 = 7 and the check passes whatever optional bits are set.
        if (7 != (seen & 7)) {
            // throwMissingFieldException compares seen with the required mask 7 and raises a
            // MissingFieldException naming the absent elements from the descriptor. The throw
            // after it only tells Java that this branch does not continue.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are copied without a mask test because the check above has already
        // proved their bits are set.
        this.registrationId = registrationId;
        this.code = code;
        this.skipVerification = skipVerification;
        // Each optional field tests its own bit, 1 << index: password at index 3 uses 8, and email
        // at index 17 uses 131072. A clear bit forces null, so a field never read from input stays
        // null.
        this.password = (seen & 8) == 0 ? null : password;
        this.birthday = (seen & 16) == 0 ? null : birthday;
        this.gender = (seen & 32) == 0 ? null : gender;
        this.emailSubscriptionStatus = (seen & 64) == 0 ? null : emailSubscriptionStatus;
        this.firstName = (seen & 128) == 0 ? null : firstName;
        this.lastName = (seen & 256) == 0 ? null : lastName;
        this.firstNameKana = (seen & 512) == 0 ? null : firstNameKana;
        this.lastNameKana = (seen & 1024) == 0 ? null : lastNameKana;
        this.postalCode = (seen & 2048) == 0 ? null : postalCode;
        this.state = (seen & 4096) == 0 ? null : state;
        this.city = (seen & 8192) == 0 ? null : city;
        this.line1 = (seen & 16384) == 0 ? null : line1;
        this.line2 = (seen & 32768) == 0 ? null : line2;
        this.phone = (seen & 65536) == 0 ? null : phone;
        this.email = (seen & 131072) == 0 ? null : email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserRegistrationParams)) {
            return false;
        }
        UserRegistrationParams that = (UserRegistrationParams) other;
        // Compares all eighteen fields in declaration order and stops at the first difference.
        // Intrinsics.areEqual lets two nulls match, the flag uses ==, and emailSubscriptionStatus
        // relies on its own equals.
        if (!Intrinsics.areEqual(registrationId, that.registrationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        if (skipVerification != that.skipVerification) {
            return false;
        }
        if (!Intrinsics.areEqual(password, that.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthday, that.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(gender, that.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(emailSubscriptionStatus, that.emailSubscriptionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstName, that.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, that.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstNameKana, that.firstNameKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastNameKana, that.lastNameKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(postalCode, that.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, that.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(line1, that.line1)) {
            return false;
        }
        if (!Intrinsics.areEqual(line2, that.line2)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, that.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null field adds 0, and the
        // flag adds Boolean.hashCode, which is 1231 for true and 1237 for false. Overflow wraps
        // silently as int arithmetic. The result stays consistent with equals because both use the
        // same fields.
        int result = 0;
        result = result * 31 + (registrationId == null ? 0 : registrationId.hashCode());
        result = result * 31 + (code == null ? 0 : code.hashCode());
        result = result * 31 + Boolean.hashCode(skipVerification);
        result = result * 31 + (password == null ? 0 : password.hashCode());
        result = result * 31 + (birthday == null ? 0 : birthday.hashCode());
        result = result * 31 + (gender == null ? 0 : gender.hashCode());
        result = result * 31 + (emailSubscriptionStatus == null ? 0 : emailSubscriptionStatus.hashCode());
        result = result * 31 + (firstName == null ? 0 : firstName.hashCode());
        result = result * 31 + (lastName == null ? 0 : lastName.hashCode());
        result = result * 31 + (firstNameKana == null ? 0 : firstNameKana.hashCode());
        result = result * 31 + (lastNameKana == null ? 0 : lastNameKana.hashCode());
        result = result * 31 + (postalCode == null ? 0 : postalCode.hashCode());
        result = result * 31 + (state == null ? 0 : state.hashCode());
        result = result * 31 + (city == null ? 0 : city.hashCode());
        result = result * 31 + (line1 == null ? 0 : line1.hashCode());
        result = result * 31 + (line2 == null ? 0 : line2.hashCode());
        result = result * 31 + (phone == null ? 0 : phone.hashCode());
        result = result * 31 + (email == null ? 0 : email.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field under its Java name, not its wire name.
        return "UserRegistrationParams(" + "registrationId=" + registrationId + ", " + "code=" + code + ", " + "skipVerification=" + skipVerification + ", " + "password=" + password + ", " + "birthday=" + birthday + ", " + "gender=" + gender + ", " + "emailSubscriptionStatus=" + emailSubscriptionStatus + ", " + "firstName=" + firstName + ", " + "lastName=" + lastName + ", " + "firstNameKana=" + firstNameKana + ", " + "lastNameKana=" + lastNameKana + ", " + "postalCode=" + postalCode + ", " + "state=" + state + ", " + "city=" + city + ", " + "line1=" + line1 + ", " + "line2=" + line2 + ", " + "phone=" + phone + ", " + "email=" + email + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The static Companion field is built through this constructor with null, and the marker
         * argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Always returns the same $serializer object, so its descriptor is built only once.
         */
        public final KSerializer<UserRegistrationParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserRegistrationParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The order of addElement calls fixes each element's index in serialize, deserialize
            // and childSerializers, and its mask bit 1 << index. Reordering or inserting an
            // element shifts all of these, together with the masks 7 and 8 through 131072 in the
            // constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserRegistrationParams", INSTANCE, 18);
            // The false flag marks id, token and skip_verification as required, which the
            // constructor enforces with mask 7; the other fifteen are optional. The wire names id
            // and token differ from the fields registrationId and code.
            desc.addElement("id", false);
            desc.addElement("token", false);
            desc.addElement("skip_verification", false);
            desc.addElement("password", true);
            desc.addElement("birthday", true);
            desc.addElement("gender", true);
            desc.addElement("email_subscription_status", true);
            desc.addElement("first_name", true);
            desc.addElement("last_name", true);
            desc.addElement("first_name_kana", true);
            desc.addElement("last_name_kana", true);
            desc.addElement("postal_code", true);
            desc.addElement("state", true);
            desc.addElement("city", true);
            desc.addElement("line1", true);
            desc.addElement("line2", true);
            desc.addElement("phone", true);
            desc.addElement("email", true);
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
            // Entries follow descriptor order. The first three are plain because those elements
            // are required and non-null, and the remaining fifteen are nullable wrappers.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EmailSubscriptionStatus.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, UserRegistrationParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Required elements are written unconditionally, so they always appear in the output
            // and come before any optional element.
            output.encodeStringElement(desc, 0, value.registrationId);
            output.encodeStringElement(desc, 1, value.code);
            output.encodeBooleanElement(desc, 2, value.skipVerification);
            // An optional element is written when the field is non-null, or when
            // shouldEncodeElementDefault reports that the format encodes defaults, in which case a
            // null is written explicitly. Otherwise the key is left out.
            if (output.shouldEncodeElementDefault(desc, 3) || value.password != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.password);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.birthday != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.birthday);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.gender != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.gender);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.emailSubscriptionStatus != null) {
                // The wire form of this element is whatever EmailSubscriptionStatus.$serializer
                // produces.
                output.encodeNullableSerializableElement(desc, 6, EmailSubscriptionStatus.$serializer.INSTANCE, value.emailSubscriptionStatus);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.firstName != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.firstName);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.lastName != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.lastName);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.firstNameKana != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.firstNameKana);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.lastNameKana != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.lastNameKana);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.postalCode != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.postalCode);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.state != null) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.state);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || value.city != null) {
                output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, value.city);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || value.line1 != null) {
                output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, value.line1);
            }
            if (output.shouldEncodeElementDefault(desc, 15) || value.line2 != null) {
                output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, value.line2);
            }
            if (output.shouldEncodeElementDefault(desc, 16) || value.phone != null) {
                output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, value.phone);
            }
            if (output.shouldEncodeElementDefault(desc, 17) || value.email != null) {
                output.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, value.email);
            }
            output.endStructure(desc);
        }

        @Override
        public UserRegistrationParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String registrationId = null;
            String code = null;
            // Starting values matter only until an element is read. For the three required
            // elements, the constructor rejects any input in which they were never read.
            boolean skipVerification = false;
            String password = null;
            String birthday = null;
            String gender = null;
            // Typed Object because this decode call's result is untyped; it is cast to
            // EmailSubscriptionStatus when the instance is built.
            Object emailSubscriptionStatus = null;
            String firstName = null;
            String lastName = null;
            String firstNameKana = null;
            String lastNameKana = null;
            String postalCode = null;
            String state = null;
            String city = null;
            String line1 = null;
            String line2 = null;
            String phone = null;
            String email = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order. The loop ends on DECODE_DONE, and any index
                // outside 0 to 17 raises UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // decodeStringElement yields a non-null string, and the case then sets bit
                        // 0 so the required-element check can see it.
                        registrationId = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        code = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        skipVerification = input.decodeBooleanElement(desc, 2);
                        // Setting bit 2 marks skip_verification as read. Without it the
                        // constructor fails, even though the local already holds false.
                        seen |= 4;
                        break;
                    case 3:
                        // Optional elements go through decodeNullableSerializableElement. An
                        // explicit null in the input sets the bit but leaves the field null, the
                        // same result as leaving the key out.
                        password = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, password);
                        seen |= 8;
                        break;
                    case 4:
                        birthday = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, birthday);
                        seen |= 16;
                        break;
                    case 5:
                        gender = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, gender);
                        seen |= 32;
                        break;
                    case 6:
                        emailSubscriptionStatus = input.decodeNullableSerializableElement(desc, 6, EmailSubscriptionStatus.$serializer.INSTANCE, emailSubscriptionStatus);
                        seen |= 64;
                        break;
                    case 7:
                        firstName = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, firstName);
                        seen |= 128;
                        break;
                    case 8:
                        lastName = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, lastName);
                        seen |= 256;
                        break;
                    case 9:
                        firstNameKana = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, firstNameKana);
                        seen |= 512;
                        break;
                    case 10:
                        lastNameKana = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, lastNameKana);
                        seen |= 1024;
                        break;
                    case 11:
                        postalCode = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, postalCode);
                        seen |= 2048;
                        break;
                    case 12:
                        state = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, state);
                        seen |= 4096;
                        break;
                    case 13:
                        city = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, city);
                        seen |= 8192;
                        break;
                    case 14:
                        line1 = input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, line1);
                        seen |= 16384;
                        break;
                    case 15:
                        line2 = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, line2);
                        seen |= 32768;
                        break;
                    case 16:
                        phone = input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, phone);
                        seen |= 65536;
                        break;
                    case 17:
                        email = input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, email);
                        seen |= 131072;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing required element is
            // reported only after the whole input has been read.
            input.endStructure(desc);
            // Locals are passed in descriptor order, matching the constructor's parameters.
            // Swapping two of the many String arguments would put values in the wrong fields with
            // no error raised.
            return new UserRegistrationParams(seen, registrationId, code, skipVerification, password, birthday, gender, (EmailSubscriptionStatus) emailSubscriptionStatus, firstName, lastName, firstNameKana, lastNameKana, postalCode, state, city, line1, line2, phone, email);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type declares no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
