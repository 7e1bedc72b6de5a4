/*
 * Holds a registration's id, token, identifier, verification code and identifier type. It moves
 * through Android parcels and through kotlinx.serialization. In serialized form only id is
 * required, and the other four elements are optional with null defaults. The parcel path writes an
 * int, three strings and one tagged value, in that order, and Creator reads them back in the same
 * order. deserialize builds a five-bit seen1 mask that the seen1 constructor uses to require id
 * and to null out every absent optional.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A registration in progress: its token and the identifier being verified.
 */
@Serializable
public final class UserRegistration implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserRegistration> CREATOR = new Creator();
    /**
     * A primitive int, so it cannot be null. It is element 0 and the only required one.
     */
    public int id;
    public String token;
    public String identifier;
    public String verificationCode;
    /**
     * Element 4, encoded with UserVerificationIdentifierType's own serializer and written to
     * parcels with writeValue.
     */
    public UserVerificationIdentifierType identifierType;

    public UserRegistration(int id, String token, String identifier, String verificationCode, UserVerificationIdentifierType identifierType) {
        this.id = id;
        this.token = token;
        this.identifier = identifier;
        this.verificationCode = verificationCode;
        this.identifierType = identifierType;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public UserRegistration(int seen1, int id, String token, String identifier, String verificationCode, UserVerificationIdentifierType identifierType) {
        // Mask 1 requires only bit 0, the id. Example: input with every element except id gives
        // seen1 = 30, and 30 & 1 = 0, so the exception is raised.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bits 2, 4, 8 and 16 stand for token, identifier, verificationCode and identifierType. A
        // clear bit stores null regardless of the argument.
        this.token = (seen1 & 2) == 0 ? null : token;
        this.identifier = (seen1 & 4) == 0 ? null : identifier;
        this.verificationCode = (seen1 & 8) == 0 ? null : verificationCode;
        this.identifierType = (seen1 & 16) == 0 ? null : identifierType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel order is id, token, identifier, verificationCode, identifierType;
        // createFromParcel reads it in the same sequence.
        parcel.writeInt(this.id);
        parcel.writeString(this.token);
        parcel.writeString(this.identifier);
        parcel.writeString(this.verificationCode);
        // writeValue writes a type tag before the object, so a null identifier type survives the
        // trip and readValue returns null.
        parcel.writeValue(this.identifierType);
    }

    public static final class Creator implements Parcelable.Creator<UserRegistration> {
        @Override
        public UserRegistration createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, which matches the write order. The identifier
            // type class's loader is passed so readValue can resolve the stored object before the
            // cast.
            return new UserRegistration(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), (UserVerificationIdentifierType) parcel.readValue(UserVerificationIdentifierType.class.getClassLoader()));
        }

        @Override
        public UserRegistration[] newArray(int size) {
            return new UserRegistration[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<UserRegistration> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<UserRegistration> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Five elements; index 0 is id and indices 1 to 4 are the optionals, in field order.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.UserRegistration", INSTANCE, 5);
            // false makes id required, matching the mask 1 check.
            serialDesc.addElement("id", false);
            serialDesc.addElement("token", true);
            serialDesc.addElement("identifier", true);
            serialDesc.addElement("verificationCode", true);
            serialDesc.addElement("identifierType", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Only id uses a plain, non-nullable serializer; the other four are wrapped as
            // nullable so that explicit nulls decode.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserVerificationIdentifierType.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public UserRegistration deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Starts at 0, but if id never arrives the constructor throws, so this 0 never reaches
            // an instance.
            int id = 0;
            String token = null;
            String identifier = null;
            String verificationCode = null;
            UserVerificationIdentifierType identifierType = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                // id is read with the primitive int decoder, with no previous value passed in.
                id = input.decodeIntElement(desc, 0);
                token = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                identifier = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                verificationCode = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                identifierType = input.decodeNullableSerializableElement(desc, 4, UserVerificationIdentifierType.$serializer.INSTANCE, null);
                // 31 = binary 11111, so all five elements are marked as present.
                seen1 = 31;
            } else {
                // Reads elements in any order until DECODE_DONE, setting bit 1 << index for each
                // element it reads.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // The previous value is passed along, so the decoder can use it when the
                        // same index appears again.
                        token = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, token);
                        seen1 |= 2;
                    } else if (index == 2) {
                        identifier = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, identifier);
                        seen1 |= 4;
                    } else if (index == 3) {
                        verificationCode = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, verificationCode);
                        seen1 |= 8;
                    } else if (index == 4) {
                        identifierType = input.decodeNullableSerializableElement(desc, 4, UserVerificationIdentifierType.$serializer.INSTANCE, identifierType);
                        seen1 |= 16;
                    } else {
                        // Indices above 4 abort decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so the id check runs only after all
            // input has been consumed.
            input.endStructure(desc);
            return new UserRegistration(seen1, id, token, identifier, verificationCode, identifierType);
        }

        @Override
        public void serialize(Encoder encoder, UserRegistration value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id is always written, because it is required and has no default.
            output.encodeIntElement(desc, 0, value.id);
            // Each optional is written only when it is non-null or the format encodes defaults.
            // Since the default is null, skipping it still decodes to the same value; for example,
            // a null token is left out and comes back null with bit 2 clear.
            if (output.shouldEncodeElementDefault(desc, 1) || value.token != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.token);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.identifier != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.identifier);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.verificationCode != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.verificationCode);
            }
            // The identifier type follows the same rule and uses its own type's serializer.
            if (output.shouldEncodeElementDefault(desc, 4) || value.identifierType != null) {
                output.encodeNullableSerializableElement(desc, 4, UserVerificationIdentifierType.$serializer.INSTANCE, value.identifierType);
            }
            output.endStructure(desc);
        }
    }
}
