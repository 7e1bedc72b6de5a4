/*
 * Represents a sent verification code: its id, verification type, the identifier it went to, that
 * identifier's type, and a message. An instance can be built from API resource data, carried
 * through Android parcels, or encoded with kotlinx.serialization. Every element is optional, so
 * any subset of them decodes, and the missing ones become null. deserialize builds a five-bit
 * seen1 mask and passes it to the seen1 constructor, which nulls out each element whose bit is
 * clear. serialize leaves out null fields unless the format asks for defaults.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.UserVerificationAttributes;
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
 * A verification code sent to the user: where it went and the message to show.
 */
@Serializable
public final class UserVerification implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserVerification> CREATOR = new Creator();
    /**
     * Boxed, so an id can be absent; it is encoded with a nullable int serializer.
     */
    public Integer id;
    /**
     * Element 1, encoded with UserVerificationType's own serializer.
     */
    public UserVerificationType verificationType;
    public String identifier;
    public UserVerificationIdentifierType identifierType;
    /**
     * Filled from the API attributes' description when the instance is built from resource data.
     */
    public String message;

    public UserVerification(Integer id, UserVerificationType verificationType, String identifier, UserVerificationIdentifierType identifierType, String message) {
        this.id = id;
        this.verificationType = verificationType;
        this.identifier = identifier;
        this.identifierType = identifierType;
        this.message = message;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default.
     */
    public UserVerification(int seen1, Integer id, UserVerificationType verificationType, String identifier, UserVerificationIdentifierType identifierType, String message) {
        // Masking with 0 always yields 0, so this branch never runs: no element is required.
        if (0 != (seen1 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 1, 2, 4, 8 and 16 stand for id, verificationType, identifier, identifierType and
        // message. Example: seen1 = 20 keeps identifier and message and nulls the rest.
        this.id = (seen1 & 1) == 0 ? null : id;
        this.verificationType = (seen1 & 2) == 0 ? null : verificationType;
        this.identifier = (seen1 & 4) == 0 ? null : identifier;
        this.identifierType = (seen1 & 8) == 0 ? null : identifierType;
        this.message = (seen1 & 16) == 0 ? null : message;
    }

    /**
     * Copies the resource's id, passed through Integer.valueOf, and four attributes into the main
     * constructor; the attributes' description becomes the message. A null data, or null
     * attributes, throws NullPointerException on the field access.
     */
    public UserVerification(APIResourceData<UserVerificationAttributes, Nothing> data) {
        this(Integer.valueOf(data.id), data.attributes.verificationType, data.attributes.identifier, data.attributes.identifierType, data.attributes.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nullable non-string fields use writeValue, whose type tag lets null round-trip; the two
        // strings use writeString. The order must match createFromParcel.
        parcel.writeValue(this.id);
        parcel.writeValue(this.verificationType);
        parcel.writeString(this.identifier);
        parcel.writeValue(this.identifierType);
        parcel.writeString(this.message);
    }

    public static final class Creator implements Parcelable.Creator<UserVerification> {
        @Override
        public UserVerification createFromParcel(Parcel parcel) {
            // Reads in write order. Object's class loader is enough for the Integer, and each
            // verification type class supplies its own loader for readValue before the cast.
            return new UserVerification((Integer) parcel.readValue(Object.class.getClassLoader()), (UserVerificationType) parcel.readValue(UserVerificationType.class.getClassLoader()), parcel.readString(), (UserVerificationIdentifierType) parcel.readValue(UserVerificationIdentifierType.class.getClassLoader()), parcel.readString());
        }

        @Override
        public UserVerification[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new UserVerification[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<UserVerification> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<UserVerification> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.UserVerification", INSTANCE, 5);
            // true on all five elements makes each one optional, which matches the empty required
            // mask in the seen1 constructor.
            serialDesc.addElement("id", true);
            serialDesc.addElement("verificationType", true);
            serialDesc.addElement("identifier", true);
            serialDesc.addElement("identifierType", true);
            serialDesc.addElement("message", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Every element is wrapped as nullable, so any of them may be written or read as an
            // explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserVerificationType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserVerificationIdentifierType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public UserVerification deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Integer id = null;
            UserVerificationType verificationType = null;
            String identifier = null;
            UserVerificationIdentifierType identifierType = null;
            String message = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                // Each element is read with null as its previous value, because nothing has been
                // decoded yet.
                id = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
                verificationType = input.decodeNullableSerializableElement(desc, 1, UserVerificationType.$serializer.INSTANCE, null);
                identifier = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                identifierType = input.decodeNullableSerializableElement(desc, 3, UserVerificationIdentifierType.$serializer.INSTANCE, null);
                message = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                // 31 = binary 11111, so all five elements count as present.
                seen1 = 31;
            } else {
                // Reads elements in any order until DECODE_DONE. Input with no elements leaves
                // seen1 = 0, which yields an instance with every field null.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, id);
                        seen1 |= 1;
                    } else if (index == 1) {
                        verificationType = input.decodeNullableSerializableElement(desc, 1, UserVerificationType.$serializer.INSTANCE, verificationType);
                        seen1 |= 2;
                    } else if (index == 2) {
                        identifier = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, identifier);
                        seen1 |= 4;
                    } else if (index == 3) {
                        identifierType = input.decodeNullableSerializableElement(desc, 3, UserVerificationIdentifierType.$serializer.INSTANCE, identifierType);
                        seen1 |= 8;
                    } else if (index == 4) {
                        message = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, message);
                        seen1 |= 16;
                    } else {
                        // Indices above 4 abort decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the instance is built.
            input.endStructure(desc);
            return new UserVerification(seen1, id, verificationType, identifier, identifierType, message);
        }

        @Override
        public void serialize(Encoder encoder, UserVerification value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each field is written only when it is non-null or the format encodes defaults. An
            // all-null instance can therefore encode as an empty structure, and that decodes back
            // to all nulls.
            if (output.shouldEncodeElementDefault(desc, 0) || value.id != null) {
                output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.id);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.verificationType != null) {
                output.encodeNullableSerializableElement(desc, 1, UserVerificationType.$serializer.INSTANCE, value.verificationType);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.identifier != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.identifier);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.identifierType != null) {
                output.encodeNullableSerializableElement(desc, 3, UserVerificationIdentifierType.$serializer.INSTANCE, value.identifierType);
            }
            // message follows the same rule as the other four elements.
            if (output.shouldEncodeElementDefault(desc, 4) || value.message != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.message);
            }
            output.endStructure(desc);
        }
    }
}
