/*
 * Lists the reasons a verification code can be requested and maps each one to three outside forms:
 * a serial name for kotlinx.serialization, a path segment for API calls, and a prefix for screen
 * string keys. It also moves between Android components as a Parcelable, stored by constant name
 * rather than by position. The serial names, API values and string keys are each derived on their
 * own, so they need not agree. REGISTRATION, for example, serializes as "registration" but maps to
 * a different API value.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Why a verification code is sent: to sign in, to change the identifier, or to register.
 */
@Serializable
public enum UserVerificationType implements Parcelable {
    SIGNIN,
    REGISTRATION,
    CHANGE;

    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds the constant from the name that writeToParcel stored. valueOf throws if that name
     * matches no constant, so the written names and the constant names must stay in step.
     */
    public static final Parcelable.Creator<UserVerificationType> CREATOR = new Parcelable.Creator<UserVerificationType>() {
        @Override
        public UserVerificationType createFromParcel(Parcel parcel) {
            return UserVerificationType.valueOf(parcel.readString());
        }

        @Override
        public UserVerificationType[] newArray(int size) {
            return new UserVerificationType[size];
        }
    };

    /**
     * The name of the verification in API paths.
     */
    public final String apiValue() {
        return this == REGISTRATION ? "provisional_registrations" : name().toLowerCase(Locale.ROOT);
    }

    /**
     * The prefix of the strings of the verification screens.
     */
    public final String stringKey() {
        // Puts a fixed prefix before the lower-cased name, so CHANGE gives
        // "user_verification_change" and REGISTRATION gives "user_verification_registration".
        // Unlike apiValue, there is no special case here.
        return "user_verification_" + name().toLowerCase(Locale.ROOT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stores the name instead of the ordinal, so reordering the constants does not change what
        // CREATOR reads back.
        parcel.writeString(name());
    }

    public static final class $serializer implements GeneratedSerializer<UserVerificationType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element names are the wire values, in the order of the constants.
            EnumDescriptor serialDesc = new EnumDescriptor("com.solbevia.fespli.model.UserVerificationType", 3);
            serialDesc.addElement("signin", false);
            serialDesc.addElement("registration", false);
            serialDesc.addElement("change", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Enum values have no nested elements, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public UserVerificationType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Uses the decoded element position directly as an index into values(). This relies on
            // the descriptor listing signin, registration and change in declaration order, so
            // "change" decodes to 2 and gives CHANGE.
            return UserVerificationType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, UserVerificationType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The ordinal picks the element name, so REGISTRATION (ordinal 1) is written as
            // "registration" and not as its API value.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<UserVerificationType> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
