/*
 * Enumerates four customer kinds and moves them through an Android Parcel by constant name and
 * through kotlinx.serialization by position. The serial form uses the lowercase element names in
 * the descriptor, and both directions work on the ordinal. The descriptor's element order must
 * therefore match the declaration order of the constants.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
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
 * Who a reservation is for: any user, a user with a verified identity, a ticket holder or a party.
 */
@Serializable
public enum TargetCustomer implements Parcelable {
    TICKET,
    USER,
    IDENTIFIED_USER,
    PARTY;

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<TargetCustomer> CREATOR = new Parcelable.Creator<TargetCustomer>() {
        @Override
        public TargetCustomer createFromParcel(Parcel parcel) {
            // valueOf needs the exact constant name written by writeToParcel; a name that matches
            // no constant fails with IllegalArgumentException.
            return TargetCustomer.valueOf(parcel.readString());
        }

        @Override
        public TargetCustomer[] newArray(int size) {
            return new TargetCustomer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    public static final class $serializer implements GeneratedSerializer<TargetCustomer> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element names are the wire values, in the order of the constants.
            EnumDescriptor serialDesc = new EnumDescriptor("com.solbevia.fespli.model.TargetCustomer", 4);
            // Element i names constant i: index 0 is "ticket" for TICKET, index 2 is
            // "identified_user" for IDENTIFIED_USER.
            serialDesc.addElement("ticket", false);
            serialDesc.addElement("user", false);
            serialDesc.addElement("identified_user", false);
            serialDesc.addElement("party", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so the array is empty.
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public TargetCustomer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns the index of the matched element name, which is used directly as
            // the ordinal into values().
            return TargetCustomer.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, TargetCustomer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The ordinal picks the wire name from the descriptor, so reordering the constants
            // without reordering addElement changes which name is written.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TargetCustomer> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
