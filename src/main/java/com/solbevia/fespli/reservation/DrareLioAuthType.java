/*
 * Two-valued enum that both parcels and serializes. Parcels carry the Java constant name through
 * name() and valueOf. kotlinx.serialization carries the ordinal, which maps by position to a
 * serial name in the descriptor. The two forms therefore use different spellings for the same
 * constant.
 */
package com.solbevia.fespli.reservation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.EnumDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public enum DrareLioAuthType implements Parcelable {
    REFERENCE_HUMBER,
    CODE;

    public static final Companion Companion;
    public static final Parcelable.Creator<DrareLioAuthType> CREATOR;

    private static final class DrareLioAuthTypeCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the constant name written by writeToParcel. A string that matches no
            // constant makes valueOf throw IllegalArgumentException.
            return DrareLioAuthType.valueOf(parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            return new DrareLioAuthType[i];
        }
    }

    static {
        Companion = new Companion(null);
        CREATOR = new DrareLioAuthTypeCreator();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<DrareLioAuthType> serializer() {
            return DrareLioAuthType.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DrareLioAuthType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Entries follow constant order: element 0 is REFERENCE_HUMBER with serial name
            // reference_number, and element 1 is CODE with serial name code. serialize sends
            // value.ordinal() and deserialize indexes values(), so reordering either the constants
            // or these entries swaps what each serial name means.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorF = new EnumDescriptor("com.solbevia.fespli.reservation.DrareLioAuthType", 2);
            pluginGeneratedSerialDescriptorF.addElement("reference_number", false);
            pluginGeneratedSerialDescriptorF.addElement("code", false);
            descriptor = pluginGeneratedSerialDescriptorF;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Enum elements hold no nested values, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        public DrareLioAuthType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum gives the element's descriptor index, which here equals the ordinal; for
            // example the serial name code resolves to 1, which is CODE.
            return DrareLioAuthType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DrareLioAuthType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
