/*
 * Holds registration input and maps it to and from a serialized structure keyed token, email,
 * phone_number, identifier_type, identifier and verification_code. The input is a token, an
 * optional email and phone number, an identifier type, and an optional identifier and verification
 * code. The nested $serializer decodes elements into locals while recording the indices it saw in
 * a bit mask. It then passes the mask to the mask-taking constructor, which requires token and
 * identifier_type and sets any unseen optional field to null. Encoding writes the required
 * elements unconditionally and each optional one only when it is non-null or the encoder asks for
 * defaults.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.UserVerificationIdentifierType;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserRegistrationAttributes {
    /**
     * Static holder whose serializer() method returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are public and mutable. After deserialization, an optional field holds null when its
     * key was absent.
     */
    public String email;
    public UserVerificationIdentifierType identifierType;
    public String phoneNumber;
    public String token;
    public String identifier;
    public String verificationCode;

    public static final class $serializer implements GeneratedSerializer<UserRegistrationAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Index order fixes the mask bits: 1 token, 2 email, 4 phone_number, 8
            // identifier_type, 16 identifier, 32 verification_code. The true flag marks the four
            // optional elements, which is what lets serialize skip them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserRegistrationAttributes", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("phone_number", true);
            pluginGeneratedSerialDescriptor.addElement("identifier_type", false);
            pluginGeneratedSerialDescriptor.addElement("identifier", true);
            pluginGeneratedSerialDescriptor.addElement("verification_code", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only token and identifier_type use non-nullable serializers. The other four slots
            // wrap the string serializer in getNullable, in descriptor order.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), UserVerificationIdentifierType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public UserRegistrationAttributes deserialize(Decoder decoder) {
            int i;
            String str;
            Object obj;
            Object obj2;
            Intrinsics.checkNotNull(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            Object obj4 = null;
            Object identifier = null;
            Object verificationCode = null;
            // In the indexed path any subset of the six keys may arrive, in any order. Unseen
            // optional elements keep their null locals and clear mask bits, and an index above 5
            // raises UnknownFieldException.
            if (!c.decodeSequentially()) {
                Object obj5 = null;
                Object obj6 = null;
                str = null;
                int i2 = 0;
                boolean z2 = true;
                while (z2) {
                    int index = c.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        z2 = false;
                    } else if (index == 0) {
                        str = c.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (index == 1) {
                        obj4 = c.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, obj4);
                        i2 |= 2;
                    } else if (index == 2) {
                        obj5 = c.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, obj5);
                        i2 |= 4;
                    } else if (index == 3) {
                        // identifier_type is decoded as a non-nullable element through
                        // UserVerificationIdentifierType's own serializer.
                        obj6 = c.decodeSerializableElement(descriptor2, 3, UserVerificationIdentifierType.$serializer.INSTANCE, obj6);
                        i2 |= 8;
                    } else if (index == 4) {
                        identifier = c.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, identifier);
                        i2 |= 16;
                    } else if (index == 5) {
                        verificationCode = c.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, verificationCode);
                        i2 |= 32;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                // Loop results are copied into the variables shared with the sequential branch, so
                // both paths reach the same endStructure and constructor call.
                obj2 = obj6;
                obj = obj5;
                i = i2;
            } else {
                str = c.decodeStringElement(descriptor2, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                obj4 = c.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                obj = c.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                obj2 = c.decodeSerializableElement(descriptor2, 3, UserVerificationIdentifierType.$serializer.INSTANCE, null);
                // Sequential decoding reads all six elements, so the mask becomes 15 here and then
                // 15 | 48 = 63, with every bit set.
                i = 15;
                identifier = c.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                verificationCode = c.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                i |= 48;
            }
            c.endStructure(descriptor2);
            // For example, input carrying only token and identifier_type yields mask 1 | 8 = 9.
            // That passes the constructor's check and leaves the four optional fields null.
            return new UserRegistrationAttributes(i, str, (String) obj4, (String) obj, (UserVerificationIdentifierType) obj2, (String) identifier, (String) verificationCode);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default helper's result is discarded. There are no type parameters, so the
            // shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, UserRegistrationAttributes value) {
            Intrinsics.checkNotNull(encoder, "encoder");
            Intrinsics.checkNotNull(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNull(c, "output");
            Intrinsics.checkNotNull(descriptor2, "serialDesc");
            // token and identifierType are always written, matching their required flags in the
            // descriptor.
            c.encodeStringElement(descriptor2, 0, value.token);
            // Optional fields are written only when non-null or when defaults must be encoded.
            if (c.shouldEncodeElementDefault(descriptor2, 1) || value.email != null) {
                c.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.email);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 2) || value.phoneNumber != null) {
                c.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.phoneNumber);
            }
            c.encodeSerializableElement(descriptor2, 3, UserVerificationIdentifierType.$serializer.INSTANCE, value.identifierType);
            if (c.shouldEncodeElementDefault(descriptor2, 4) || value.identifier != null) {
                c.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.identifier);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 5) || value.verificationCode != null) {
                c.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.verificationCode);
            }
            c.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public final KSerializer<UserRegistrationAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRegistrationAttributes)) {
            return false;
        }
        UserRegistrationAttributes userRegistrationAttributes = (UserRegistrationAttributes) obj;
        // Equality is decided by token, email, phoneNumber and identifierType. identifierType is
        // compared by reference with ==, and Intrinsics.areEqual treats two null strings as equal.
        if (Intrinsics.areEqual(this.token, userRegistrationAttributes.token) && Intrinsics.areEqual(this.email, userRegistrationAttributes.email) && Intrinsics.areEqual(this.phoneNumber, userRegistrationAttributes.phoneNumber) && this.identifierType == userRegistrationAttributes.identifierType) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // Computes ((31 * tokenHash + emailHash) * 31 + phoneHash) * 31 + identifierTypeHash. A
        // null email or phoneNumber contributes 0, while token and identifierType are dereferenced
        // directly, so both must be non-null here.
        int hashCode = ((email == null ? 0 : email.hashCode()) + (this.token.hashCode() * 31)) * 31;
        String str = this.phoneNumber;
        return this.identifierType.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        // Prints token, email, phoneNumber and identifierType in that order, then the closing
        // parenthesis.
        StringBuilder h = StringBuilders.of("UserRegistrationAttributes(token=");
        h.append(this.token);
        h.append(", email=");
        h.append((Object) this.email);
        h.append(", phoneNumber=");
        h.append((Object) this.phoneNumber);
        h.append(", identifierType=");
        h.append(this.identifierType);
        h.append(')');
        return h.toString();
    }

    // Used by the generated serializer; token and identifierType are required, email and phoneNumber optional.
    public UserRegistrationAttributes(int i, String token, String email, String phoneNumber, UserVerificationIdentifierType userVerificationIdentifierType, String identifier, String verificationCode) {
        // Bits 1 and 8 are token and identifierType. For example, mask 11 (token, email,
        // identifier_type) gives 11 & 9 == 9, so email is kept while phoneNumber, identifier and
        // verificationCode become null.
        if (9 == (i & 9)) {
            this.token = token;
            // Each optional field takes its argument only when its bit is set and is null
            // otherwise, so an argument for an unseen key is ignored.
            if ((i & 2) == 0) {
                this.email = null;
            } else {
                this.email = email;
            }
            if ((i & 4) == 0) {
                this.phoneNumber = null;
            } else {
                this.phoneNumber = phoneNumber;
            }
            this.identifierType = userVerificationIdentifierType;
            this.identifier = (i & 16) == 0 ? null : identifier;
            this.verificationCode = (i & 32) == 0 ? null : verificationCode;
            return;
        }
        // This call throws and names the required elements missing from the mask; the throw null
        // after it is never reached.
        PluginExceptionsKt.throwMissingFieldException(i, 9, $serializer.INSTANCE.getDescriptor());
        throw null;
    }
}
