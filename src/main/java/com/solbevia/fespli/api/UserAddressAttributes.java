/*
 * Holds a user's postal address and contact details as twelve nullable strings, exchanged under
 * snake_case serial names such as "postal_code" and "first_name_kana" by the nested $serializer
 * singleton. serialize writes all twelve with nullable string encoding in a fixed index order, 0
 * to 11. deserialize reads them either sequentially or through an index loop, setting one mask bit
 * for each element it sees. The only constructor requires all twelve bits to be set, so every key
 * must appear in the payload even though its value may be null. equals, hashCode and toString
 * cover all twelve fields in declared order.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * ユーザーの住所情報のパラメータ
 *
 * @param postalCode 郵便番号
 * @param country 国
 * @param state 都道府県
 * @param city 市区町村
 * @param line1 番地
 * @param line2 建物名・号室
 * @param firstName 姓
 * @param lastName 名
 * @param firstNameKana 姓（カナ）
 * @param lastNameKana 名（カナ）
 * @param phoneNumber 電話番号
 * @param email メールアドレス
 */
@Serializable
public final class UserAddressAttributes {
    /**
     * Static holder, so callers reach the serializer singleton through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Every field may hold null, and serialize writes null values explicitly. Each field's
     * descriptor index follows declaration order, from postalCode at 0 to email at 11.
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

    // デシリアライズ用。必須項目が欠けていれば例外を投げる
    public UserAddressAttributes(int seenMask, String postalCode, String country, String state, String city, String line1, String line2, String firstName, String lastName, String firstNameKana, String lastNameKana, String phoneNumber, String email) {
        // 4095 is 0xfff, bits 0 to 11, one bit per element in index order. A payload missing only
        // "email" gives 2047, which fails the test. Any bits above 11 are cleared by the & 0xfff
        // before the comparison. Because this is the only constructor, code that builds an
        // instance directly must also pass a mask with all twelve low bits set.
        if (4095 != (seenMask & 0xfff)) {
            // Both masks are passed so the thrown exception can name the absent elements from the
            // descriptor. It throws, so no field is assigned on this path.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 4095, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Fields are assigned only after the mask check passes; each string is stored as given and
        // may be null.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserAddressAttributes)) return false;

        UserAddressAttributes that = (UserAddressAttributes) o;

        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal. The
        // first mismatch returns false without checking the rest, so field order affects only
        // speed, not the result.
        if (!Intrinsics.areEqual(this.postalCode, that.postalCode))
            return false;
        if (!Intrinsics.areEqual(this.country, that.country))
            return false;
        if (!Intrinsics.areEqual(this.state, that.state))
            return false;
        if (!Intrinsics.areEqual(this.city, that.city))
            return false;
        if (!Intrinsics.areEqual(this.line1, that.line1))
            return false;
        if (!Intrinsics.areEqual(this.line2, that.line2))
            return false;
        if (!Intrinsics.areEqual(this.firstName, that.firstName))
            return false;
        if (!Intrinsics.areEqual(this.lastName, that.lastName))
            return false;
        if (!Intrinsics.areEqual(this.firstNameKana, that.firstNameKana))
            return false;
        if (!Intrinsics.areEqual(this.lastNameKana, that.lastNameKana))
            return false;
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber))
            return false;
        return Intrinsics.areEqual(this.email, that.email);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declared order with a multiplier of 31, counting null as 0, and int
        // overflow wraps as Java defines. All-null gives 0. If only phoneNumber is "a" (hash 97),
        // the result is 97 * 31 = 3007, while only email as "a" gives 97, so the same text in
        // different fields hashes differently.
        int hash = (this.postalCode != null ? this.postalCode.hashCode() : 0) * 31;
        hash = (hash + (this.country != null ? this.country.hashCode() : 0)) * 31;
        hash = (hash + (this.state != null ? this.state.hashCode() : 0)) * 31;
        hash = (hash + (this.city != null ? this.city.hashCode() : 0)) * 31;
        hash = (hash + (this.line1 != null ? this.line1.hashCode() : 0)) * 31;
        hash = (hash + (this.line2 != null ? this.line2.hashCode() : 0)) * 31;
        hash = (hash + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
        hash = (hash + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
        hash = (hash + (this.firstNameKana != null ? this.firstNameKana.hashCode() : 0)) * 31;
        hash = (hash + (this.lastNameKana != null ? this.lastNameKana.hashCode() : 0)) * 31;
        hash = (hash + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0)) * 31;
        hash += (this.email != null ? this.email.hashCode() : 0);

        return hash;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, and every field, including
        // phoneNumber and email, appears in the output.
        return "UserAddressAttributes(postalCode=" + this.postalCode + ", country=" + this.country + ", state=" + this.state + ", city=" + this.city + ", line1=" + this.line1 + ", line2=" + this.line2 + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", firstNameKana=" + this.firstNameKana + ", lastNameKana=" + this.lastNameKana + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ')';
    }

    public static final class $serializer implements GeneratedSerializer<UserAddressAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, UserAddressAttributes value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // encodeNullableSerializableElement writes a null field as an explicit null instead of
            // dropping it. Indices 0 to 11 must line up with the addElement order in the static
            // block, or values would land under the wrong keys.
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.postalCode);
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.country);
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.state);
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.city);
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.line1);
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.line2);
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.firstName);
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.lastName);
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.firstNameKana);
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, value.lastNameKana);
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.phoneNumber);
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, value.email);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each child serializer is StringSerializer wrapped by getNullable, which mirrors the
            // nullable calls in serialize and deserialize. Array position equals element index.
            return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public UserAddressAttributes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // dense is true when the format promises every element in declared order, which allows
            // the branch below to skip index lookups.
            boolean dense = input.decodeSequentially();
            int index;
            int bitMask0 = 0;
            // The locals are typed Object because decodeNullableSerializableElement returns
            // Object. They start as null and are cast to String only in the final constructor
            // call.
            Object postalCode = null;
            Object country = null;
            Object state = null;
            Object city = null;
            Object line1 = null;
            Object line2 = null;
            Object firstName = null;
            Object lastName = null;
            Object firstNameKana = null;
            Object lastNameKana = null;
            Object phoneNumber = null;
            Object email = null;
            if(dense) {
                // Sequential mode reads all twelve elements in index order, with null as the
                // previous value because nothing has been read yet.
                postalCode = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                country = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                state = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                city = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                line1 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                line2 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                firstName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
                lastName = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
                firstNameKana = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
                lastNameKana = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, null);
                phoneNumber = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, null);
                email = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, null);
                // Setting all twelve bits at once is valid here because sequential mode has just
                // read every element.
                bitMask0 |= 4095;
            } else {
                index = 1;

                // The loop runs until DECODE_DONE clears index. Each case stores one field and ORs
                // in bit 1 << i; for example, case 5 (line2) adds 32 and case 11 (email) adds
                // 2048.
                while(index != 0) {
                    int i = input.decodeElementIndex(descriptor);
                    switch (i) {
                        case CompositeDecoder.DECODE_DONE:
                            index = 0;
                            break;
                        case 0:
                            // Each case passes the current value as the previous value, so a
                            // repeated key is decoded again with the earlier string handed in.
                            // OR-ing the same bit twice leaves the mask unchanged.
                            postalCode = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, postalCode);
                            bitMask0 |= 1;
                            break;
                        case 1:
                            country = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, country);
                            bitMask0 |= 2;
                            break;
                        case 2:
                            state = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, state);
                            bitMask0 |= 4;
                            break;
                        case 3:
                            city = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, city);
                            bitMask0 |= 8;
                            break;
                        case 4:
                            line1 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, line1);
                            bitMask0 |= 16;
                            break;
                        case 5:
                            line2 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, line2);
                            bitMask0 |= 32;
                            break;
                        case 6:
                            firstName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, firstName);
                            bitMask0 |= 64;
                            break;
                        case 7:
                            lastName = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, lastName);
                            bitMask0 |= 128;
                            break;
                        case 8:
                            firstNameKana = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, firstNameKana);
                            bitMask0 |= 256;
                            break;
                        case 9:
                            lastNameKana = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, lastNameKana);
                            bitMask0 |= 512;
                            break;
                        case 10:
                            phoneNumber = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, phoneNumber);
                            bitMask0 |= 1024;
                            break;
                        case 11:
                            email = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, email);
                            bitMask0 |= 2048;
                            break;
                        // Any index outside 0 to 11 aborts decoding with an UnknownFieldException
                        // carrying that index.
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // endStructure runs before construction, so the missing-field check in the constructor
            // applies only to a structure the decoder has fully consumed.
            input.endStructure(descriptor);
            // The casts turn the Object locals back into String. Any that stayed null pass through
            // as null, and the mask check then decides whether the instance is accepted.
            return new UserAddressAttributes(bitMask0, (String)postalCode, (String)country, (String)state, (String)city, (String)line1, (String)line2, (String)firstName, (String)lastName, (String)firstNameKana, (String)lastNameKana, (String)phoneNumber, (String)email);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned and the default
            // implementation's result is ignored.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is set first because the descriptor is given the serializer. The count 12
            // must equal the number of addElement calls and the width of the 4095 mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserAddressAttributes", serializer, 12);
            // Serial names are the snake_case forms of the field names, while line1 and line2 keep
            // their spelling. false marks each element as required, which is why all twelve mask
            // bits are demanded even though every value may be null.
            serialDescriptor.addElement("postal_code", false);
            serialDescriptor.addElement("country", false);
            serialDescriptor.addElement("state", false);
            serialDescriptor.addElement("city", false);
            serialDescriptor.addElement("line1", false);
            serialDescriptor.addElement("line2", false);
            serialDescriptor.addElement("first_name", false);
            serialDescriptor.addElement("last_name", false);
            serialDescriptor.addElement("first_name_kana", false);
            serialDescriptor.addElement("last_name_kana", false);
            serialDescriptor.addElement("phone_number", false);
            serialDescriptor.addElement("email", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<UserAddressAttributes> serializer() {
            return UserAddressAttributes.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
